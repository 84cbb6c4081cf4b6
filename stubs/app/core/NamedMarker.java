// Stand-in for kotlinx.coroutines' internal Symbol, renamed: a unique marker object known by its name.
package app.core;

public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
