// Stand-in for the platform's text widget as output: its format and precision.
package kd.bos.print.core.plugin.event.bo;

public class PWTextBo {

    private final String textFormat;
    private int precision = 2;

    public PWTextBo(String textFormat) {
        this.textFormat = textFormat;
    }

    public String getTextFormat() {
        return textFormat;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
