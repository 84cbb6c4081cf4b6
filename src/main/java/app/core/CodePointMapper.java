package app.core;

import java.util.function.IntUnaryOperator;

/**
 * Folds a code point to lower case, so letters compare regardless of case.
 */
public final class CodePointMapper implements IntUnaryOperator {
    @Override
    public int applyAsInt(int codePoint) {
        return Character.toLowerCase(codePoint);
    }
}
