// Stand-in for kotlinx.coroutines' MutexImpl, renamed: a one-permit lock that remembers who holds it.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ResumeOwner extends PermitSemaphore {
    /** The owner slot's value while nobody holds the lock. */
    public static final Object NO_OWNER = new TaskMarker("NO_OWNER", 0);

    /** The owner field; a waiter resumed with the lock writes its owner here (CancellableContinuationWithOwner). */
    public static final AtomicReferenceFieldUpdater<ResumeOwner, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ResumeOwner.class, Object.class, "owner");

    public volatile Object owner;

    public ResumeOwner(boolean locked) {
        super(locked ? 0 : 1);
        this.owner = locked ? null : NO_OWNER;
    }

    /** Releases the lock held by owner (null: whoever holds it). */
    public void unlock(Object owner) {
        while (true) {
            if (availablePermits() > 0) {
                throw new IllegalStateException("This mutex is not locked");
            }
            Object current = UPDATER.get(this);
            if (current == NO_OWNER) {
                // The owner of a lock just handed over is written right after; wait for it.
                Thread.onSpinWait();
                continue;
            }
            if (current != owner && owner != null) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
            }
            if (UPDATER.compareAndSet(this, current, NO_OWNER)) {
                release();
                return;
            }
        }
    }

    /** unlock(owner) under the name the resume-cancellation handler calls. */
    public void release(Object owner) {
        unlock(owner);
    }
}
