/*
 * Relays mode and scroll-state callbacks to the ScrollOwner given at construction, using
 * ScrollOwner's static notify methods and passing each integer argument through unchanged.
 */
package app.core;

public final class ForwardingCallback extends ColorAdapter {
    public final ScrollOwner owner;

    public ForwardingCallback(ScrollOwner scrollOwner) {
        super(scrollOwner, 8);
        this.owner = scrollOwner;
    }

    @Override
    public final void onModeChanged(int i) {
        ScrollOwner.notifyModeChanged(this.owner, i);
    }

    @Override
    public final void onScrollStateChanged(int i) {
        ScrollOwner.notifyScrollStateChanged(this.owner, i);
    }
}
