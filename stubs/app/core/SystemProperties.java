// Stand-in for the coroutine library's system-property helper class (its class-init marker), renamed.
package app.core;

public final class SystemProperties {
    public static final int initFlag = 0;

    private SystemProperties() {
    }
}
