// Stand-in for kotlinx.coroutines' debug strings (renamed): an object's identity as kotlinx prints it.
package app.core;

public final class DebugFormat {
    private DebugFormat() {
    }

    /** The identity hash code in hex (kotlinx's hexAddress). */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The simple class name (kotlinx's classSimpleName). */
    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
