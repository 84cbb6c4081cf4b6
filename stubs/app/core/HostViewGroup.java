// Stand-in for Compose UI's AndroidViewHolder (the ViewGroup that hosts an Android View inside a composition), renamed.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class HostViewGroup extends ViewGroup {
    /** The nested-scroll dispatcher through which the hosted View's flings reach the composition's parents. */
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();

    public HostViewGroup(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }
}
