/*
 * Holds one InnerDelegate, fixed at construction, behind the Wrapper interface.
 */
package app.core;

public final class DelegateWrapper implements Wrapper {
    public final InnerDelegate inner;

    public DelegateWrapper(InnerDelegate inner) {
        this.inner = inner;
    }
}
