// Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList, renamed: a typeface result that may still change (a font
// still loading), the typeface it had when read, and the results tracked before it.
package app.core;

public final class TypefaceTracker {
    private final ValueHolder5 resolveResult;
    private final TypefaceTracker next;
    private final Object initial;

    public TypefaceTracker(ValueHolder5 resolveResult, TypefaceTracker next) {
        this.resolveResult = resolveResult;
        this.next = next;
        this.initial = resolveResult.getValue();
    }

    /** The typeface as first read. */
    public Object getTypeface() {
        return initial;
    }

    /** Whether this result or an earlier one has changed since it was read. */
    public boolean isStaleResolvedFont() {
        return resolveResult.getValue() != initial || (next != null && next.isStaleResolvedFont());
    }
}
