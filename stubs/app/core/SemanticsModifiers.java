// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties), renamed: the properties block fills a
// SemanticsElement (the host's view of a node's semantics).
package app.core;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The properties block runs at once on a SemanticsElement (content description, role ...), which the host reads. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        SemanticsElement element = new SemanticsElement();
        try {
            properties.invoke(element);
        } catch (ClassCastException notForThisReceiver) {
            return modifier.then(new PropertiesElement(mergeDescendants, properties));
        }
        return modifier.then(element);
    }

    /** Modifier.semantics(properties) with mergeDescendants false. */
    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return semantics(modifier, false, properties);
    }

    public static final class PropertiesElement implements ModifierElement {
        public final boolean mergeDescendants;
        public final Function1 properties;

        public PropertiesElement(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }
    }
}
