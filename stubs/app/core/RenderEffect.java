// Stand-in for Compose UI graphics' RenderEffect, renamed (a() = asAndroidRenderEffect); hands on to android.graphics.RenderEffect.
package app.core;

public abstract class RenderEffect {
    private android.graphics.RenderEffect internalRenderEffect;

    /** Builds the platform effect this one stands for. */
    protected abstract android.graphics.RenderEffect createRenderEffect();

    /** The platform effect, built once on first use. */
    public final android.graphics.RenderEffect a() {
        android.graphics.RenderEffect effect = internalRenderEffect;
        if (effect == null) {
            effect = createRenderEffect();
            internalRenderEffect = effect;
        }
        return effect;
    }

    public final android.graphics.RenderEffect asAndroidRenderEffect() {
        return a();
    }
}
