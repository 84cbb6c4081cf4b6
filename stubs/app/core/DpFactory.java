// Stand-in for Compose foundation's RoundedCornerShape(size.dp) under another renamed name; hands on to ColorProvider.
package app.core;

public final class DpFactory {
    private DpFactory() {
    }

    public static RoundedCornerShape dp(float size) {
        return ColorProvider.rounded(size);
    }
}
