/*
 * View helpers for the layout-preview check and for finding containers: one walks up from a view
 * to its nearest ViewGroup, the other returns a container child of that group, adding one when
 * none exists.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHelpers {
    /**
     * Read once at class load; true only when the device name is layoutlib.
     */
    public static final boolean IS_LAYOUTLIB = Intrinsics.areEqual(Build.DEVICE, "layoutlib");

    // reuses an existing container child of the group or adds a new one
    public static final ContainerView findOrCreateContainer(ViewGroup group) {
        int childCount = group.getChildCount();
        ContainerView container;
        // The first container child found is returned, so any later ones are left unused.
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ContainerView) {
                container = (ContainerView) child;
                return container;
            }
        }
        // A new container is created with the group's context and added as the last child.
        container = new ContainerView(group.getContext());
        group.addView(container);
        return container;
    }

    public static final ViewGroup findViewGroup(View view) {
        Object vv = view;
        // A view that is already a ViewGroup is returned as-is; otherwise each parent is tried in
        // turn.
        while (!(vv instanceof ViewGroup)) {
            ViewParent parent = ((View) vv).getParent();
            // A parent that is not a View, including a null parent, ends the search with an
            // exception, so the view must be attached to a hierarchy.
            if (parent instanceof View) {
                vv = parent;
            } else {
                String m = "Couldn't find a valid parent for " + vv + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?";
                throw new IllegalArgumentException(m.toString());
            }
        }
        return (ViewGroup) vv;
    }
}
