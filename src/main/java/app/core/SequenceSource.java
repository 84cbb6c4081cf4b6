/*
 * A sequence whose kind, fixed by the constructor, picks the iterator built on each iterator()
 * call: a file tree walk, forward iteration over a filtering sequence, values from a clock and
 * getNextValue, or a mapping over another iterable. Each iterator is handed this object and reads
 * source and state from it.
 */
package app.core;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SequenceSource implements SimpleIterable {
    public final int kind;
    public final Object source;
    public final Object state;

    public SequenceSource(File file) {
        this.kind = 0;
        this.state = TraversalOrder.BOTTOM_UP;
        this.source = file;
    }

    public SequenceSource(FilteringSequence filteringSequence, DispatchFunction5 dispatchFunction5) {
        this.kind = 1;
        Scheduler scheduler = Scheduler.INSTANCE;
        this.source = filteringSequence;
        this.state = dispatchFunction5;
    }

    public SequenceSource(SimpleIterable simpleIterable, Function1 function1, int kind) {
        this.kind = kind;
        // Kind 4 and every other kind store the same pair. Only kinds other than 4 cast function1
        // to Lambda, so for them a Function1 that is not a Lambda throws ClassCastException.
        switch (kind) {
            case 4:
                this.source = simpleIterable;
                this.state = function1;
                return;
            default:
                this.state = (Lambda) function1;
                this.source = simpleIterable;
                return;
        }
    }

    public SequenceSource(Clock clock, Function1 function1) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(function1, "getNextValue");
        // The clock must itself be a Lambda, or this cast throws.
        this.source = (Lambda) clock;
        this.state = function1;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FileTreeWalker(this);
            case 1:
                return new ForwardIterator(this);
            case 2:
                return new SequenceIterator2(this);
            case 3:
                return new ForwardIterator(this, (byte) 0);
            // Kinds 4, 5 and any unmatched kind map through MappedIterator.
            default:
                return new MappedIterator(this);
        }
    }

    /** The lines of text (split at \r\n, \n or \r) as a mapped sequence, like Kotlin's lineSequence(). */
    public static SequenceSource lineSequence(String text) {
        // Limit -1 keeps trailing empty pieces, and \r\n is tried first so it counts as one break.
        // "a\r\nb\n" gives a, b and an empty last line, and empty text gives one empty line.
        final java.util.List<String> lines = java.util.Arrays.asList(text.split("\r\n|\n|\r", -1));
        SimpleIterable source = new SimpleIterable() {
            @Override
            public Iterator iterator() {
                return lines.iterator();
            }
        };
        return new SequenceSource(source, new IdentityLine(), 5);
    }

    static final class IdentityLine extends Lambda implements Function1 {
        IdentityLine() {
            super(1);
        }

        @Override
        public Object invoke(Object line) {
            return line;
        }
    }
}
