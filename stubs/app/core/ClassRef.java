// Stand-in for Kotlin's ClassBasedDeclarationContainer: a reference that carries the Java class it stands for.
package app.core;

public abstract class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        if (jClass == null) {
            throw new NullPointerException("jClass");
        }
        this.jClass = jClass;
    }

    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString();
    }
}
