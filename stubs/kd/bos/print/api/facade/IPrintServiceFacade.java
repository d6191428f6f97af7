// Stand-in for the platform's print service facade.
package kd.bos.print.api.facade;

import java.util.*;

public interface IPrintServiceFacade {

    void beforeDoPrint(Map<String, Object> param);
}
