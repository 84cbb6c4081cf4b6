/*
 * Lazily converts the mandatory gesture, system gesture and tappable-element insets, read through
 * the inherited field c, into Insets2 values and caches each in its own field. Stable insets are
 * not stored here, and inset builds a new Progress from the inset result.
 */
package app.core;

import android.view.WindowInsets;
import app.core.Insets2;
import app.core.DisplayCutoutInsets;
import app.core.Progress;

public class GestureWindowInsets extends DisplayCutoutInsets {

    public Insets2 systemGestureInsets;
    public Insets2 mandatorySystemGestureInsets;
    public Insets2 tappableElementInsets;

    /**
     * All three caches start null, so the first call to each getter does the conversion.
     */
    public GestureWindowInsets(Progress insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Null means not yet converted; a null result from fromPlatformInsets leaves the cache
        // empty, so the next call converts again.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.fromPlatformInsets(this.c.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.fromPlatformInsets(this.c.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.fromPlatformInsets(this.c.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public void setStableInsets(Insets2 insets) {
    }

    @Override
    public Progress inset(int left, int top, int right, int bottom) {
        return Progress.wrap(null, this.c.inset(left, top, right, bottom));
    }
}
