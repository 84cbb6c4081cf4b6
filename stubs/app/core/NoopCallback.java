// Stand-in for Compose foundation's HoverInteraction.Enter, renamed: the start of a hover, matched later by its Exit (Holder).
package app.core;

public final class NoopCallback {
    @Override
    public String toString() {
        return "HoverInteraction.Enter@" + Integer.toHexString(System.identityHashCode(this));
    }
}
