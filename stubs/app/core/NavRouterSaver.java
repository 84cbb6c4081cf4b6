// Stand-in for navigation-compose's rememberNavController pieces, renamed: the NavController saver's save and
// restore functions and the factory of a new controller for a Context. This router keeps no saved state, so
// save keeps nothing and restore (like the factory) gives a new router.
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavRouterSaver implements Function0, Function1 {
    /** The saver's save: (SaverScope, NavRouter) -> saved state (none). */
    public static final Function2 SAVE = (scope, router) -> null;

    public final Context context;
    public final int kind;

    public NavRouterSaver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The factory: a new router for the context. */
    @Override
    public Object invoke() {
        return new NavRouter(context);
    }

    /** The saver's restore. */
    @Override
    public Object invoke(Object saved) {
        return new NavRouter(context);
    }
}
