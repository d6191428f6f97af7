// Stand-in for the platform's print template control.
package kd.bos.print.api.metedata.control;

public class Control {
}
