// Stand-in for Compose UI's ImageVector.Builder.GroupParams, renamed: a group being built (transform, clip path,
// children added so far).
package app.core;

import java.util.List;

public final class VectorGroupNode {
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public List clipPathData;
    public List children;
}
