// Stand-in for Compose UI's AccessibilityIterators.AbstractTextSegmentIterator, renamed: walks a text by segments
// (LineBoundaryFinder: paragraphs) for accessibility traversal; getLineAt = following, getLineBefore = preceding,
// each giving the segment's [start, end) or null.
package app.core;

public abstract class LineBoundary {
    private String text;
    private final int[] segment = new int[2];

    /** Sets the text the iterator walks. */
    public void initialize(String text) {
        this.text = text;
    }

    /** The text given to initialize (lateinit: reading it before then fails). */
    public final String getText() {
        if (text == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
        }
        return text;
    }

    /** following(current): the first segment that ends after current, or null. */
    public abstract int[] getLineAt(int current);

    /** preceding(current): the last segment that starts before current, or null. */
    public abstract int[] getLineBefore(int current);

    /** getRange(start, end): the segment as a shared two-int array. */
    protected final int[] toRange(int start, int end) {
        segment[0] = start;
        segment[1] = end;
        return segment;
    }
}
