// Stand-in for the Compose runtime's saveable pieces (rememberSaveable, Saver, autoSaver), renamed.
// There is no saved-instance-state registry in this host, so rememberSaveable remembers like remember does;
// a Saver keeps its save and restore functions for callers that use them.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    /** Saver(save, restore): save is a Function2 of SaverScope and value, restore a Function1. */
    public static final class Saver {
        public final Function2 save;
        public final Function1 restore;

        public Saver(Function2 save, Function1 restore) {
            this.save = save;
            this.restore = restore;
        }

        /** The renamed constructor that carries its lambda-class kind first. */
        public Saver(int kind, Function2 save, Function1 restore) {
            this(save, restore);
        }

        public Object save(Object scope, Object value) {
            return save.invoke(scope, value);
        }

        public Object restore(Object value) {
            return restore.invoke(value);
        }
    }

    /** autoSaver: values are kept as they are. */
    public static final Saver AUTO_SAVER = new Saver((scope, value) -> value, value -> value);

    /** The text savers' shared saver (the AnnotatedString saver): values are kept as they are, like autoSaver. */
    public static final Saver TEXT_SAVER = new Saver(TextSaveLambdas.e, TextRestoreLambdas.F);

    /** The value init makes, remembered at this call site and made again when one of inputs changes. */
    public static Object rememberSaveable(Object[] inputs, Object saver, String key, Function0 init, UiComposer composer,
            int changed, int defaults) {
        boolean invalid = false;
        if (inputs != null) {
            for (Object input : inputs) {
                invalid |= composer.changed(input);
            }
        }
        Object value = composer.rememberedValue();
        if (invalid || value == DispatcherHolder.pool) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
