// Stand-in for Firebase components' Qualified, renamed: the key a component is registered and looked up under
// (its interface class, optionally with a qualifier annotation).
package app.core;

public final class ComponentKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ComponentKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(Unqualified.class, type);
    }

    public static ComponentKey keyOf(Class<?> type) {
        return of(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).type.equals(type) && ((ComponentKey) o).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** The qualifier of keys made from a bare class. */
    public @interface Unqualified {
    }
}
