/*
 * Fills an export dialog from a "kdtest_kd_cgdd" bill and, on the "custprint" button, exports that
 * bill to Excel and opens the result in preview tabs. afterCreateNewData reads the bill key from
 * the "businessKey" parameter, keeps it in the page cache as "pkId", and copies header and entry
 * fields into the form. click builds a PrintWork from the cached key, runs it, passes the returned
 * attachments to previewResult, and then closes the dialog. afterCreateNewData must therefore have
 * run before the button is used, or "pkId" is missing.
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
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.Button;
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

public class TestExportExcelDyFormPlugin extends AbstractFormPlugin {

    @Override
    public void registerListener(EventObject e) {
        // Without this registration, click is not called for the "custprint" button.
        this.addClickListeners("custprint");
    }

    @Override
    public void afterCreateNewData(EventObject e) {
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        // The parameter must be present, because toString is called on it directly.
        String pkValue = customParams.get("businessKey").toString();
        // The page cache keeps the key across requests, so createPrintWork can read it on a later
        // click.
        this.getPageCache().put("pkId",pkValue);
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingle(pkValue, "kdtest_kd_cgdd");
        // If no record is found, nothing is copied and the form keeps its new empty data.
        if (dynamicObject != null){
            DynamicObjectCollection entryEntity = dynamicObject.getDynamicObjectCollection("entryentity");
            // All entry rows are created first, so setValue can address them by index in step with
            // the source rows, e.g. three source rows fill rows 0, 1 and 2.
            this.getModel().batchCreateNewEntryRow("entryentity",entryEntity.size());
            for(int i=0;i<entryEntity.size();i++){
                DynamicObject entryRow = entryEntity.get(i);
                this.getModel().setValue("material",entryRow.get("material"),i);
                this.getModel().setValue("specification",entryRow.get("specification"),i);
                this.getModel().setValue("unitfield",entryRow.get("unitfield"),i);
                this.getModel().setValue("orderqty",entryRow.get("orderqty"),i);
                this.getModel().setValue("applyqty",entryRow.get("applyqty"),i);
                this.getModel().setValue("amountfield",entryRow.get("amountfield"),i);
            }
            this.getModel().setValue("org",dynamicObject.get("org"));
            this.getModel().setValue("billno",dynamicObject.get("billno"));
        }
    }

    @Override
    public void click(EventObject evt) {
        Button button = (Button)evt.getSource();
        if ("custprint".equals(button.getKey())) {
            PrintWork printWork = createPrintWork();
            // The attachment returned by execPrint is used at once to list the files to preview.
            PrtAttach prtAttach = BosPrintServiceHelper.execPrint(printWork);
            previewResult(prtAttach);
            // The dialog closes only after the preview forms have been sent to the parent view.
            this.getView().close();
        }
    }

    private PrintWork createPrintWork() {
        PrintWork printWork = new PrintWork();

        List<PrintTask> taskList = new ArrayList<>(1);
        PrintTask printTask = new PrintTask();

        printTask.setFormId("kdtest_kd_cgdd");
        // Templates are looked up for the current user and this form id; only the first one in the
        // list is used.
        PrintTemplateInfo templateInfo = PrintTemplateServiceFactory.getService().getPrintTemplate(RequestContext.get().getCurrUserId(), "kdtest_kd_cgdd");
        List<TemplateInfo> tplList = templateInfo.getTplList();
        // With no template the id stays empty, and the task is sent with an empty template id.
        String tplId = "";
        if(tplList!=null&&tplList.size()>0){
            tplId = tplList.get(0).getId();
        }
        printTask.setTplId(tplId);

        List<Object> pkIds = new ArrayList<>(1);
        // The single key cached in afterCreateNewData makes this a one-bill export.
        pkIds.add(this.getPageCache().get("pkId"));
        printTask.setPkIds(pkIds);
        taskList.add(printTask);
        printWork.setTaskList(taskList);
        // EXP_XLS makes the job export to Excel.
        printWork.setExpType(PrintWork.EXP_TYPE.EXP_XLS.getCode());

        return printWork;
    }

    /**
     * Opens one "bos_printpreview" tab on the parent view for each attachment, each with its own
     * download URL. For example, taskId t1 and attachId a2 give the domain context URL followed by
     * /api/print/download.do?taskId=t1&attachId=a2.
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
            para.setCustomParam("src",
                    String.format(UrlService.getDomainContextUrl() + "/api/print/download.do?taskId=%s&attachId=%s", taskId,attachDetail.getAttachId()));
            this.getView().getParentView().showForm(para);
            // The preview form is shown through the parent view, so this view sends the parent's
            // pending actions to the client.
            this.getView().sendFormAction(this.getView().getParentView());
        }
    }
}
