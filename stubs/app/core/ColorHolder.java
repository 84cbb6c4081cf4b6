// Stand-in for two small Compose helpers, renamed: mutableFloatStateOf and RectangleShape.
package app.core;

public final class ColorHolder {
    public static final RoundedCornerShape RECTANGLE = new RoundedCornerShape(0f, false);

    private ColorHolder() {
    }

    public static FloatState floatStateOf(float value) {
        return new FloatState(value);
    }
}
