// Stand-in for Kotlin's FunctionAdapter (renamed): a SAM wrapper that tells the function it wraps, for equality.
package app.core;

public interface DelegatingFunction {
    BaseFunction getDelegate();
}
