// Stand-in for kotlin.reflect.KProperty under another renamed alias: a property reference (SemanticsKey is one).
package app.core;

public interface PropertyRef {
}
