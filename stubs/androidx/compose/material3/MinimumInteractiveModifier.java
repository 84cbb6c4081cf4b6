// Stand-in for Material3's MinimumInteractiveModifier (minimumInteractiveComponentSize): a 48dp minimum touch target.
package androidx.compose.material3;

import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.ModifierElement;

/**
 * No size is enforced here, unlike Compose, which grows the touch target to 48dp.
 */
public final class MinimumInteractiveModifier implements ModifierElement {
    /** Modifier.minimumInteractiveComponentSize(). */
    public static final Modifier a = ModifierCompanion.INSTANCE.then(new MinimumInteractiveModifier());

    @Override
    public boolean equals(Object o) {
        return o instanceof MinimumInteractiveModifier;
    }

    @Override
    public int hashCode() {
        return 48;
    }
}
