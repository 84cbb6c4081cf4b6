// Stand-in for Compose UI's AndroidContentCaptureManager as view translation sees it, renamed: the host view
// and its current semantics nodes (with adjusted bounds) by semantics id.
package app.core;

import android.util.SparseArray;
import android.view.View;

public final class ViewTranslator {
    public final View view;
    private final SparseArray<TranslationHolder> currentNodes = new SparseArray<>();

    public ViewTranslator(View view) {
        this.view = view;
    }

    /** currentSemanticsNodes: the semantics nodes now on screen, by id. */
    public SparseArray<TranslationHolder> holders() {
        return currentNodes;
    }

    /** Replaces the nodes on screen (the host calls this after each layout). */
    public void update(Iterable<TranslationHolder> holders) {
        currentNodes.clear();
        for (TranslationHolder holder : holders) {
            if (holder.state != null) {
                currentNodes.put(holder.state.id, holder);
            }
        }
    }
}
