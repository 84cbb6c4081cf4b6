// Stand-in for Compose UI's Modifier, renamed: an ordered chain of elements that the code builds with then.
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {

    /** Folds op(acc, element) over the elements, outermost first. */
    Object foldIn(Object initial, Function2 op);

    /** Folds op(element, acc) over the elements, innermost first. */
    Object foldOut(Object initial, Function2 op);

    /** True where any element satisfies predicate (a Function1 giving a Boolean). */
    boolean any(Function1 predicate);

    /** True where every element satisfies predicate. */
    boolean all(Function1 predicate);

    /** This modifier followed by other; the empty modifier on either side drops out. */
    default Modifier then(Modifier other) {
        if (other == null || other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** The renamed then. */
    default Modifier j(Modifier other) {
        return then(other);
    }

    /** The elements of this chain, outermost first. */
    default List<Object> elements() {
        List<Object> out = new ArrayList<>();
        foldIn(null, (acc, element) -> {
            out.add(element);
            return null;
        });
        return out;
    }
}
