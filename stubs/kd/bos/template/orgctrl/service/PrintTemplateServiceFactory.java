// Stand-in for the platform's print template service factory.
package kd.bos.template.orgctrl.service;

public class PrintTemplateServiceFactory {

    private static final PrintTemplateService SERVICE = new PrintTemplateService();

    public static PrintTemplateService getService() {
        return SERVICE;
    }
}
