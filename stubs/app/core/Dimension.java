// Stand-in for Compose's Dp value class boxed (a size in dp), renamed.
package app.core;

public final class Dimension {
    public final float a;

    public Dimension(float a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dimension && Float.compare(((Dimension) o).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return a + ".dp";
    }
}
