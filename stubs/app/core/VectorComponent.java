// Stand-in for Compose UI's VNode (vector render tree node), renamed: a group or path component; invalidate() is
// called after each property change.
package app.core;

public abstract class VectorComponent {
    public GroupComponent parentGroup;
    public int invalidations;

    /** Marks this node and its parents for redraw. */
    public void c() {
        invalidations++;
        if (parentGroup != null) {
            parentGroup.c();
        }
    }
}
