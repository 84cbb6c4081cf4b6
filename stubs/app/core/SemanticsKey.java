// Stand-in for Kotlin's KProperty as Compose's semantics delegates list them, renamed: a property reference.
package app.core;

public interface SemanticsKey extends PropertyRef {
}
