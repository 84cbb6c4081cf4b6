// Stand-in for Compose text's saver restore lambdas (SaversKt), renamed.
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Every one of these 22 instances ignores its kind and returns the saved value unchanged, whereas
 * each of Compose's restore lambdas rebuilds its own type, such as AnnotatedString or SpanStyle,
 * from a saved list.
 */
public final class TextRestoreLambdas extends Lambda implements Function1 {
    public final int kind;

    public static final TextRestoreLambdas c = new TextRestoreLambdas(0);
    public static final TextRestoreLambdas d = new TextRestoreLambdas(1);
    public static final TextRestoreLambdas e = new TextRestoreLambdas(2);
    public static final TextRestoreLambdas f = new TextRestoreLambdas(3);
    public static final TextRestoreLambdas g = new TextRestoreLambdas(4);
    public static final TextRestoreLambdas h = new TextRestoreLambdas(5);
    public static final TextRestoreLambdas j = new TextRestoreLambdas(6);
    public static final TextRestoreLambdas k = new TextRestoreLambdas(7);
    public static final TextRestoreLambdas l = new TextRestoreLambdas(8);
    public static final TextRestoreLambdas m = new TextRestoreLambdas(9);
    public static final TextRestoreLambdas n = new TextRestoreLambdas(10);
    public static final TextRestoreLambdas p = new TextRestoreLambdas(11);
    public static final TextRestoreLambdas q = new TextRestoreLambdas(12);
    public static final TextRestoreLambdas r = new TextRestoreLambdas(13);
    public static final TextRestoreLambdas s = new TextRestoreLambdas(14);
    public static final TextRestoreLambdas t = new TextRestoreLambdas(15);
    public static final TextRestoreLambdas v = new TextRestoreLambdas(16);
    public static final TextRestoreLambdas w = new TextRestoreLambdas(17);
    public static final TextRestoreLambdas F = new TextRestoreLambdas(18);
    public static final TextRestoreLambdas G = new TextRestoreLambdas(19);
    public static final TextRestoreLambdas H = new TextRestoreLambdas(20);
    public static final TextRestoreLambdas I = new TextRestoreLambdas(21);

    private TextRestoreLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    /** Values are saved as they are (TextSaveLambdas), so restoring hands the value back. */
    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
