// Stand-in for AppCompat's R.styleable.ViewBackgroundHelper: background, backgroundTint, backgroundTintMode.
package app.core;

public final class StyleableIds {
    public static final int[] TINT_ATTRS = {
            android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    private StyleableIds() {
    }
}
