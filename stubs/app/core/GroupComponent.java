// Stand-in for Compose UI's GroupComponent, renamed: a group of a vector's render tree. The fields keep the names
// the copying code sets: k name, l rotation, m/n pivot, o/p scale, q/r translation, f clip path; g and s mark the
// clip path and the transform as changed. e(index, child) inserts a child.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class GroupComponent extends VectorComponent {
    public final ArrayList<VectorComponent> children = new ArrayList<>();
    public String k = "";
    public float l;
    public float m;
    public float n;
    public float o = 1.0f;
    public float p = 1.0f;
    public float q;
    public float r;
    public List f;
    public boolean g;
    public boolean s;

    public void e(int index, VectorComponent child) {
        if (index < children.size()) {
            children.add(index, child);
        } else {
            children.add(child);
        }
        child.parentGroup = this;
        c();
    }
}
