// Stand-in for Compose text's saver save lambdas (SaversKt: text, span, paragraph, shadow ... savers), renamed.
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Every instance ignores its kind and the SaverScope and returns the value unchanged, whereas
 * Compose's save lambdas each break a text object into a list of saveable parts.
 */
public final class TextSaveLambdas extends Lambda implements Function2 {
    public final int kind;

    public static final TextSaveLambdas e = new TextSaveLambdas(0);
    public static final TextSaveLambdas f = new TextSaveLambdas(1);
    public static final TextSaveLambdas g = new TextSaveLambdas(2);
    public static final TextSaveLambdas h = new TextSaveLambdas(3);
    public static final TextSaveLambdas j = new TextSaveLambdas(4);
    public static final TextSaveLambdas k = new TextSaveLambdas(5);
    public static final TextSaveLambdas l = new TextSaveLambdas(6);
    public static final TextSaveLambdas m = new TextSaveLambdas(7);
    public static final TextSaveLambdas n = new TextSaveLambdas(8);
    public static final TextSaveLambdas p = new TextSaveLambdas(9);
    public static final TextSaveLambdas q = new TextSaveLambdas(10);
    public static final TextSaveLambdas r = new TextSaveLambdas(11);
    public static final TextSaveLambdas s = new TextSaveLambdas(12);
    public static final TextSaveLambdas t = new TextSaveLambdas(13);
    public static final TextSaveLambdas v = new TextSaveLambdas(14);
    public static final TextSaveLambdas w = new TextSaveLambdas(15);
    public static final TextSaveLambdas x = new TextSaveLambdas(16);
    public static final TextSaveLambdas y = new TextSaveLambdas(17);
    public static final TextSaveLambdas z = new TextSaveLambdas(18);
    public static final TextSaveLambdas A = new TextSaveLambdas(19);
    public static final TextSaveLambdas B = new TextSaveLambdas(20);
    public static final TextSaveLambdas C = new TextSaveLambdas(21);

    private TextSaveLambdas(int kind) {
        super(2);
        this.kind = kind;
    }

    /** This host keeps no saved-instance state across processes, so each value is saved as it is. */
    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
