// Stand-in for the platform's form operation base.
package kd.bos.form.operate;

public abstract class AbstractOperate {

    private final OperateOption option = new OperateOption();

    public OperateOption getOption() {
        return option;
    }
}
