// Stand-in for Compose UI's RenderNodeVerificationHelper, renamed: discards a RenderNode's display list.
package app.core;

import android.view.RenderNode;

public final class DisplayListHelper {
    private DisplayListHelper() {
    }

    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
