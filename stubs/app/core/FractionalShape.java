// Stand-in for Compose UI graphics' BlurEffect, renamed: a blur of radiusX/radiusY pixels with an edge tile mode
// (0 clamp, 1 repeated, 2 mirror, 3 decal); hands on to android.graphics.RenderEffect.createBlurEffect.
package app.core;

import android.graphics.Shader;

public final class FractionalShape extends RenderEffect {
    public final float radiusX;
    public final float radiusY;
    public final int tileMode;

    public FractionalShape(float radiusX, float radiusY, int tileMode) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.tileMode = tileMode;
    }

    @Override
    protected android.graphics.RenderEffect createRenderEffect() {
        Shader.TileMode mode;
        switch (tileMode) {
            case 1:
                mode = Shader.TileMode.REPEAT;
                break;
            case 2:
                mode = Shader.TileMode.MIRROR;
                break;
            case 3:
                mode = Shader.TileMode.DECAL;
                break;
            default:
                mode = Shader.TileMode.CLAMP;
                break;
        }
        // Blurs no input effect: Compose's BlurEffect also takes an optional RenderEffect to chain
        // under the blur and compares it in equals, which this stub lacks.
        return android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, mode);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FractionalShape)) {
            return false;
        }
        FractionalShape o = (FractionalShape) other;
        return radiusX == o.radiusX && radiusY == o.radiusY && tileMode == o.tileMode;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(radiusX) * 31 + Float.hashCode(radiusY)) * 31 + tileMode;
    }
}
