// Stand-in for Compose material's RippleContainer, renamed: the ViewGroup added once under a composition's
// host view to hold ripple views. Nothing is drawn here, so it lays out no children.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class ContainerView extends ViewGroup {
    public ContainerView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
