/*
 * After each widget is output, registers TestDsCusSortFacade as the data-source facade when the
 * widget key is "effectSort", and unregisters it for any other key. The registration therefore
 * follows the last widget output: widgets output after "effectSort" remove it again.
 */
package kd.bos.print.business.testplugin;

import kd.bos.print.api.facade.FacadeClassType;
import kd.bos.print.api.facade.PrtFacadeFactory;
import kd.bos.print.core.plugin.AbstractPrintPlugin;
import kd.bos.print.core.plugin.event.AfterOutputWidgetEvent;

public class PrintDsCusSortTestPlugin extends AbstractPrintPlugin {

    private static final String EFFECT_SORT = "effectSort";

    @Override
    public void afterOutputWidget(AfterOutputWidgetEvent evt) {
        String key = evt.getWidgetKey();
        if (EFFECT_SORT.equals(key)){
            PrtFacadeFactory.register(FacadeClassType.DATASOURCE, TestDsCusSortFacade.class.getName());
        }else {
            PrtFacadeFactory.unRegister(FacadeClassType.DATASOURCE, TestDsCusSortFacade.class.getName());
        }
    }

}
