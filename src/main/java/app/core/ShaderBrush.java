/*
 * Paints through a PaintWrapper with a shader that is built per size and cached. It resets the
 * paint colour to ColorDefaults.DEFAULT and applies the requested alpha, each only when the
 * current value differs.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush extends Painter3 {
    public Shader cachedShader;
    // Packed (NaN, NaN) size, used while no size is cached.
    public long cachedSize = SizeUtils.UNSPECIFIED;

    public abstract Shader createShader(long size);

    @Override
    public final void draw(float alpha, long size, PaintWrapper paintWrapper) {
        Shader shader;
        shader = this.cachedShader;
        // An empty size clears the cache instead of calling createShader, so the paint ends with a
        // null shader.
        if (shader == null || !SizeUtils.sizesEqual(this.cachedSize, size)) {
            if (SizeUtils.isEmpty(size)) {
                shader = null;
                this.cachedShader = null;
                this.cachedSize = SizeUtils.UNSPECIFIED;
            } else {
                shader = this.createShader(size);
                this.cachedShader = shader;
                this.cachedSize = size;
            }
        }

        if (!ColorDefaults.colorsEqual(ColorUtils.toColorLong(((Paint) paintWrapper.paint).getColor()), ColorDefaults.DEFAULT)) {
            paintWrapper.setColor2(ColorDefaults.DEFAULT);
        }

        if (!Intrinsics.areEqual((Shader) paintWrapper.offsets, shader)) {
            paintWrapper.setShader2(shader);
        }

        // Paint alpha is an int from 0 to 255. A stored 128 reads as 0.50196, so a requested 0.5
        // still calls setAlpha2.
        if ((float) ((Paint) paintWrapper.paint).getAlpha() / 255.0F != alpha) {
            paintWrapper.setAlpha2(alpha);
        }

    }
}
