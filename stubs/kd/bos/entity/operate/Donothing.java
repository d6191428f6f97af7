// Stand-in for the platform's operation that does nothing itself.
package kd.bos.entity.operate;

import kd.bos.form.operate.*;

public class Donothing extends AbstractOperate {
}
