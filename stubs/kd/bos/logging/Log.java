// Stand-in for the platform's logger; nothing calls it.
package kd.bos.logging;

public class Log {
}
