// Stand-in for the platform's text field.
package kd.bos.print.core.data.field;

public class TextField extends Field {

    public TextField(String text) {
        super(text);
    }
}
