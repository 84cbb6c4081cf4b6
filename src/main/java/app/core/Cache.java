// emoji2's EmojiProcessor.EmojiProcessCallback, renamed (kept beside its app-side emoji classes: it names MatchCallback): told of each emoji found in a text
// (handleEmoji; false stops the scan) and asked for the result at the end. Its implementers name the two methods
// self/matches or getTextData/applySpan; each overrides one name of each pair and the other hands on to it.
package app.core;

public interface Cache {
    default Object getResult() {
        return getTextData();
    }

    default Object self() {
        return getTextData();
    }

    default Object getTextData() {
        return self();
    }

    default boolean handleEmoji(CharSequence input, int start, int end, MatchCallback emoji) {
        return applySpan(input, start, end, emoji);
    }

    default boolean matches(CharSequence input, int start, int end, MatchCallback emoji) {
        return applySpan(input, start, end, emoji);
    }

    default boolean applySpan(CharSequence input, int start, int end, MatchCallback emoji) {
        return matches(input, start, end, emoji);
    }
}
