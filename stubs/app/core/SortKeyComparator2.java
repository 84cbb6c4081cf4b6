// Stand-in for Kotlin's lambda-to-Comparator adapter (Comparator { a, b -> f(a, b) }), renamed.
package app.core;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class SortKeyComparator2 implements Comparator<Object> {
    public final Function2 compare;
    public final int kind;

    public SortKeyComparator2(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
