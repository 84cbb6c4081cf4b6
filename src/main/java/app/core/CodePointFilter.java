package app.core;

import java.util.function.IntPredicate;

/**
 * Code point tests of the caption text heuristics. Kind 0 and 2: a letter; kind 1: anything but
 * white space; kind 3: a code point OCR produces only as noise (replacement character, private use,
 * unassigned, or a control character other than tab and line breaks).
 */
public final class CodePointFilter implements IntPredicate {
    public final int kind;

    public CodePointFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(int codePoint) {
        switch (this.kind) {
            case 1:
                return !Character.isWhitespace(codePoint);
            case 3: {
                if (codePoint == 0xFFFD) {
                    return true;
                }
                int type = Character.getType(codePoint);
                if (type == Character.CONTROL) {
                    return codePoint != '\t' && codePoint != '\n' && codePoint != '\r';
                }
                return type == Character.PRIVATE_USE || type == Character.UNASSIGNED || type == Character.SURROGATE;
            }
            default:
                return Character.isLetter(codePoint);
        }
    }
}
