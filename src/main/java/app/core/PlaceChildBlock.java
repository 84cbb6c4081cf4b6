package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a scrolling single-line text field (kind 2: HorizontalScrollLayoutModifier): finds the
 * cursor's rect in the laid-out text (2 dp wide, mirrored in right-to-left layouts), lets the scroller position keep
 * it in view within the visible width, and places the text shifted by the scroll offset.
 */
public final class PlaceChildBlock implements Function1<Object, Object> {
    /** DefaultCursorThickness, in dp. */
    private static final float CURSOR_THICKNESS_DP = 2.0f;

    public final LayoutMeasureScope scope;
    public final HorizontalScrollLayoutModifier owner;
    public final Measurable placeable;
    public final int width;
    public final int kind;

    public PlaceChildBlock(LayoutMeasureScope scope, HorizontalScrollLayoutModifier owner, Measurable placeable, int width, int kind) {
        this.scope = scope;
        this.owner = owner;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        int textWidth = placeable.width;
        int transformed = owner.transformedText.offsetMapping.toTransformed(owner.cursorOffset);
        Object layout = owner.textLayoutResultProvider.invoke();
        FloatRect cursor = layout instanceof AnchorContext ? ((AnchorContext) layout).getCursorRect(transformed) : FloatRect.EMPTY;
        float thickness = scope.roundToPx(CURSOR_THICKNESS_DP);
        boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        float left = rtl ? textWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textWidth - cursor.left : cursor.left + thickness;
        FloatRect rect = new FloatRect(left, cursor.top, right, cursor.bottom);
        owner.scrollerPosition.updateScroll(Orientation.Horizontal, rect, width, textWidth);
        float offset = -owner.scrollerPosition.offset.getValue();
        PlacementScope.placeRelative((PlacementScope) placementScope, placeable, Math.round(offset), 0);
        return Unit.INSTANCE;
    }
}
