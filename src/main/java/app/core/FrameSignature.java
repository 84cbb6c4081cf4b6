package app.core;

import java.util.Arrays;

/**
 * The subtitle area the service follows on screen, as the last frames showed it: where the text box was and a
 * small thumbnail of it. update() takes the next frame's box (null when none was found) and says what the service
 * does next: nothing, wait for the screen (the box is gone for several frames), flush the text read so far (the box
 * content changed), or start the session over (the box moved elsewhere).
 */
public final class FrameSignature {
    /** What a frame's box means for the service, in the order its ordinals are handled. */
    public enum Step {
        UNCHANGED,
        AWAITING_SCREEN,
        FLUSH,
        RESET
    }

    /** Frames without a box before the service waits for the screen again. */
    static final int MISSES_BEFORE_WAIT = 3;
    /** How far (a fraction of the box's size) the box may move and still be the same area. */
    static final double MOVE_TOLERANCE = 0.25;

    private TextBox bounds;
    private byte[] thumbnail;
    private int misses;

    public synchronized Step update(TextBox newBounds, byte[] newThumbnail) {
        if (newBounds == null) {
            misses++;
            return misses == MISSES_BEFORE_WAIT ? Step.AWAITING_SCREEN : Step.UNCHANGED;
        }
        misses = 0;
        TextBox old = bounds;
        byte[] oldThumbnail = thumbnail;
        bounds = newBounds;
        thumbnail = newThumbnail;
        if (old == null) {
            return Step.FLUSH;
        }
        double width = Math.max(old.right - old.left, 1e-6);
        double height = Math.max(old.bottom - old.top, 1e-6);
        double dx = Math.abs((newBounds.left + newBounds.right) - (old.left + old.right)) / 2;
        double dy = Math.abs((newBounds.top + newBounds.bottom) - (old.top + old.bottom)) / 2;
        if (dx > width * MOVE_TOLERANCE || dy > height * MOVE_TOLERANCE) {
            return Step.RESET;
        }
        return Arrays.equals(oldThumbnail, newThumbnail) ? Step.UNCHANGED : Step.FLUSH;
    }
}
