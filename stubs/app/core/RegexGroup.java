// Stand-in for Kotlin's kotlin.text.MatchGroup as the app's renamed regex code uses it: one captured group's text and range.
package app.core;

import kotlin.ranges.IntRange;

public final class RegexGroup {
    public final String value;
    public final IntRange range;

    public RegexGroup(String value) {
        this(value, null);
    }

    public RegexGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
