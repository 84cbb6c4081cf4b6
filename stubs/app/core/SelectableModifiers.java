// Stand-in for Compose foundation's SelectableKt (selectable, selectableGroup) and Compose UI's semantics modifier,
// renamed. The elements keep what they were given, so the host can list and click the choices.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableModifiers {
    /** The semantics block of selectableGroup(). */
    public static final Function1 SELECTABLE_GROUP = properties -> kotlin.Unit.INSTANCE;

    private SelectableModifiers() {
    }

    /** Modifier.selectable(selected, role, onClick). */
    public static Modifier selectable(Modifier modifier, boolean selected, Object role, Function0 onClick) {
        String name = role instanceof WidgetType && ((WidgetType) role).value == 4 ? "Tab" : "RadioButton";
        return modifier.then(SemanticsElement.selectable(selected, true, name, onClick));
    }

    /** Modifier.semantics(mergeDescendants, properties); the stand-in's semantics come from the elements. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
