// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) (renamed). The properties block is
// kept on a semantics element with nothing the text host lists, so the modifier chain stays as built.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
