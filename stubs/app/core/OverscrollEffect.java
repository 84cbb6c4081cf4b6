// Stand-in for Compose foundation's OverscrollEffect: the stretch/glow at a scroll edge; nothing is drawn here.
package app.core;

public interface OverscrollEffect {
    /** The modifier that would draw the effect. */
    default Modifier effectModifier() {
        return ModifierCompanion.INSTANCE;
    }
}
