/*
 * Records the semantics config of a node and the ids of those of its children that the given
 * filter contains.
 */
package app.core;

import java.util.List;

public final class FilteredNodeList {
    public final AccessibilityVisitor rootNode;
    public final MutableNodeIdSet selectedNodes;

    public FilteredNodeList(TranslationState state, NodeIdSet filter) {
        this.rootNode = state.config;
        int[] sharedIds = IntArrays.SHARED;
        this.selectedNodes = new MutableNodeIdSet();
        // Each child from getChildren(state, true, 4) is kept only when filter.contains reports
        // its id, visited in list order.
        List children = TranslationState.getChildren(state, true, 4);
        int size = children.size();
        for(int index = 0; index < size; index++) {
            TranslationState child = (TranslationState)children.get(index);
            if(filter.contains(child.id)) {
                this.selectedNodes.add(child.id);
            }
        }
    }
}
