/*
 * Keeps a scroll offset that brings a target rectangle into view along one orientation and clamps
 * it to the scrollable range. The constructor seeds the offset, the range holder and the last seen
 * rectangle. Each updateScroll call then refreshes the range, moves the offset only when the
 * rectangle's left or top differs from the last one, and clamps the result.
 */
package app.core;

public final class ScrollAdjuster {

    public static final TranslatorWrapper SAVER;
    /**
     * The current scroll offset in pixels, read and written only through updateScroll after
     * construction.
     */
    public final FloatHolder offset;
    /**
     * The last rectangle scrolled to; starts as FloatRect.EMPTY so the first non-empty rectangle
     * always counts as a change.
     */
    public FloatRect previousRect;
    public long previousRange;
    /**
     * Holds the orientation in a mutable state that compares values structurally.
     */
    public final ValueHolder5 scrollState;
    /**
     * Holds the largest allowed offset, which is contentSize minus viewportSize, refreshed on
     * every updateScroll call.
     */
    public final FloatHolder sizeDelta;

    static {
        SAVER = ArrayBuilders.create(SemanticsMerger.orientationMerger, IndexedAction.Action12);
    }

    public ScrollAdjuster(Orientation orientation, float initialOffset) {
        this.offset = CoreUtilsKt.newFloatHolder(initialOffset);
        this.sizeDelta = CoreUtilsKt.newFloatHolder(0.0f);
        this.previousRect = FloatRect.EMPTY;
        long initialRange = TextRange2.ZERO_RANGE;
        this.previousRange = initialRange;
        this.scrollState = PsnScreenHelpers.createMutableState(orientation, Helpers.STRUCTURAL_EQUALITY);
    }

    /**
     * Change detection looks only at left and top, so a rectangle that keeps its origin and
     * changes only its size or far edge does not move the offset, but the clamp at the end still
     * runs on every call.
     */
    public final void updateScroll(Orientation orientation, FloatRect rect, int viewportSize, int contentSize) {
        float maxOffset = contentSize - viewportSize;
        this.sizeDelta.setValue(maxOffset);
        FloatRect previous = this.previousRect;
        float previousLeft = previous.left;
        float left = rect.left;
        FloatHolder offsetHolder = this.offset;
        if (left != previousLeft || rect.top != previous.top) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? rect.top : left;
            float end = vertical ? rect.bottom : rect.right;
            float currentOffset = offsetHolder.getValue();
            float viewportEnd = currentOffset + viewportSize;
            // Scroll so that the rect's end, or else its start, comes into view.
            float delta = 0.0f;
            // Example with viewport 100 and offset 200: a rect spanning 150 to 180 ends inside the
            // view, starts before it and fits, so delta is -50 and the offset becomes 150. With
            // offset 0, a rect spanning 150 to 180 ends past 100, so delta is 80.
            if (end <= viewportEnd && (start >= currentOffset || end - start <= viewportSize)) {
                if (start < currentOffset && end - start <= viewportSize) {
                    delta = start - currentOffset;
                }
            } else {
                delta = end - viewportEnd;
            }
            offsetHolder.setValue(offsetHolder.getValue() + delta);
            this.previousRect = rect;
        }
        // Example: with content 500 and viewport 100, the offset is kept within 0 to 400 even if
        // the delta pushed it outside.
        offsetHolder.setValue(UiHelpers.coerceInFloat(offsetHolder.getValue(), 0.0f, maxOffset));
    }
}
