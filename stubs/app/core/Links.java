// Stand-in for kotlinx.collections.immutable's persistent ordered set Links, renamed: what the set's map holds for an
// element, the element that follows it (the end-of-chain marker after the last one).
package app.core;

public final class Links {
    public final Object next;

    public Links(Object next) {
        this.next = next;
    }
}
