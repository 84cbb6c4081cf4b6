/*
 * Supplies a fixed rectangle as a transition epicenter. Mode 0 returns it as given, including
 * null; any other mode returns null when the rectangle is null or empty.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRect extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterRect(int currentMode, Rect newEpicenter) {
        this.mode = currentMode;
        this.epicenter = newEpicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                break;
            default:
                Rect r = this.epicenter;
                if (r == null || r.isEmpty()) {
                    return null;
                }
                break;
        }
        return this.epicenter;
    }
}
