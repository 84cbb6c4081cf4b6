package app.core;

import android.view.WindowInsets;
import app.core.Sz;
import app.core.kh0;
import app.core.ph0;

/**
 * Each getter converts its WindowInsets value once and then reuses it. Null marks a value not yet
 * read, and the constructor starts all three at null.
 */
public class GestureWindowInsets extends kh0 {

    public Sz systemGestureInsets;
    public Sz mandatorySystemGestureInsets;
    public Sz tappableElementInsets;

    public GestureWindowInsets(ph0 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public Sz h() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Sz.c(this.c.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Sz j() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Sz.c(this.c.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Sz l() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Sz.c(this.c.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    /**
     * The empty override means calls through this type leave all three cached fields unchanged.
     */
    @Override
    public void s(Sz insets) {
    }

    @Override
    public ph0 m(int left, int top, int right, int bottom) {
        return ph0.c(null, this.c.inset(left, top, right, bottom));
    }
}
