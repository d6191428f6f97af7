// Stand-in for the platform's image field: the picture's URL.
package kd.bos.print.core.data.field;

public class ImageField extends Field {

    public ImageField(String url) {
        super(url);
    }
}
