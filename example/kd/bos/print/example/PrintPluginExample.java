// Plays the platform's part: creates each plug-in, fires the events the platform fires, prints what came back.
package kd.bos.print.example;

import java.util.*;
import java.util.stream.*;

import kd.bos.context.*;
import kd.bos.dataentity.entity.*;
import kd.bos.entity.operate.*;
import kd.bos.form.*;
import kd.bos.form.control.*;
import kd.bos.form.control.events.*;
import kd.bos.form.events.*;
import kd.bos.form.operate.*;
import kd.bos.form.plugin.*;
import kd.bos.list.plugin.*;
import kd.bos.print.api.*;
import kd.bos.print.api.facade.*;
import kd.bos.print.api.metedata.*;
import kd.bos.print.api.metedata.control.*;
import kd.bos.print.api.metedata.control.grid.cardgrid.*;
import kd.bos.print.business.testplugin.*;
import kd.bos.print.core.data.*;
import kd.bos.print.core.data.datasource.*;
import kd.bos.print.core.data.field.*;
import kd.bos.print.core.plugin.event.*;
import kd.bos.print.core.plugin.event.bo.*;
import kd.bos.print.service.*;
import kd.bos.servicehelper.*;
import kd.bos.servicehelper.user.*;
import kd.bos.template.orgctrl.model.*;
import kd.bos.template.orgctrl.service.*;

/**
 * The public static helpers build a job's input, call the plug-in hooks or facade as the platform
 * would and return what changed, and PrintPluginsTest reuses them. Saved bills, registered
 * facades, templates and the last print work stay from one job to the next.
 */
public class PrintPluginExample {

    public static void main(String[] args) throws Exception {
        // The user id is parsed as a long whenever the current user id is read, and it matches the
        // user 1001 whose setting the next line saves.
        RequestContext.get().setUserId("1001");
        UserConfigServiceHelper.setSetting(1001L, "kdtest_glddy_listprintsetting", "{\"listfieldfont\":3}");
        for (String formId : List.of("kdtest_glddy", "kdtest_cgdd")) {
            // Going by the tests, a _glddy form with a saved font of 3 gives each card grid 3, and
            // a form not ending in _glddy gives 0.
            print("1. " + formId + ": card grid page print counts", cardGridCounts(formId));
        }
        for (String key : List.of("amount", "Text", "name")) {
            print("2. widget " + key + ": hide and move", hideMove(key));
        }
        for (String dsName : List.of("cuz_ds_001", "cuz_ds_002")) {
            // The tests expect the blank picture " " to be skipped, which gives two rows for
            // cuz_ds_001 and none for cuz_ds_002.
            List<DataRowSet> rows = loadImages(2001L, dsName, "http://localhost/a.png", " ", "http://localhost/b.png");
            print("3. " + dsName + ": image rows", rows.stream().map(r -> r.getField("cuz_image_001").getValue()).toList());
        }
        for (String key : List.of("effectSort", "Text")) {
            // The facade registry is static, so what effectSort registers is still there in the
            // next pass; the tests expect Text to remove it, which leaves the names in their given
            // order.
            List<String> names = sortAfter(key, "张三", "李四", "王五", "赵六");
            print("4. after " + key + ": " + PrtFacadeFactory.getFacades(FacadeClassType.DATASOURCE) + " sorted", names);
        }
        for (String format : List.of("number", "amount", "date")) {
            // The tests expect 1 for number and amount, and 2 for date.
            print("5. " + format + " text: precision", textPrecision(format));
        }
        print("5. amount grid row, then one with no cell: precisions", rowPrecisions("amount", "amount") + " " + rowPrecisions());
        for (String key : List.of("print", "save")) {
            // Only print sets the variable, to "10" in the tests; save leaves it null.
            print("6. " + key + ": showprogressrowcount", operate(new ShowPrinttingCountTestPlugin(), key).getVariableValue("showprogressrowcount"));
        }
        // When calculateTotalPage is set, the print server hands the plug-in the total pages by pk.
        boolean calculate = Boolean.parseBoolean(operate(new TotalPageListFormPlugin(), "print").getVariableValue("calculateTotalPage"));
        for (long pk : new long[]{3001L, 3002L}) {
            // Only 3001 has a total page, so it shows "get totalPage:4" and 3002 keeps "bill
            // 3002"; with calculate false, both keep their text.
            print("7. calculateTotalPage " + calculate + ", bill " + pk + ": Text", totalPageText(pk, calculate ? Map.of("3001", 4) : Map.of()));
        }
        // The templates must be in place before the exports below, and the tests expect the first
        // template, here tpl_1, to be used.
        PrintTemplateServiceFactory.getService().getTemplates().put("kdtest_kd_cgdd", List.of(new TemplateInfo("tpl_1"), new TemplateInfo("tpl_2")));
        // Saving first lets the export forms load order 4001 by its pk. The bill view then shows
        // the PC export form at index 0 and the mobile one at index 1.
        FormView bill = showExportForms(saveOrder(4001L)).getView();
        for (FormShowParameter shown : bill.getShownForms()) {
            print("8. shown " + shown.getFormId() + " " + shown.getOpenStyle().getShowType(), shown.getCustomParams());
        }
        TestExportExcelDyFormPlugin form = open(new TestExportExcelDyFormPlugin(), bill, 0);
        print("9. form data", form.getModel().getDataEntity());
        for (String key : form.getClickListeners()) {
            form.click(new EventObject(new Button(key)));
        }
        printExport("9.", form);
        TestExportExcelMobiDyFormPlugin mobi = open(new TestExportExcelMobiDyFormPlugin(), bill, 1);
        print("10. form data", mobi.getModel().getDataEntity());
        // Save must leave the form open and not export; only Donothing exports and closes it.
        mobi.beforeDoOperation(new BeforeDoOperationEventArgs(new DefaultDynamicFormOperate("save")));
        print("10. after save: closed", mobi.getView().isClosed());
        mobi.beforeDoOperation(new BeforeDoOperationEventArgs(new Donothing()));
        printExport("10.", mobi);
    }

    private static void print(String what, Object result) {
        System.out.println(what + " " + result);
    }

    private static void printExport(String job, AbstractFormPlugin form) {
        // This is the newest print work handed to the print service, so this must run right after
        // the export it reports.
        PrintWork work = BosPrintServiceHelper.getLastPrintWork();
        PrintTask task = work.getTaskList().get(0);
        // The preview is shown on the parent bill view after its two export forms, so the newest
        // tab is the last one.
        List<FormShowParameter> tabs = form.getView().getParentView().getShownForms();
        FormShowParameter tab = tabs.get(tabs.size() - 1);
        print(job + " printed " + task.getPkIds() + " with " + task.getTplId() + " as " + work.getExpType()
                + ", closed " + form.getView().isClosed() + ", tab " + tab.getFormId() + " " + tab.getOpenStyle().getShowType(), tab.getCustomParams().get("src"));
    }

    // The print service hands the facade the print work and a template of two pages.
    public static List<Integer> cardGridCounts(String formId) {
        // Only the two grids are returned; the plain Control on page one carries no page print
        // count.
        List<CardGrid> grids = List.of(new CardGrid(), new CardGrid());
        PrintMetadata metadata = new PrintMetadata();
        metadata.getPages().addAll(List.of(List.of(grids.get(0), new Control()), List.of(grids.get(1))));
        PrintTask task = new PrintTask();
        task.setFormId(formId);
        PrintWork work = new PrintWork();
        work.setTaskList(List.of(task));
        new CustomSetCardPageNumberFacade().beforeDoPrint(Map.of("printWork", work, "metadata", metadata));
        return grids.stream().map(CardGrid::getPagePrintN).toList();
    }

    public static boolean hideMove(String widgetKey) {
        BeforeInitWidgetEvent evt = new BeforeInitWidgetEvent(widgetKey);
        new HideThisAndMoveNextWidgetTest().beforeInitWidget(evt);
        return evt.isHideMove();
    }

    // Saves a bill with these pictures, then loads the data source while printing it.
    public static List<DataRowSet> loadImages(long billId, String dsName, String... pictures) {
        DynamicObject bill = row("id", billId);
        for (String picture : pictures) {
            bill.getDynamicObjectCollection("entryentity").add(row("picturefield1", picture));
        }
        BusinessDataServiceHelper.save("kdtest_fukuan_bill_001", bill);
        PrintCusDsImageTestPlugin plugin = new PrintCusDsImageTestPlugin();
        // The plug-in finds the saved bill by the id of its main data row, so this must equal
        // billId.
        plugin.getMainDataVisitor().getDataRowSet().put("id", new Field(billId));
        CustomDataLoadEvent evt = new CustomDataLoadEvent(new CustomDataSource(dsName));
        plugin.loadCustomData(evt);
        return evt.getCustomDataRows();
    }

    // After the widget, sorts with each registered data source facade's comparator.
    public static List<String> sortAfter(String widgetKey, String... names) throws Exception {
        new PrintDsCusSortTestPlugin().afterOutputWidget(new AfterOutputWidgetEvent(widgetKey));
        // List.of is immutable, so sorting needs this copy.
        List<String> sorted = new ArrayList<>(List.of(names));
        for (String facade : PrtFacadeFactory.getFacades(FacadeClassType.DATASOURCE)) {
            // Each facade is built by reflection through its no-argument constructor, and its
            // comparator is applied in turn; with none registered, the names keep their order.
            sorted.sort(((IPrtDataSourceFacade) Class.forName(facade).getDeclaredConstructor().newInstance()).getDsCuzSortComparable());
        }
        return sorted;
    }

    public static int textPrecision(String format) {
        PWTextBo text = new PWTextBo(format);
        new PrintSetPrecisionTestPlugin().beforeOutputWidget(new BeforeOutputTextEvent("Text", text));
        return text.getPrecision();
    }

    // Outputs a grid row of cells in these formats.
    public static List<Integer> rowPrecisions(String... formats) {
        List<PWGridCellBo> cells = Stream.of(formats).map(PWGridCellBo::new).toList();
        PWGridBo grid = new PWGridBo();
        grid.getRows().add(cells);
        // All cells form one row; with no formats the row is empty, and so is the result.
        new PrintSetPrecisionTestPlugin().beforeOutputRow(new BeforeOutputRowEvent(grid));
        return cells.stream().map(PWTextBo::getPrecision).toList();
    }

    public static OperateOption operate(AbstractListPlugin list, String operateKey) {
        DefaultDynamicFormOperate operate = new DefaultDynamicFormOperate(operateKey);
        // The plug-in writes its variables into this operation's option, which is why the option
        // is returned.
        list.beforeDoOperation(new BeforeDoOperationEventArgs(operate));
        return operate.getOption();
    }

    public static Object totalPageText(long pk, Map<String, Integer> totalPages) {
        TotalPageTest plugin = new TotalPageTest();
        // Keys are pk text, so bill 3001 matches "3001".
        plugin.getTotalPageMap().putAll(totalPages);
        plugin.getMainDataVisitor().getDataRowSet().put("id", new Field(pk));
        BeforeOutputWidgetEvent evt = new BeforeOutputWidgetEvent("Text");
        evt.setOutputValue(new TextField("bill " + pk));
        plugin.beforeOutputWidget(evt);
        return evt.getOutputValue().getValue();
    }

    public static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        // Names and values alternate, as in row("id", 1L). An odd count fails on the missing last
        // value, and a name that is not a String fails the cast.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    // A purchase order with two entries.
    public static DynamicObject saveOrder(long pk) {
        DynamicObject order = row("id", pk, "org", "org_1", "billno", "CGDD-" + pk);
        for (int i = 1; i <= 2; i++) {
            // Row i, for i of 1 and 2, gets material M-i, specification i plus "0mm", 10·i
            // ordered, 8·i applied and amount 125.5·i. So row 2 reads M-2, 20mm, 20, 16, 251.0.
            order.getDynamicObjectCollection("entryentity").add(row("material", "M-" + i, "specification", i + "0mm",
                    "unitfield", "pcs", "orderqty", 10 * i, "applyqty", 8 * i, "amountfield", 125.5 * i));
        }
        BusinessDataServiceHelper.save("kdtest_kd_cgdd", order);
        return order;
    }

    // The order's bill form, after both export items and a save are clicked.
    public static TestExportExcelBillPlugin showExportForms(DynamicObject order) {
        TestExportExcelBillPlugin bill = new TestExportExcelBillPlugin();
        bill.getModel().getDataEntity().set("id", order.getPkValue());
        bill.itemClick(new ItemClickEvent("kdtest_show"));
        bill.itemClick(new ItemClickEvent("kdtest_showmobi"));
        bill.itemClick(new ItemClickEvent("bar_save"));
        return bill;
    }

    // Opens the form that the parent view showed at that index.
    public static <T extends AbstractFormPlugin> T open(T form, FormView parent, int shown) {
        // Parent and show parameter must be set before the hooks run, since the show parameter
        // carries the shown form's custom params, such as businessKey.
        form.getView().setParentView(parent);
        form.getView().setFormShowParameter(parent.getShownForms().get(shown));
        // Registering first makes the click listener keys available before any click.
        form.registerListener(new EventObject(form));
        form.afterCreateNewData(new EventObject(form));
        return form;
    }
}
