// Stand-in for Kotlin's kotlin.text.Regex as the app's renamed copy uses it (matches come back as RegexMatcher); hands on to java.util.regex.
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.RegexOption;

public final class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this(Pattern.compile(pattern));
    }

    public Regex(Pattern pattern) {
        this.nativePattern = pattern;
    }

    public Regex(String pattern, RegexOption option) {
        this(Pattern.compile(pattern, ensureUnicodeCase(option.getValue())));
    }

    /** Kotlin's findNext: the first match at or after from, or null. */
    public static RegexMatcher findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatcher(matcher, input) : null;
    }

    /** Kotlin's findAll: every match from startIndex on, lazily. */
    public static Sequence findAll(Regex regex, CharSequence input) {
        return regex.findAll(input, 0);
    }

    public Sequence findAll(CharSequence input, int startIndex) {
        if (startIndex < 0 || startIndex > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
        }
        return () -> new Iterator() {
            private RegexMatcher nextMatch;
            private int state; // 0 not yet searched, 1 has next, 2 done

            @Override
            public boolean hasNext() {
                if (state == 0) {
                    nextMatch = nextMatch == null ? find(input, startIndex) : nextMatch.next();
                    state = nextMatch == null ? 2 : 1;
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = nextMatch == null ? 2 : 0;
                return nextMatch;
            }
        };
    }

    public boolean containsMatchIn(CharSequence input) {
        return nativePattern.matcher(input).find();
    }

    /** Kotlin's ensureUnicodeCase: a case-insensitive pattern also folds Unicode case. */
    public static int ensureUnicodeCase(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public RegexMatcher find(CharSequence input) {
        return find(input, 0);
    }

    public RegexMatcher find(CharSequence input, int startIndex) {
        return findNext(nativePattern.matcher(input), startIndex, input);
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /** Replaces every match with what the function gives for it. */
    public String replace(CharSequence input, Function1 transform) {
        RegexMatcher match = find(input, 0);
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int last = 0;
        do {
            int start = match.matcher.start();
            sb.append(input, last, start);
            sb.append((CharSequence) transform.invoke(match));
            last = match.matcher.end();
            match = match.next();
        } while (last < length && match != null);
        if (last < length) {
            sb.append(input, last, length);
        }
        return sb.toString();
    }

    public String replaceWith(CharSequence input, Function1 transform) {
        return replace(input, transform);
    }

    /** split(input) with no limit. */
    public List split(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        ArrayList parts = new ArrayList(10);
        if (!matcher.find()) {
            parts.add(input.toString());
            return parts;
        }
        int last = 0;
        do {
            parts.add(input.subSequence(last, matcher.start()).toString());
            last = matcher.end();
        } while (matcher.find());
        parts.add(input.subSequence(last, input.length()).toString());
        return parts;
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
