/*
 * Static layout defaults: an insets value built from PADDING, 0, PADDING, 0, plus one horizontal
 * and one vertical float.
 */
package app.core;

public abstract class EdgeInsetsDefaults {
    public static final ClickHandler2 defaultInsets = new ClickHandler2(ComposableInvokerAlt.PADDING, 0, ComposableInvokerAlt.PADDING, 0);
    public static final float defaultHorizontal = FloatConstants.zeroValue;
    public static final float defaultVertical = SpacingDefaults.defaultValue;
}
