/*
 * Exposes the platform SDK level as a nullable Integer, looked up once when the class loads.
 */
package app.core;

public abstract class AndroidVersion {
    public static final Integer SDK_INT;

    static {
        Integer fallback = null;
        Integer sdkInt;
        // looked up reflectively; stays null when the class or field is unavailable
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }
        // A value that is zero or negative also becomes null, since fallback is null.
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
    }
}
