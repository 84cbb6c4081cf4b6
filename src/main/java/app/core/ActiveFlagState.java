/*
 * Immutable state whose readiness is its active flag; it never carries content and prints as
 * Empty{Active} or Empty{New}.
 */
package app.core;

public final class ActiveFlagState implements Resolvable {
    public final boolean active;

    public ActiveFlagState(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isReady() {
        return this.active;
    }

    @Override
    public final Content getContent() {
        // Always null, whatever the flag.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
