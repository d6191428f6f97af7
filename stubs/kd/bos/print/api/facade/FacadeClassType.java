// Stand-in for the platform's facade kinds.
package kd.bos.print.api.facade;

public enum FacadeClassType {
    DATASOURCE
}
