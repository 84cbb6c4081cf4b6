// Stand-in for Material3's default RippleConfiguration (LocalRippleConfiguration's default), renamed: an
// unspecified color and no custom alpha.
package app.core;

public final class RippleSettings {
    public final long color = ColorDefaults.UNSPECIFIED;
    public final Object rippleAlpha = null;

    public RippleSettings() {
    }
}
