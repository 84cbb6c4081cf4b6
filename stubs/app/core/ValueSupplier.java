// Stand-in for a renamed Kotlin Function0-style supplier interface (java.util.function.Supplier shape): get() gives
// the value.
package app.core;

public interface ValueSupplier extends java.util.function.Supplier<Object> {
    @Override
    Object get();
}
