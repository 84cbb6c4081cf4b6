// Stand-in for the Compose runtime's slot-table Anchor, renamed: a group's position (negative counts back from the end).
package app.core;

public final class GroupAnchor {
    public int offset;

    public GroupAnchor(int offset) {
        this.offset = offset;
    }
}
