// Stand-in for the iterator of Kotlin's delimited-ranges sequence (kotlin.text split/lineSequence):
// yields the IntRange of each token of TokenSequence.input, asking the parser for the next delimiter.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class CharSequenceIterator implements Iterator {
    private final TokenSequence source;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public CharSequenceIterator(TokenSequence source) {
        this.source = source;
        int length = source.input.length();
        this.currentStartIndex = Math.max(0, Math.min(source.start, length));
        this.nextSearchIndex = this.currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = source.input;
        int lastIndex = input.length() - 1;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int limit = source.end;
        if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, lastIndex);
            nextSearchIndex = -1;
        } else {
            Object match = ((Function2) source.parser).invoke(input, Integer.valueOf(nextSearchIndex));
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, lastIndex);
                nextSearchIndex = -1;
            } else {
                int index;
                int length;
                // Besides kotlin.Pair, the stub also accepts a Pair2 match. Kotlin's iterator only
                // handles the Pair that its delimiter search returns.
                if (match instanceof Pair) {
                    index = ((Number) ((Pair) match).getFirst()).intValue();
                    length = ((Number) ((Pair) match).getSecond()).intValue();
                } else {
                    index = ((Number) ((Pair2) match).first).intValue();
                    length = ((Number) ((Pair2) match).second).intValue();
                }
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
