package app.core;

public abstract class BuildSdk {
    public static final Integer sdkInt;

    // Read reflectively; stays null when the field is missing or not positive.
    static {
        Integer value;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            value = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            value = null;
        }
        // Zero or negative counts as unknown, so callers only ever see null or a positive level.
        sdkInt = (value == null || value.intValue() <= 0) ? null : value;
    }
}
