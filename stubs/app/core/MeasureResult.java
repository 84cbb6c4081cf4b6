// Stand-in for Compose UI's MeasureResult: the size a measure policy chose and the block that places the children.
package app.core;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    default Map<Object, Integer> getAlignmentLines() {
        return Collections.emptyMap();
    }

    void placeChildren();

    /** The result of MeasureScope.layout(width, height, alignmentLines, placementBlock). */
    final class Layout implements MeasureResult {
        public final int width;
        public final int height;
        public final Map<Object, Integer> alignmentLines;
        public final Function1 placementBlock;
        public final Object placementScope;

        public Layout(int width, int height, Map<Object, Integer> alignmentLines, Function1 placementBlock, Object placementScope) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines == null ? Collections.emptyMap() : alignmentLines;
            this.placementBlock = placementBlock;
            this.placementScope = placementScope;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map<Object, Integer> getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public void placeChildren() {
            if (placementBlock != null) {
                // The block's receiver is Placeable.PlacementScope (the measure scope proxy is not one).
                placementBlock.invoke(placementScope instanceof PlacementScope ? placementScope : new PlacementScope(width, LayoutDirection.Ltr));
            }
        }
    }
}
