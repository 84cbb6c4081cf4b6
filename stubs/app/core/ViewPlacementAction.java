// Stand-in for Compose UI's AndroidViewHolder placement block (layoutAccordingTo the layout node), renamed.
package app.core;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPlacementAction implements Function1<Object, Unit> {
    public final View view;
    public final Object layoutNode;
    public final int kind;

    public ViewPlacementAction(View view, Object layoutNode, int kind) {
        this.view = view;
        this.layoutNode = layoutNode;
        this.kind = kind;
    }

    /** Lays the measured view out at the node's origin (the stand-in host draws no pixels, so no offset). */
    @Override
    public Unit invoke(Object placementScope) {
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return Unit.INSTANCE;
    }
}
