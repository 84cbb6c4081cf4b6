/*
 * Iterable over a range of a character sequence paired with a parser; each iterator() call builds
 * a new CharSequenceIterator over this object, so the sequence can be iterated more than once.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TokenSequence implements SimpleIterable {
    public final CharSequence input;
    public final int start;
    public final int end;
    public final Lambda parser;

    public TokenSequence(CharSequence input, int start, int end, Function2 parser) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.start = start;
        this.end = end;
        // The parser must be a Kotlin Lambda; any other Function2 throws ClassCastException here.
        this.parser = (Lambda)parser;
    }

    @Override
    public final Iterator iterator() {
        return new CharSequenceIterator(this);
    }
}
