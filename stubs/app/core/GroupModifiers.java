// Stand-in for Compose foundation's selectableGroup (SelectableGroupKt, renamed): marks a container whose
// selectable children form one choice set. The text host lists the children themselves, so the mark adds nothing
// it reads; properties (the semantics block) is run for its effects.
package app.core;

import kotlin.jvm.functions.Function1;

public final class GroupModifiers {
    private GroupModifiers() {
    }

    public static Modifier selectableGroup(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
