/*
 * Forwards a touch position to the view's drawable hotspot.
 */
package app.core;

import android.view.View;

public abstract class DrawableHelper {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
