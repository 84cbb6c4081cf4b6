// Stand-in for Kotlin's MatcherMatchResult.groups (MatchNamedGroupCollection), renamed: the groups of one regex match.
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ReadOnlyCollectionView extends AbstractCollection {
    public final RegexMatcher match;

    public ReadOnlyCollectionView(RegexMatcher match, int kind) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public Iterator iterator() {
        ArrayList groups = new ArrayList(size());
        for (int i = 0; i < size(); i++) {
            groups.add(get(i));
        }
        return groups.iterator();
    }

    /** The group with this index, or null when it took no part in the match. */
    public RegexGroup get(int index) {
        Matcher matcher = match.matcher;
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        return range.getStart() >= 0 ? new RegexGroup(matcher.group(index), range) : null;
    }

    /** The named group, or null when it took no part in the match. */
    public RegexGroup get(String name) {
        Matcher matcher = match.matcher;
        IntRange range = RangesKt.until(matcher.start(name), matcher.end(name));
        return range.getStart() >= 0 ? new RegexGroup(matcher.group(name), range) : null;
    }
}
