// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner lambdas, renamed: walk from a view to its parents and
// read the saved-state registry owner tag of each.
package app.core;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class TypeConverter {
    /** A view's parent view, or null at the top. */
    public static final Function1 ViewToOwner = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };
    /** The saved-state registry owner set on a view, or null. */
    public static final Function1 ViewToRegistry = view -> {
        Object tag = ((View) view).getTag(com.targamgi.app.R.id.view_tree_saved_state_registry_owner);
        return tag instanceof StateRegistryOwner ? tag : null;
    };

    private TypeConverter() {
    }
}
