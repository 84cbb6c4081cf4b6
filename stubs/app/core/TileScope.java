// Stand-in for Compose foundation's ColumnScope/RowScope (the receiver of column, row and tile content), renamed.
package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public class TileScope {
    /** The scope instance is also the code's own name for it (WeightModifiers, the column scope instance). */
    public static final TileScope INSTANCE = new WeightModifiers();

    /** weight(weight, fill). */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }

    /** align(alignment) on the cross axis. */
    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }
}
