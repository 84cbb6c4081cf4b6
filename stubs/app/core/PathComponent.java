// Stand-in for Compose UI's PathComponent, renamed: one path of a vector's render tree. The fields keep the names
// the copying code sets: d name, s path data, b/c fill brush and alpha, g/e stroke brush and alpha, f stroke width,
// h/i/j cap/join/miter, k/l/m trim start/end/offset; n, o, p mark path, stroke and trim as changed.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PathComponent extends VectorComponent {
    public String d = "";
    public final PathData s = new PathData();
    public ColorValue b;
    public float c = 1.0f;
    public ColorValue g;
    public float e = 1.0f;
    public float f;
    public int h;
    public int i;
    public float j = 4.0f;
    public float k;
    public float l = 1.0f;
    public float m;
    public boolean n;
    public boolean o;
    public boolean p;

    /** The path's commands (PathNode list), as set from the vector. */
    public static final class PathData {
        public final List nodes = new ArrayList();

        public void f(List pathData) {
            nodes.clear();
            if (pathData != null) {
                nodes.addAll(pathData);
            }
        }
    }
}
