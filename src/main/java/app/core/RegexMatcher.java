/*
 * Wraps one successful java.util.regex match together with its input. It exposes the matched text,
 * the index range, lazily built group values and the following match. next runs a new matcher for
 * the same pattern over the same input, starting where this match ended. A chain of RegexMatcher
 * objects can therefore walk all matches without sharing matcher state.
 */
package app.core;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
public final class RegexMatcher {
    /**
     * This is created on the first getGroupValues call and reused after that.
     */
    private ReversedOrGroupList groupValues;
    public final CharSequence input;
    public final Matcher matcher;
    /**
     * This view is built over this match at construction.
     */
    public final ReadOnlyCollectionView matchResult;

    public RegexMatcher(Matcher matcher, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.matcher = matcher;
        this.input = charSequence;
        this.matchResult = new ReadOnlyCollectionView(this, 0);
    }

    public final List getGroupValues() {
        if (this.groupValues == null) {
            this.groupValues = new ReversedOrGroupList(this);
        }
        ReversedOrGroupList reversedOrGroupList = this.groupValues;
        Intrinsics.checkNotNull(reversedOrGroupList);
        return reversedOrGroupList;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // Matcher.end is exclusive and until gives an end-exclusive range, so a match with start 2
        // and end 5 yields 2..4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final String getValue() {
        String group = this.matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }

    public final RegexMatcher next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the search cannot stall.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // end may equal the input length, so an empty match at the very end can still be found.
        // Past that point, null means there is no further match.
        if (end <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
            return Regex.findNext(matcher2, end, charSequence);
        }
        return null;
    }

    /** Same as getValue. */
    public final String value() {
        return getValue();
    }

    /** The match's index range (first and last index, inclusive) with its bounds as plain fields. */
    public final Span range() {
        kotlin.ranges.IntRange r = getRange();
        // An empty match at index 4 gives until(4, 4), which becomes Span(first 4, last 3).
        return new Span(r.getFirst(), r.getLast());
    }

    /** An inclusive index range: first and last. */
    public static final class Span {
        public final int first;
        public final int last;

        public Span(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
