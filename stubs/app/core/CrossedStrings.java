// Stand-in for Kotlin's string-template helpers (renamed): three-part concatenations built the way kotlinc emits them.
package app.core;

public final class CrossedStrings {
    private CrossedStrings() {
    }

    /** CrossStatus.toString() for its ordinal: how a selection's handles cross. */
    public static String describe(int crossStatus) {
        switch (crossStatus) {
            case 0:
                return "CROSSED";
            case 1:
                return "NOT_CROSSED";
            case 2:
                return "COLLAPSED";
            default:
                return "null";
        }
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

    /** Same as builderOf. */
    public static StringBuilder newCheckedBuilder(String source, String expression) {
        return builderOf(source, expression);
    }

    public static String appendStringAndClose(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    public static String appendTail(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }
    /** Ends a data-class toString: appends value and the closing text, returns the string. */
    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Same as appendAndFinish, under the other outlined name. */
    public static String finishString(StringBuilder sb, String value, String end) {
        return appendAndFinish(sb, value, end);
    }

    /** R8's outlined three-part concatenation. */
    public static String concat3(String first, String middle, String last) {
        return first + middle + last;
    }

    /** Same as appendAndFinish, under another outlined name. */
    public static String appendAll(StringBuilder sb, String value, String end) {
        return appendAndFinish(sb, value, end);
    }

    /** The end of DrawScope.withTransform: the draw context's canvas restored and its size put back. */
    public static void restore(LineIndex context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
