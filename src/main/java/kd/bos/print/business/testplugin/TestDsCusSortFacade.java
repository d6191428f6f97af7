/*
 * Supplies the custom sort for print data sources: a Collator for the Chinese locale, so text is
 * ordered by Chinese collation instead of by raw character codes.
 */
package kd.bos.print.business.testplugin;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import kd.bos.print.api.facade.IPrtDataSourceFacade;

public class TestDsCusSortFacade implements IPrtDataSourceFacade {

    @Override
    public Comparator getDsCuzSortComparable() {
        return Collator.getInstance(Locale.CHINESE);
    }
}
