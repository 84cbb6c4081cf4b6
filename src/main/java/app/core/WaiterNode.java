/*
 * Links nodes through volatile next pointers, and each node records the thread that created it.
 * SENTINEL is a shared node without an owner.
 */
package app.core;

public final class WaiterNode {
    public static final app.core.WaiterNode SENTINEL = new WaiterNode(0);

    public volatile app.core.WaiterNode next;

    public volatile Thread owner;

    public WaiterNode() {
        // The owner is stored through Debug2's updater instead of a plain field write.
        Debug2.ownerUpdater.setOwnerThread(this, Thread.currentThread());
    }

    // Creates a node without an owner thread.
    public WaiterNode(int marker) {
    }
}
