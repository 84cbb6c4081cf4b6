// Stand-in for Firebase components' CycleDetector.Dep, renamed: a provided type, apart for set contributions.
package app.core;

public final class DependencyKey {
    public final ComponentKey anInterface;
    public final boolean set;

    public DependencyKey(ComponentKey anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DependencyKey && ((DependencyKey) o).anInterface.equals(anInterface) && ((DependencyKey) o).set == set;
    }

    @Override
    public int hashCode() {
        return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.hashCode(set);
    }
}
