// Stand-in for Compose UI's Modifier.Companion, renamed: the empty modifier that chains start from.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion a = INSTANCE;
    public static final ModifierCompanion $$INSTANCE = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Object foldIn(Object initial, Function2 op) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 op) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // A null other gives back this empty modifier, while Compose's Modifier.Companion.then
        // accepts only a non-null Modifier and returns it.
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
