package app.core;

import android.graphics.Outline;

public final class cN {
    public static final cN a = new cN();

    public final void a(final Outline outline, final AO pathShape) {
        if (pathShape instanceof g5) {
            outline.setPath(((g5) pathShape).a);
            return;
        }
        // Only g5 shapes have a Path to hand to the Outline.
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
