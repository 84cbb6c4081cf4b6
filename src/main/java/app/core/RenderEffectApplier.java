/*
 * Sets a View's render effect from a RenderEffect wrapper, clearing any effect when the wrapper is
 * null.
 */
package app.core;

import android.view.View;
import app.core.RenderEffect;

public final class RenderEffectApplier {

    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    public final void applyRenderEffect(View view, RenderEffect renderEffect) {
        view.setRenderEffect(renderEffect != null ? renderEffect.a() : null);
    }
}
