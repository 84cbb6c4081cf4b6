// Stand-in for Material3 OutlinedTextField's empty semantics block ({ }), renamed: with mergeDescendants true it
// merges the field's parts, the label padding included, into one node; it sets no property itself.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambdas {
    public static final Function1 labelSemantics = properties -> Unit.INSTANCE;

    private SemanticsLambdas() {
    }
}
