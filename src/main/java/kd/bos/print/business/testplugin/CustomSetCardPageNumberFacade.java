/*
 * Before a print job runs, sets the per-page print count on every card grid in the layout from the
 * current user's saved list print setting, but only when the first task's form id contains
 * "glddy". beforeDoPrint takes the PrintWork and PrintMetadata from the parameter map. loadSetting
 * reads the JSON stored for the user under the form id plus "_listprintsetting". The
 * "listfieldfont" entry of that setting is passed to each CardGrid. An exception anywhere in
 * beforeDoPrint ends the method without being rethrown, leaving the layout as far as it got.
 */
package kd.bos.print.business.testplugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.print.api.PrintTask;
import kd.bos.print.api.PrintWork;
import kd.bos.print.api.facade.IPrintServiceFacade;
import kd.bos.print.api.metedata.PrintMetadata;
import kd.bos.print.api.metedata.control.Control;
import kd.bos.print.api.metedata.control.grid.cardgrid.CardGrid;
import kd.bos.servicehelper.user.UserConfigServiceHelper;

public class CustomSetCardPageNumberFacade implements IPrintServiceFacade {

    private static Log log = LogFactory.getLog(CustomSetCardPageNumberFacade.class);

    @Override
    public void beforeDoPrint(Map<String, Object> param){
        try {
            PrintWork work = (PrintWork)param.get("printWork");
            // Only the first task decides whether grids are changed; form ids of later tasks in
            // the same work are not checked.
            PrintTask printTask=work.getTaskList().get(0);
            String formId=printTask.getFormId();
            // String.valueOf turns a null form id into "null", so a missing id leads to the early
            // return rather than an exception.
            if(!String.valueOf(formId).contains("glddy")){
                return;
            }
            Map<String,Object> listSetting=loadSetting(formId);
            // With no "listfieldfont" entry the default 1 is used; a stored value is turned to
            // text and parsed as an int, e.g. "3" gives 3.
            int listfieldfont=Integer.parseInt(String.valueOf(listSetting.getOrDefault("listfieldfont",1)));

            PrintMetadata metadata = (PrintMetadata)param.get("metadata");
            // Pages are lists of controls; only CardGrid instances are touched and every other
            // control keeps its settings.
            for(List<Control> page : metadata.getPages()){
                for(Control control : page){
                    if(control instanceof CardGrid){
                        CardGrid cardGrid = (CardGrid)control;
                        cardGrid.setPagePrintN(listfieldfont);
                    }
                }
            }
        }catch (Exception e){
        }
    }


    /**
     * Returns an empty map when nothing is stored, so the caller's getOrDefault needs no null
     * check. The key for form id "x_glddy" would be "x_glddy_listprintsetting". The user id from
     * the request context must be numeric, because it is parsed as a long.
     */
    private Map<String, Object> loadSetting(String formId) {
        String userId = RequestContext.get().getUserId();
        String key = formId + "_listprintsetting";
        String settingData = UserConfigServiceHelper.getSetting(Long.parseLong(userId), key);
        Map<String, Object> setting = new HashMap<String, Object>(16);
        if (StringUtils.isNotBlank(settingData)) {
            setting = SerializationUtils.fromJsonString(settingData, Map.class);
        }
        return setting;
    }
}
