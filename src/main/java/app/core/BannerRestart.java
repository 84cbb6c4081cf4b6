/*
 * Restart lambda that composes the demo-mode banner again, with the saved exit clock, when its
 * group reruns.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.DemoModeBanner (kind 2). */
public final class BannerRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Clock onExit;

    public BannerRestart(int changed, int kind, Clock onExit) {
        this.changed = changed;
        this.kind = kind;
        this.onExit = onExit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The |1 forces the banner to recompose rather than be skipped.
        AppHelpers.DemoModeBanner(onExit, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
