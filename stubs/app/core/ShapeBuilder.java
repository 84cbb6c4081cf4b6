// Stand-in for Compose UI's ReusableGraphicsLayerScope (the receiver of a graphicsLayer block), renamed: the layer
// properties a block sets (render effect, shape, clip, alpha ...) and the density it converts with (scale). No layer is
// drawn here; the properties are kept for whoever reads them.
package app.core;

public class ShapeBuilder {
    /** The density the block converts dp with. */
    public Density scale = new Density.Values(1f, 1f);
    public RenderEffect renderEffect;
    /** The layer's shape (a Compose Shape). */
    public Object shape;
    public boolean clip;
    public float alpha = 1f;

    public final void setShape(RenderEffect effect) {
        this.renderEffect = effect;
    }

    /** Sets the layer's shape (the renamed callers' name for setShape). */
    public final void setPool(Object shape) {
        this.shape = shape;
    }

    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
