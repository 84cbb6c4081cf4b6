// Stand-in for Material3's OutlinedTextFieldDefaults object, renamed (the callers only name it).
package app.core;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    private FieldDefaults() {
    }
}
