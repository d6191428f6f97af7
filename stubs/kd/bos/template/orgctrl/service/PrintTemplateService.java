// Stand-in for the platform's print template service: templates per form, in memory.
package kd.bos.template.orgctrl.service;

import java.util.*;

import kd.bos.template.orgctrl.model.*;

public class PrintTemplateService {

    private final Map<String, List<TemplateInfo>> templates = new HashMap<>();

    public Map<String, List<TemplateInfo>> getTemplates() {
        return templates;
    }

    public PrintTemplateInfo getPrintTemplate(long userId, String formId) {
        return new PrintTemplateInfo(new ArrayList<>(templates.getOrDefault(formId, List.of())));
    }
}
