// Stand-in for a renamed () -> Long provider (a packed position read when needed); it is a java.util.function.LongSupplier.
package app.core;

import java.util.function.LongSupplier;

public interface LongSource extends LongSupplier {
}
