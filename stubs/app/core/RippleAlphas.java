// Stand-in for Material's ripple alpha sets (RippleTheme's light high- and low-contrast alphas), renamed.
package app.core;

public final class RippleAlphas {
    private RippleAlphas() {
    }

    /** Light theme, high contrast content: dragged 0.16, focused 0.24, hovered 0.08, pressed 0.24. */
    public static final RippleAlpha forLight = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);

    /** Light theme, low contrast content: dragged 0.08, focused 0.12, hovered 0.04, pressed 0.12. */
    public static final RippleAlpha forDark = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
}
