// Stand-in for Compose foundation's LocalOverscrollConfiguration (a composition local; its default turns the
// Android overscroll effect on).
package app.core;

public final class LocalOverscrollConfiguration {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(() -> new OverscrollConfiguration(0xFF666666L << 32));

    private LocalOverscrollConfiguration() {
    }
}
