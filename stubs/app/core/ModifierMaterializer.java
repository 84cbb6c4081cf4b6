// Stand-in for Compose UI's ComposedModifier.kt (Modifier.composed and Composer.materializeModifier), renamed.
// A composed element keeps a factory (a Function3 of modifier, composer and changed flags); materializing a chain
// runs each factory in the composer where the node is emitted and puts what it returns in its place.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The element that Modifier.composed adds: its content is made during composition. */
    public static final class ComposedElement implements ModifierElement {
        public final Function1 inspectorInfo;
        public final Function3 factory;

        public ComposedElement(Function1 inspectorInfo, Function3 factory) {
            this.inspectorInfo = inspectorInfo;
            this.factory = factory;
        }

        @Override
        public String toString() {
            return "ComposedModifier(" + factory + ")";
        }
    }

    /** modifier then an element whose content factory(Modifier, composer, changed) makes while composing. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedElement(null, factory));
    }

    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return modifier.then(new ComposedElement(inspectorInfo, factory));
    }

    /** The chain with every composed element replaced by what its factory makes in this composer. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        if (modifier == null) {
            return ModifierCompanion.INSTANCE;
        }
        if (modifier.all(element -> !(element instanceof ComposedElement))) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier result = (Modifier) modifier.foldIn(ModifierCompanion.INSTANCE, (acc, element) -> {
            Modifier next = (Modifier) element;
            if (element instanceof ComposedElement) {
                Modifier made = (Modifier) ((ComposedElement) element).factory.invoke(ModifierCompanion.INSTANCE, composer, 0);
                next = materialize(composer, made);
            }
            return ((Modifier) acc).then(next);
        });
        composer.endReplaceableGroup();
        return result;
    }

    public static Modifier materializeModifier(UiComposer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
