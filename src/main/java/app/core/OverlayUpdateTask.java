/*
 * Acts on one OverlayItem of an OverlayManager. Kind 0 reapplies the item's stored visibility
 * state to its view, but only while the manager still tracks the item. Any other kind removes the
 * item from both the items and pending collections.
 */
package app.core;

public final class OverlayUpdateTask implements Runnable {
    public final int kind;
    public final OverlayManager owner;
    public final OverlayItem item;

    public OverlayUpdateTask(OverlayManager owner, OverlayItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                OverlayManager manager = owner;
                OverlayItem target = item;
                // The contains check skips items that were removed earlier, for example by a
                // removal task that ran first.
                if (manager.items.contains(target)) {
                    HashUtils.applyVisibility(
                            target.holder.mView, target.state);
                }
            }
            default -> {
                OverlayManager manager = owner;
                OverlayItem target = item;
                manager.items.remove(target);
                manager.pending.remove(target);
            }
        }
    }
}
