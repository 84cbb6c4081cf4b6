// Stand-in for Compose's MutableVector of pending owner actions (AndroidComposeView's endApplyChangesListeners), renamed.
package app.core;

import java.util.ArrayList;

public final class ActionList extends ArrayList<Object> {

    /** Runs and removes every queued action (each a Clock / Function0), in order. */
    public void runAll() {
        while (!isEmpty()) {
            Object action = remove(0);
            if (action instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) action).invoke();
            }
        }
    }
}
