/*
 * A stage whose apply only sets the writer's index to 0 and ignores its other arguments; DEFAULT
 * is one shared instance built with (0, 0, 3).
 */
package app.core;

public final class ResetStage extends AnchorNodeBase {
    public static final ResetStage DEFAULT = new ResetStage(0, 0, 3);

    @Override
    public final void apply(Painter5 painter5, XboxSession apiClient, SlotWriter bounds, Options options) {
        bounds.setIndex(0);
    }

    public ResetStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
