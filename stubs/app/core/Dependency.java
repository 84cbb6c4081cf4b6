// Stand-in for Firebase components' Dependency, renamed. The fields keep the callers' names: a is the ComponentKey
// depended on, b the kind (0 optional, 1 required, 2 set), c the injection (0 direct, 1 provider, 2 deferred).
package app.core;

public final class Dependency {
    /** The ComponentKey depended on. */
    public final ComponentKey a;
    /** 0 optional, 1 required, 2 set. */
    public final int b;
    /** 0 direct, 1 provider, 2 deferred. */
    public final int c;

    public Dependency(ComponentKey anInterface, int type, int injection) {
        this.a = anInterface;
        this.b = type;
        this.c = injection;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dependency && ((Dependency) o).a.equals(a) && ((Dependency) o).b == b && ((Dependency) o).c == c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + a + ", type=" + b + ", injection=" + c + "}";
    }
}
