package app.core;

/**
 * The style the TV draws subtitles with, read from the settings by SettingsStore.getSubtitleStyle:
 * font size (already scaled by the subtitle scale), distance from the bottom in percent, placement,
 * background opacity in percent, background shape, text colour, display mode and whether the
 * previous line stays above the current one.
 */
public final class SubtitleStyle {
    public final int fontSize;
    public final int bottomPercent;
    public final ImageAnchor placement;
    public final int backgroundAlpha;
    public final BackgroundShape backgroundShape;
    public final TextColor textColor;
    public final DisplayMode displayMode;
    public final boolean stackPrevious;
    /** The TV draws the text in bold; no setting changes it, so it stays off. */
    public final boolean bold = false;

    public SubtitleStyle(int fontSize, int bottomPercent, ImageAnchor placement, int backgroundAlpha,
            BackgroundShape backgroundShape, TextColor textColor, DisplayMode displayMode, boolean stackPrevious) {
        this.fontSize = fontSize;
        this.bottomPercent = bottomPercent;
        this.placement = placement;
        this.backgroundAlpha = backgroundAlpha;
        this.backgroundShape = backgroundShape;
        this.textColor = textColor;
        this.displayMode = displayMode;
        this.stackPrevious = stackPrevious;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleStyle)) {
            return false;
        }
        SubtitleStyle that = (SubtitleStyle) other;
        return fontSize == that.fontSize && bottomPercent == that.bottomPercent && placement == that.placement
                && backgroundAlpha == that.backgroundAlpha && backgroundShape == that.backgroundShape
                && textColor == that.textColor && displayMode == that.displayMode && stackPrevious == that.stackPrevious;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fontSize, bottomPercent, placement, backgroundAlpha, backgroundShape, textColor,
                displayMode, stackPrevious);
    }

    @Override
    public String toString() {
        return "SubtitleStyle(fontSize=" + fontSize + ", bottomPercent=" + bottomPercent + ", placement=" + placement
                + ", backgroundAlpha=" + backgroundAlpha + ", backgroundShape=" + backgroundShape + ", textColor="
                + textColor + ", displayMode=" + displayMode + ", stackPrevious=" + stackPrevious + ")";
    }
}
