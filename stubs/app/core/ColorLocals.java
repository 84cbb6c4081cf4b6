// Stand-in for the material LocalContentColor holder, renamed: the colour that text and icons take by default.
// Its value is the boxed colour the widgets use; nothing is provided by default.
package app.core;

public final class ColorLocals {
    public static final ProvidableLocal contentColor = new ProvidableLocal(() -> new ColorDefaults(ColorDefaults.black));
    public static final ProvidableLocal localContentColor = contentColor;

    private ColorLocals() {
    }
}
