// Stand-in for a renamed holder of shared defaults (R8 merged them): instance is Compose foundation's
// platformFlingScrollFriction, Android's scroll friction that fling physics (FlingModel) start from;
// buttonContent is a static composable lambda (the OBS tile's reset button content).
package app.core;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DefaultCallbacks {
    public static final float instance = ViewConfiguration.getScrollFriction();

    /** The content of the OBS tile's reset text button (a RowScope lambda): the refresh icon. */
    public static final Function3 buttonContent = (scope, composer, changed) -> {
        Widgets.Icon(AppIcons.refreshIcon(), null, null, 0L, (UiComposer) composer, 0, 12);
        return Unit.INSTANCE;
    };

    private DefaultCallbacks() {
    }
}
