// Stand-in for the platform's operation options: variables by name.
package kd.bos.form.operate;

import java.util.*;

public class OperateOption {

    private final Map<String, String> variables = new HashMap<>();

    public String getVariableValue(String name) {
        return variables.get(name);
    }

    public void setVariableValue(String name, String value) {
        variables.put(name, value);
    }
}
