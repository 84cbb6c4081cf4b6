// Stand-in for Compose foundation's OverscrollConfiguration: the glow colour and the padding of the effect.
package app.core;

public final class OverscrollConfiguration {
    public final long glowColor;

    public OverscrollConfiguration(long glowColor) {
        this.glowColor = glowColor;
    }
}
