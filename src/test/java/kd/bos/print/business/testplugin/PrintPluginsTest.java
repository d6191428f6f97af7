/*
 * Checks the sample print plug-ins by calling the static helpers of PrintPluginExample and
 * asserting what they return, with user 7 and three list print settings saved once before all
 * tests. Static state is shared among the tests: saved bills, the facade registry, the template
 * map and the last print work. For that reason a test that needs templates sets them itself, and
 * assertExported looks only at the newest print work and the newest shown form. Export tests open
 * the forms on the bill view their helper returns, then click or pass the operations that trigger
 * the export.
 */
package kd.bos.print.business.testplugin;

import java.util.*;

import kd.bos.context.*;
import kd.bos.dataentity.entity.*;
import kd.bos.entity.operate.*;
import kd.bos.form.*;
import kd.bos.form.control.*;
import kd.bos.form.events.*;
import kd.bos.form.operate.*;
import kd.bos.form.plugin.*;
import kd.bos.print.api.*;
import kd.bos.print.api.facade.*;
import kd.bos.print.core.data.*;
import kd.bos.print.core.data.field.*;
import kd.bos.print.core.plugin.event.*;
import kd.bos.print.service.*;
import kd.bos.servicehelper.user.*;
import kd.bos.template.orgctrl.model.*;
import kd.bos.template.orgctrl.service.*;
import org.junit.jupiter.api.*;

import static kd.bos.print.example.PrintPluginExample.*;
import static org.junit.jupiter.api.Assertions.*;

// Each job as the example drives it, then the branches that the jobs rest on.
class PrintPluginsTest {

    @BeforeAll
    static void user() {
        RequestContext.get().setUserId("7");
        UserConfigServiceHelper.setSetting(7L, "a_glddy_listprintsetting", "{\"listfieldfont\":3}");
        UserConfigServiceHelper.setSetting(7L, "a_listprintsetting", "{\"listfieldfont\":3}");
        UserConfigServiceHelper.setSetting(7L, "x_glddy_listprintsetting", "{\"listfieldfont\":\"x\"}");
    }

    @Test
    void glddyCardGridsTakeTheSavedCount() {
        assertEquals(List.of(3, 3), cardGridCounts("a_glddy"));
    }

    @Test
    void otherFormsMissingOrBadSettings() {
        // Form a gives 0 even though it has a saved setting, none_glddy with no setting gives 1,
        // and x_glddy with a non-numeric font gives 0.
        assertEquals(List.of(0, 0), cardGridCounts("a"));
        assertEquals(List.of(1, 1), cardGridCounts("none_glddy"));
        assertEquals(List.of(0, 0), cardGridCounts("x_glddy"));
    }

    @Test
    void keysWithMHideAndMove() {
        assertEquals(List.of(true, false), List.of(hideMove("amount"), hideMove("Text")));
    }

    @Test
    void imageRowsSkipBlankPicturesAndOtherSources() {
        // The blank picture " " is dropped, which leaves two rows in picture order.
        List<DataRowSet> rows = loadImages(51L, "cuz_ds_001", "a.png", " ", "b.png");
        assertEquals(List.of("a.png", "b.png"), rows.stream().map(r -> r.getField("cuz_image_001").getValue()).toList());
        assertInstanceOf(ImageField.class, rows.get(0).getField("cuz_image_001"));
        assertTrue(loadImages(52L, "cuz_ds_002", "a.png").isEmpty());
    }

    @Test
    void effectSortRegistersChineseOrderUntilAnotherWidget() throws Exception {
        // The expected order 李四, 王五, 张三 follows pinyin: Li before Wang before Zhang.
        assertEquals(List.of("李四", "王五", "张三"), sortAfter("effectSort", "张三", "李四", "王五"));
        assertEquals(Set.of(TestDsCusSortFacade.class.getName()), PrtFacadeFactory.getFacades(FacadeClassType.DATASOURCE));
        // The registry is static. This call runs after effectSort registered the facade and
        // expects Text to remove it, so the names keep their order.
        assertEquals(List.of("张三", "李四"), sortAfter("Text", "张三", "李四"));
    }

    @Test
    void numberAndAmountGetPrecisionOne() {
        assertEquals(List.of(1, 1, List.of(1)), List.of(textPrecision("number"), textPrecision("amount"), rowPrecisions("amount")));
    }

    @Test
    void otherFormatsWidgetsAndEmptyGridsPass() {
        assertEquals(2, textPrecision("date"));
        // The image event is not a text event and must simply pass without error.
        new PrintSetPrecisionTestPlugin().beforeOutputWidget(new BeforeOutputWidgetEvent("image"));
        assertEquals(List.of(), rowPrecisions());
    }

    @Test
    void printOperationsOnlyShowProgress() {
        assertEquals("10", operate(new ShowPrinttingCountTestPlugin(), "print").getVariableValue("showprogressrowcount"));
        assertNull(operate(new ShowPrinttingCountTestPlugin(), "save").getVariableValue("showprogressrowcount"));
    }

    @Test
    void totalPagesAreAskedForAndShown() {
        assertEquals("true", operate(new TotalPageListFormPlugin(), "print").getVariableValue("calculateTotalPage"));
        // The map is keyed by pk text, so pk 31 matches "31".
        assertEquals("get totalPage:4", totalPageText(31L, Map.of("31", 4)));
    }

    @Test
    void textWithoutTotalPageStays() {
        // Pk 32 has no entry, so the text keeps its value.
        assertEquals("bill 32", totalPageText(32L, Map.of("31", 4)));
        BeforeOutputWidgetEvent noId = new BeforeOutputWidgetEvent("Text");
        // With no id on the main row and no output value, the hook must leave the output null.
        new TotalPageTest().beforeOutputWidget(noId);
        assertNull(noId.getOutputValue());
    }

    @Test
    void billShowsExportFormsWithItsKey() {
        List<FormShowParameter> shown = showExportForms(saveOrder(41L)).getView().getShownForms();
        assertEquals(List.of("kdtest_cgdd_dyform", "kdtest_cgdd_mobi_dyform"), shown.stream().map(FormShowParameter::getFormId).toList());
        // The mobile form opens modal, with the order pk 41 as text in businessKey.
        assertEquals(List.of(ShowType.Modal, "41"), List.of(shown.get(1).getOpenStyle().getShowType(), shown.get(1).getCustomParams().get("businessKey")));
    }

    private static void assertExported(AbstractFormPlugin form, String tplId, String pk) {
        // Reads the newest print work and the newest form shown on the export form's parent view.
        PrintWork work = BosPrintServiceHelper.getLastPrintWork();
        PrintTask task = work.getTaskList().get(0);
        assertEquals(List.of(tplId, List.of(pk), "xls"), List.of(task.getTplId(), task.getPkIds(), work.getExpType()));
        List<FormShowParameter> tabs = form.getView().getParentView().getShownForms();
        FormShowParameter tab = tabs.get(tabs.size() - 1);
        assertEquals("bos_printpreview", tab.getFormId());
        // The preview source must be a download link with a numeric taskId and attachId.
        assertTrue(tab.getCustomParams().get("src").toString().matches(".*/print/download\\.do\\?taskId=\\d+&attachId=\\d+"));
        assertTrue(form.getView().isClosed());
    }

    @Test
    void exportFormFillsAndExportsOnItsButton() {
        PrintTemplateServiceFactory.getService().getTemplates().put("kdtest_kd_cgdd", List.of(new TemplateInfo("t1"), new TemplateInfo("t2")));
        // Index 0 is the PC export form, and it loads order 42, saved just before.
        TestExportExcelDyFormPlugin form = open(new TestExportExcelDyFormPlugin(), showExportForms(saveOrder(42L)).getView(), 0);
        assertEquals("CGDD-42", form.getModel().getDataEntity().get("billno"));
        // Entry row 2 has 10 × 2 = 20 ordered.
        assertEquals(20, form.getModel().getDataEntity().getDynamicObjectCollection("entryentity").get(1).get("orderqty"));
        form.click(new EventObject(new Button(form.getClickListeners().get(0))));
        // With two templates, the first one, t1, is used.
        assertExported(form, "t1", "42");
    }

    @Test
    void mobileFormExportsOnDonothingOnly() {
        // Each test sets the templates it needs, since the template service map is shared.
        PrintTemplateServiceFactory.getService().getTemplates().put("kdtest_kd_cgdd", List.of(new TemplateInfo("t1")));
        TestExportExcelMobiDyFormPlugin form = open(new TestExportExcelMobiDyFormPlugin(), showExportForms(saveOrder(42L)).getView(), 1);
        DynamicObject data = form.getModel().getDataEntity();
        assertEquals(List.of("CGDD-42", "20mm"), List.of(data.get("billno"), data.getDynamicObjectCollection("entryentity").get(1).get("specification")));
        // Save must neither close the form nor export.
        form.beforeDoOperation(new BeforeDoOperationEventArgs(new DefaultDynamicFormOperate("save")));
        assertFalse(form.getView().isClosed());
        form.beforeDoOperation(new BeforeDoOperationEventArgs(new Donothing()));
        assertExported(form, "t1", "42");
    }

    @Test
    void noTemplateSendsAnEmptyTplIdAndNoBillLeavesTheFormEmpty() {
        PrintTemplateServiceFactory.getService().getTemplates().remove("kdtest_kd_cgdd");
        // Bill id 43 was never saved, so both forms find no order and stay empty.
        FormView bill = showExportForms(row("id", 43L)).getView();
        for (AbstractFormPlugin form : List.of(open(new TestExportExcelDyFormPlugin(), bill, 0), open(new TestExportExcelMobiDyFormPlugin(), bill, 1))) {
            assertNull(form.getModel().getDataEntity().get("billno"));
            form.click(new EventObject(new Button("custprint")));
            form.beforeDoOperation(new BeforeDoOperationEventArgs(new Donothing()));
            // With no template registered, tplId is expected to be empty while pk 43 still goes
            // along.
            assertExported(form, "", "43");
        }
    }
}
