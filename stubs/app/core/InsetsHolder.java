// Stand-in for Compose foundation's WindowInsetsHolder, renamed: one per host View (viewMap), holding the safe-drawing
// insets read from the View's root window insets (system bars and display cutout), in pixels.
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> viewMap = new WeakHashMap<>();

    public final WindowInsets insets;

    public InsetsHolder(View view) {
        int[] sides = new int[4];
        // Read once, from system bars and display cutout only; Compose's safe drawing also counts
        // the IME and its holder updates on later insets changes, so a view not yet attached keeps
        // zeros here.
        android.view.WindowInsets root = view == null ? null : view.getRootWindowInsets();
        if (root != null) {
            android.graphics.Insets bars = root.getInsets(android.view.WindowInsets.Type.systemBars()
                    | android.view.WindowInsets.Type.displayCutout());
            sides[0] = bars.left;
            sides[1] = bars.top;
            sides[2] = bars.right;
            sides[3] = bars.bottom;
        }
        this.insets = new WindowInsets() {
            @Override
            public int getLeft(Density density, LayoutDirection layoutDirection) {
                return sides[0];
            }

            @Override
            public int getTop(Density density) {
                return sides[1];
            }

            @Override
            public int getRight(Density density, LayoutDirection layoutDirection) {
                return sides[2];
            }

            @Override
            public int getBottom(Density density) {
                return sides[3];
            }
        };
    }

    public static InsetsHolder forView(View view) {
        synchronized (viewMap) {
            InsetsHolder holder = viewMap.get(view);
            if (holder == null) {
                holder = new InsetsHolder(view);
                if (view != null) {
                    viewMap.put(view, holder);
                }
            }
            return holder;
        }
    }
}
