/*
 * Sets an Outline to a GraphicsPath: this works only for an AndroidPath, whose wrapped path is
 * used, and any other type throws UnsupportedOperationException.
 */
package app.core;

import android.graphics.Outline;

public final class cN {
    public static final cN a = new cN();

    public final void a(final Outline outline, final GraphicsPath pathShape) {
        if (pathShape instanceof AndroidPath) {
            outline.setPath(((AndroidPath) pathShape).a);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
