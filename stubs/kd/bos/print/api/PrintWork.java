// Stand-in for the platform's print work: the tasks to print and the export type.
package kd.bos.print.api;

import java.util.*;

public class PrintWork {

    public enum EXP_TYPE {
        EXP_XLS("xls");

        private final String code;

        EXP_TYPE(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private List<PrintTask> taskList;
    private String expType;

    public List<PrintTask> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<PrintTask> taskList) {
        this.taskList = taskList;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }
}
