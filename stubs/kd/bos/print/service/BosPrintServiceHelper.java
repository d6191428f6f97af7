// Stand-in for the print server, a renderer that is not rebuilt: it hands out ids and renders nothing.
package kd.bos.print.service;

import kd.bos.print.api.*;
import kd.bos.print.core.service.*;

public class BosPrintServiceHelper {

    private static long ids;
    private static PrintWork lastPrintWork;

    // A new task id, and one attachment with a new id per print task.
    public static PrtAttach execPrint(PrintWork printWork) {
        lastPrintWork = printWork;
        PrtAttach attach = new PrtAttach(String.valueOf(++ids));
        printWork.getTaskList().forEach(t -> attach.getAttachDetail().add(new PrtAttach.AttachDetail(String.valueOf(++ids))));
        return attach;
    }

    public static PrintWork getLastPrintWork() {
        return lastPrintWork;
    }
}
