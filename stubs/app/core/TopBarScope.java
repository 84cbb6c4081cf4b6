// Stand-in for Compose foundation's RowScope.weight(1f) as the callers name it (R8 folded the receiver and the
// weight): each member is Modifier.weight(1f).
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class TopBarScope {
    private TopBarScope() {
    }

    public static Modifier weighted() {
        return ModifierCompanion.INSTANCE.then(new LayoutWeightElement(1f, true));
    }

    public static Modifier defaultModifier() {
        return weighted();
    }

    public static Modifier fillMaxWidth() {
        return weighted();
    }

    public static Modifier fill() {
        return weighted();
    }

    public static Modifier filler() {
        return weighted();
    }

    public static Modifier createModifier() {
        return weighted();
    }

    public static Modifier create() {
        return weighted();
    }

    public static Modifier a() {
        return weighted();
    }
}
