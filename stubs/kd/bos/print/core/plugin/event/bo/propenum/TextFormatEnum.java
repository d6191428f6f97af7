// Stand-in for the platform's text formats.
package kd.bos.print.core.plugin.event.bo.propenum;

public enum TextFormatEnum {
    NUMBER("number"),
    AMOUNT("amount");

    private final String type;

    TextFormatEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
