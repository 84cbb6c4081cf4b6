// Stand-in for Kotlin's string-template helpers (renamed): three-part concatenations built the way kotlinc emits them.
package app.core;

public final class CrossedStrings {
    private CrossedStrings() {
    }

    public static String concatWrapped(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concat(StringBuilder builder, Object middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    public static String finish(StringBuilder builder, Object middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    // kotlinc's filter-into-StringBuilder: checks the source and hands a fresh builder to fill.
    public static StringBuilder builderOf(String source, String expression) {
        if (source == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return new StringBuilder();
    }

    public static String appendStringAndClose(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }
}
