// Stand-in for the Compose runtime's rememberSaveableStateHolder init lambda, renamed: a new, empty holder.
package app.core;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class OwnerFactories {
    public static final Function0 createOwner = () -> new OwnerState(new LinkedHashMap());

    private OwnerFactories() {
    }
}
