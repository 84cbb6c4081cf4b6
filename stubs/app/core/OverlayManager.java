// Stand-in for AndroidX fragment's SpecialEffectsController, renamed: the running and pending view operations of one container.
package app.core;

import android.view.ViewGroup;
import java.util.ArrayList;

public final class OverlayManager {
    public final ViewGroup container;
    public final ArrayList items = new ArrayList();
    public final ArrayList pending = new ArrayList();

    public OverlayManager(ViewGroup container) {
        this.container = container;
    }
}
