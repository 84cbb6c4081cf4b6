// Stand-in for AndroidX core's WindowInsetsCompat, renamed: wraps the platform WindowInsets.
package app.core;

import android.view.View;
import android.view.WindowInsets;

public class Progress {
    /** WindowInsetsCompat.CONSUMED: insets that have been used up. */
    public static final Progress COMPLETE = new Progress(WindowInsets.CONSUMED);

    public final Impl impl;

    public Progress(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /** The platform insets this wraps, or null when there are none. */
    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view); the view is not needed here. */
    public static Progress fromInsets(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new Progress(insets);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view) with the view left out. */
    public static Progress wrap(View view, WindowInsets insets) {
        return fromInsets(view, insets);
    }

    /** Holder of the platform insets and of the per-type overrides a builder sets. */
    public static class Impl {
        public final WindowInsets platformInsets;
        public Insets2[] overriddenInsets;

        public Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        public void setOverriddenInsets(Insets2[] insets) {
            this.overriddenInsets = insets;
        }
    }
}
