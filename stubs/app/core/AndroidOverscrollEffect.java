// Stand-in for Compose foundation's AndroidEdgeEffectOverscrollEffect: keeps its context and configuration; the
// edge effect is not drawn here.
package app.core;

import android.content.Context;

public final class AndroidOverscrollEffect implements OverscrollEffect {
    public final Context context;
    public final OverscrollConfiguration configuration;

    public AndroidOverscrollEffect(Context context, OverscrollConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
