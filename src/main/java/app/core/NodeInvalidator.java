/*
 * Tracks nodes awaiting layout, draw, semantics or focus work in four InvalidationSets. markDirty
 * adds a node to one set and asks the scheduler to run invalidateNodes when the first of those
 * nodes becomes dirty.
 */
package app.core;

public final class NodeInvalidator {
    public final MethodRef callbackTarget;
    public final InvalidationSet drawSet;
    public final InvalidationSet focusSet;
    public final InvalidationSet layoutSet;
    public final ActionInvoker2 scheduler;
    public final InvalidationSet semanticsSet;

    public NodeInvalidator(ActionInvoker2 scheduler, MethodRef callbackTarget) {
        this.scheduler = scheduler;
        this.callbackTarget = callbackTarget;
        int i = SetDefaults.sentinel;
        this.layoutSet = new InvalidationSet();
        this.drawSet = new InvalidationSet();
        this.semanticsSet = new InvalidationSet();
        this.focusSet = new InvalidationSet();
    }

    public final boolean hasDirtyNodes() {
        // focusSet is not consulted here, so pending focus work alone reports no dirty nodes.
        return this.layoutSet.isNotEmpty() || this.semanticsSet.isNotEmpty() || this.drawSet.isNotEmpty();
    }

    public final void markDirty(InvalidationSet invalidationSet, Object obj) {
        // Only the first dirty node schedules an invalidation.
        if (invalidationSet.add(obj) && this.layoutSet.count + this.drawSet.count + this.semanticsSet.count == 1) {
            MethodRef methodRef = new MethodRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 5);
            this.scheduler.invoke(methodRef);
        }
    }
}
