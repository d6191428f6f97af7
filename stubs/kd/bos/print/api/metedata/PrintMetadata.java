// Stand-in for the platform's print template metadata: pages of controls.
package kd.bos.print.api.metedata;

import java.util.*;

import kd.bos.print.api.metedata.control.*;

public class PrintMetadata {

    private final List<List<Control>> pages = new ArrayList<>();

    public List<List<Control>> getPages() {
        return pages;
    }
}
