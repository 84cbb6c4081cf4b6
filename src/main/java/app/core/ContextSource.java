package app.core;

import android.content.Context;

/** Gives out a context (kind 0: the context itself). */
public final class ContextSource {
    public final Context context;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Context get() {
        return context;
    }
}
