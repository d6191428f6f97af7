// Stand-in for the platform's custom data source of a print template.
package kd.bos.print.core.data.datasource;

public class CustomDataSource {

    private final String dsName;

    public CustomDataSource(String dsName) {
        this.dsName = dsName;
    }

    public String getDsName() {
        return dsName;
    }
}
