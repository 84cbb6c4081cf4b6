// Stand-in for Compose foundation's RowScope.weight(1f, fill = true), renamed (the row-scope instance is implied).
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weightFill() {
        return new LayoutWeightElement(1f, true);
    }

    public static Modifier half() {
        return new LayoutWeightElement(0.5f, true);
    }
}
