/*
 * Sets a Paint's blend mode from an integer code that CloseableUtil.toBlendMode converts.
 */
package app.core;

import android.graphics.Paint;

public final class BlendModeApplier {
    public static final BlendModeApplier INSTANCE = new BlendModeApplier();

    public final void applyBlendMode(Paint paint, int i) {
        paint.setBlendMode(CloseableUtil.toBlendMode(i));
    }
}
