/*
 * Lets an Android view take part in Compose layout. Compose constraints are turned into
 * MeasureSpecs using the view's LayoutParams, the view is measured, and its measured size is
 * reported along with a ViewPlacementAction that places it. Intrinsic queries also really measure
 * the view, with one axis left unspecified, so they change its measured size until the next
 * measure pass.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutPolicy implements IntrinsicMeasurePolicy2 {

    public final HostViewGroup view;

    public final NodeCoordinator measurePolicy;

    public ViewLayoutPolicy(HostViewGroup view, NodeCoordinator layoutNode) {
        this.view = view;
        this.measurePolicy = layoutNode;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        HostViewGroup view = this.view;
        // With no child, the view takes the minimum constraint size and places nothing.
        if (view.getChildCount() == 0) {
            return measureScope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), EmptyMap.INSTANCE, StaticLambdas.emptyPlacement);
        }
        // A nonzero minimum is pushed onto the first child so it fills at least the constrained
        // area. A zero minimum leaves the child's own minimum as it was.
        if (ConstraintValues.minWidth(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(ConstraintValues.minWidth(constraints));
        }
        if (ConstraintValues.minHeight(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(ConstraintValues.minHeight(constraints));
        }
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // LayoutParams must already be set, or checkNotNull throws.
        Intrinsics.checkNotNull(layoutParams);
        // The width in the layout params decides how the min and max bounds become a width spec.
        int widthSpec = ViewMeasureSpecs.childMeasureSpec(view, minWidth, maxWidth, layoutParams.width);
        int minHeight = ConstraintValues.minHeight(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams2);
        view.measure(widthSpec, ViewMeasureSpecs.childMeasureSpec(view, minHeight, maxHeight, layoutParams2.height));
        return measureScope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), EmptyMap.INSTANCE, new ViewPlacementAction(view, this.measurePolicy, 1));
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost layoutDirectionHost, List list, int width) {
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        // Width is bounded by the given width and the params while height is unspecified (mode 0),
        // so the view reports its natural height for that width.
        view.measure(ViewMeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(
        LayoutDirectionHost layoutDirectionHost,
        List list,
        int width
    ) {
        // Measures exactly as the minimum case does, so the minimum and maximum intrinsic heights
        // always agree.
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(ViewMeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost layoutDirectionHost, List list, int height) {
        // Mirrors the height case: width is unspecified and height is bounded by the given height,
        // so the view reports its natural width.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(unspecified, ViewMeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicWidth(
        LayoutDirectionHost layoutDirectionHost,
        List list,
        int height
    ) {
        // Equal to the minimum intrinsic width for the same reason.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(unspecified, ViewMeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }
}
