// Stand-in for Kotlin's kotlin.text.MatchGroup as the app's renamed regex code uses it: one captured group's text.
package app.core;

public final class RegexGroup {
    public final String value;

    public RegexGroup(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ")";
    }
}
