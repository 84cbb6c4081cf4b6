// Stand-in for Compose UI's colorspace.ColorSpace, renamed: a named colour space of a colour model
// (a packed ColorSpaces value) and an id.
package app.core;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=" + ColorSpaces.nameOf(model) + ")";
    }
}
