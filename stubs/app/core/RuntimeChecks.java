// Stand-in for a renamed text boundary finder base (Compose text's grapheme iterator): the offset of the next or
// previous character boundary; CharacterBreaker hands on to java.text.BreakIterator.
package app.core;

public abstract class RuntimeChecks {
    /** The first boundary after offset, or BreakIterator.DONE. */
    public abstract int following(int offset);

    /** The last boundary before offset, or BreakIterator.DONE. */
    public abstract int preceding(int offset);
}
