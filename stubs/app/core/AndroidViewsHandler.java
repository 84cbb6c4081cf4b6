// Stand-in for Compose UI's AndroidViewsHandler, renamed: the ViewGroup of an AndroidComposeView that holds the
// Android views embedded in the composition, with the two maps between their holders and layout nodes.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

public class AndroidViewsHandler extends ViewGroup {
    private final HashMap<HostViewGroup, NodeCoordinator> holderToLayoutNode = new HashMap<>();
    private final HashMap<NodeCoordinator, HostViewGroup> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<HostViewGroup, NodeCoordinator> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<NodeCoordinator, HostViewGroup> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
