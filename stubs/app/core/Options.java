// Stand-in for Compose UI's NodeChain, renamed: the modifier nodes of a layout node from head to tail. Also the
// opaque argument container that slot-table operations pass along.
package app.core;

public final class Options {
    /** The first node of the chain (a ModifierNode). */
    public Object head;
    /** The last node of the chain (the tail node). */
    public Object tail;

    public Options() {
        TailModifierNode end = new TailModifierNode();
        this.head = end;
        this.tail = end;
    }
}
