// Stand-in for a waiting-thread node of a lock's queue (linked to its previous node), renamed.
package app.core;

public final class LinkedWaiter {
    public volatile LinkedWaiter previous;
    public volatile Thread thread = Thread.currentThread();
}
