/*
 * Wrapper that only holds the ResultListener2 it was built with.
 */
package app.core;

public final class ForwardingWrapper implements Wrapper {
    public final ResultListener2 source;

    public ForwardingWrapper(ResultListener2 resultListener2) {
        this.source = resultListener2;
    }
}
