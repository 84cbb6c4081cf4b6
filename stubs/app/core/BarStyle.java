// Stand-in for AndroidX activity's SystemBarStyle, renamed: the scrim colours of one system bar for light and dark mode.
package app.core;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** 0: follow the system's dark mode; 1: always light; 2: always dark (SystemBarStyle's nightMode). */
    public final int nightMode;

    /** SystemBarStyle.auto(TRANSPARENT, TRANSPARENT): transparent bars whose icons follow dark mode. */
    public BarStyle() {
        this(Color.TRANSPARENT, Color.TRANSPARENT, 0);
    }

    public BarStyle(int lightScrim, int darkScrim, int nightMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
    }

    /** The bar's colour for the given mode. */
    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** Whether the bar is drawn dark (light icons) for the given system mode. */
    public boolean isDark(boolean systemDark) {
        return nightMode == 0 ? systemDark : nightMode == 2;
    }
}
