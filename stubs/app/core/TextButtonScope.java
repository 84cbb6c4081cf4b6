// Stand-in for Material3's SliderColors, renamed: thumb, active / inactive track and tick colours, enabled and
// disabled.
package app.core;

public final class TextButtonScope {
    public final long thumb;
    public final long activeTrack;
    public final long activeTick;
    public final long inactiveTrack;
    public final long inactiveTick;
    public final long disabledThumb;
    public final long disabledActiveTrack;
    public final long disabledActiveTick;
    public final long disabledInactiveTrack;
    public final long disabledInactiveTick;

    public TextButtonScope(long thumb, long activeTrack, long activeTick, long inactiveTrack, long inactiveTick, long disabledThumb,
            long disabledActiveTrack, long disabledActiveTick, long disabledInactiveTrack, long disabledInactiveTick) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
        this.activeTick = activeTick;
        this.inactiveTrack = inactiveTrack;
        this.inactiveTick = inactiveTick;
        this.disabledThumb = disabledThumb;
        this.disabledActiveTrack = disabledActiveTrack;
        this.disabledActiveTick = disabledActiveTick;
        this.disabledInactiveTrack = disabledInactiveTrack;
        this.disabledInactiveTick = disabledInactiveTick;
    }

    /** SliderDefaults' colours from a scheme: primary thumb and track, surfaceVariant inactive track. */
    public static TextButtonScope fromScheme(ColorScheme s) {
        long disabled = ColorDefaults.withAlpha(0.38f, s.onSurface);
        return new TextButtonScope(s.primary, s.primary, ColorDefaults.withAlpha(0.38f, s.onPrimary), s.surfaceVariant,
                ColorDefaults.withAlpha(0.38f, s.onSurfaceVariant), disabled, disabled, ColorDefaults.withAlpha(0.12f, s.onSurface),
                ColorDefaults.withAlpha(0.12f, s.onSurface), disabled);
    }

    /** RowScope.weight(Modifier, 1f, fill = true) as the merged class holds it: the child takes the space left. */
    public static Modifier fillSpace() {
        return ModifierCompanion.INSTANCE.then(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
    }

    /** RowScope.weight(Modifier, 1f) under the name a list row reaches it by: the row's text column takes the free width. */
    public static Modifier scopeModifier() {
        return TopBarScope.weighted();
    }

    /** RowScope.weight(Modifier, 1f) under the name a button row's children use: each button takes an equal share. */
    public static Modifier modifier() {
        return fillSpace();
    }
}
