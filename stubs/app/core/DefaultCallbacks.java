// Stand-in for a renamed holder of shared defaults (R8 merged them): instance is Compose foundation's
// platformFlingScrollFriction, Android's scroll friction that fling physics (FlingModel) start from.
package app.core;

import android.view.ViewConfiguration;

public final class DefaultCallbacks {
    public static final float instance = ViewConfiguration.getScrollFriction();

    private DefaultCallbacks() {
    }
}
