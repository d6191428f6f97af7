// Stand-in for the platform's card grid control.
package kd.bos.print.api.metedata.control.grid.cardgrid;

import kd.bos.print.api.metedata.control.*;

public class CardGrid extends Control {

    private int pagePrintN;

    public int getPagePrintN() {
        return pagePrintN;
    }

    public void setPagePrintN(int pagePrintN) {
        this.pagePrintN = pagePrintN;
    }
}
