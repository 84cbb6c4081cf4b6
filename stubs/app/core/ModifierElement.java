// Stand-in for Compose UI's Modifier.Element (and ModifierNodeElement), renamed: one link of a modifier chain.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierElement extends Modifier {

    @Override
    default Object foldIn(Object initial, Function2 op) {
        return op.invoke(initial, this);
    }

    @Override
    default Object foldOut(Object initial, Function2 op) {
        return op.invoke(this, initial);
    }

    @Override
    default boolean any(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** The modifier node this element stands for, where it makes one; null where it only carries values. */
    default ModifierNode create() {
        return null;
    }

    /** Hands the element's values on to a node made earlier by an equal element. */
    default void update(ModifierNode node) {
    }
}
