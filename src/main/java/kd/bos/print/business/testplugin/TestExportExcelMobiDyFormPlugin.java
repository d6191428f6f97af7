/*
 * Works like TestExportExcelDyFormPlugin: it fills the form from a "kdtest_kd_cgdd" bill and
 * exports it to Excel. It differs in two ways: only specification is copied per entry row, along
 * with org and billno, and the export starts from a Donothing operation rather than a button
 * click. afterCreateNewData caches the "businessKey" value as "pkId". createPrintWork builds a
 * one-task Excel job from that key and the user's first template, and previewResult opens a
 * download preview tab for each attachment before the form closes.
 */
package kd.bos.print.business.testplugin;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.operate.Donothing;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.print.api.PrintTask;
import kd.bos.print.api.PrintWork;
import kd.bos.print.core.service.PrtAttach;
import kd.bos.print.service.BosPrintServiceHelper;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.template.orgctrl.model.PrintTemplateInfo;
import kd.bos.template.orgctrl.model.TemplateInfo;
import kd.bos.template.orgctrl.service.PrintTemplateServiceFactory;
import kd.bos.url.UrlService;

public class TestExportExcelMobiDyFormPlugin extends AbstractFormPlugin {

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        Object source = args.getSource();
        // Only operations whose source is a Donothing start the export; other operations continue
        // untouched.
        if (source instanceof Donothing){
            PrintWork printWork = createPrintWork();
            PrtAttach prtAttach = BosPrintServiceHelper.execPrint(printWork);

            previewResult(prtAttach);//打印完成下载excel
            // The form closes even when the print returned no attachments, because the loop in
            // previewResult then runs zero times.
            this.getView().close();
        }
    }

    @Override
    public void afterCreateNewData(EventObject e) {
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        // The key arrives as a custom parameter from the opening form and must be present.
        String pkValue = customParams.get("businessKey").toString();
        // Cached so that createPrintWork, which runs on a later request, can find the bill.
        this.getPageCache().put("pkId",pkValue);
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingle(pkValue, "kdtest_kd_cgdd");
        if (dynamicObject != null){
            DynamicObjectCollection entryEntity = dynamicObject.getDynamicObjectCollection("entryentity");
            // Rows are created up front so each index matches the source row at the same position.
            this.getModel().batchCreateNewEntryRow("entryentity",entryEntity.size());
            for(int i=0;i<entryEntity.size();i++){
                DynamicObject entryRow = entryEntity.get(i);
                // Only specification is copied; the other columns of the new rows stay empty.
                this.getModel().setValue("specification",entryRow.get("specification"),i);
            }
            this.getModel().setValue("org",dynamicObject.get("org"));
            this.getModel().setValue("billno",dynamicObject.get("billno"));
        }
    }

    private PrintWork createPrintWork() {
        PrintWork work = new PrintWork();

        List<PrintTask> taskList = new ArrayList<>(1);
        PrintTask task = new PrintTask();

        task.setFormId("kdtest_kd_cgdd");
        // The first template found for the current user and "kdtest_kd_cgdd" is used.
        PrintTemplateInfo tplInfo = PrintTemplateServiceFactory.getService().getPrintTemplate(RequestContext.get().getCurrUserId(), "kdtest_kd_cgdd");
        List<TemplateInfo> tplList = tplInfo.getTplList();
        // An empty id is sent when the user has no template.
        String tplId = "";
        if(tplList!=null&&tplList.size()>0){
            tplId = tplList.get(0).getId();
        }
        task.setTplId(tplId);

        List<Object> pkIds = new ArrayList<>(1);
        // One key from the page cache, so the job covers exactly one bill.
        pkIds.add(this.getPageCache().get("pkId"));
        task.setPkIds(pkIds);
        taskList.add(task);
        work.setTaskList(taskList);
        work.setExpType(PrintWork.EXP_TYPE.EXP_XLS.getCode());
        return work;
    }

    /**
     * 调用缺省方法打开窗口下载
     *
     * @param prtAttach
     */
    private void previewResult(PrtAttach prtAttach) {
        String taskId = prtAttach.getTaskId();
        for (PrtAttach.AttachDetail attachDetail : prtAttach.getAttachDetail()) {
            FormShowParameter para = new FormShowParameter();
            para.setFormId("bos_printpreview");
            para.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            Map<String, String> reservedSpace = new HashMap<>(1);
            reservedSpace.put("reservedSpace", "true");
            para.getOpenStyle().setCustParam(reservedSpace);
            // The URL combines the print task id with this attachment's id, so each tab downloads
            // one file.
            para.setCustomParam("src",
                    String.format(UrlService.getDomainContextUrl() + "/api/print/download.do?taskId=%s&attachId=%s", taskId,attachDetail.getAttachId()));
            this.getView().getParentView().showForm(para);
            // The form is shown through the parent view, so the parent's actions are sent from
            // here.
            this.getView().sendFormAction(this.getView().getParentView());
        }
    }

}
