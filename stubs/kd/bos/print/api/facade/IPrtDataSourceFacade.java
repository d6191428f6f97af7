// Stand-in for the platform's print data source facade.
package kd.bos.print.api.facade;

import java.util.*;

public interface IPrtDataSourceFacade {

    Comparator getDsCuzSortComparable();
}
