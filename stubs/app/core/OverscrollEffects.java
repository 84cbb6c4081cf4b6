// Stand-in for Compose foundation's NoOpOverscrollEffect holder: the effect used where overscroll is off.
package app.core;

public final class OverscrollEffects {
    public static final OverscrollEffect NONE = new OverscrollEffect() {
    };

    private OverscrollEffects() {
    }
}
