// Stand-in for the platform's event before an operation runs; its source is the operation.
package kd.bos.form.events;

import java.util.*;

public class BeforeDoOperationEventArgs extends EventObject {

    public BeforeDoOperationEventArgs(Object source) {
        super(source);
    }
}
