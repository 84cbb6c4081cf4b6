// Stand-in for Material3's SwitchDefaults object, renamed: the callers only read the instance before drawing a
// Switch (the stand-in Switch takes its own default colours).
package app.core;

public final class ToggleStyle {
    public static final ToggleStyle INSTANCE = new ToggleStyle();

    private ToggleStyle() {
    }
}
