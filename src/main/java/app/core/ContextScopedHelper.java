package app.core;

import android.content.Context;

/**
 * The Firebase transport runtime's creation context as the app's backends get it: the application
 * Context and the bundle of its settings providers.
 */
public final class ContextScopedHelper {
    public final Context context;
    public final ContextBundle bundle;

    public ContextScopedHelper(Context context, ContextBundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }
}
