// Stand-in for the string-concatenation and StringBuilder helpers that Kotlin's compiler and R8 outlined, renamed; hands on to the JDK.
package app.core;

/**
 * Joins pieces of text by plain Java concatenation or StringBuilder appends. Parameter order can
 * differ from output order (a number may come before its prefix), so check where each argument
 * lands. Methods returning a StringBuilder leave it open for more appends.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** "PROTOCOL_ERROR padding " + 5 + " > remaining length " + 3: the text, the first number, the separator, the second. */
    public static String concat(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** The text, then the number: "Unknown value " + 3. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the call.
     */
    public static String concat(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String joinHyphenated(String first, String second) {
        return first + second;
    }

    public static String wrap(String open, String text, String close) {
        return open + text + close;
    }

    public static StringBuilder of(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startBuilder(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /** first + a + separator + b + suffix, e.g. "frame " + 640 + "x" + 480 + " format ". */
    public static StringBuilder startBuilder(String first, int a, int b, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(suffix);
        return sb;
    }

    /** Appends the value and the closing text, then gives the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndBuild(long value, String close, StringBuilder sb) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
