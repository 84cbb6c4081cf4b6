// Stand-in for a renamed marker interface of objects that wrap a listener (DelegateWrapper, ForwardingWrapper).
package app.core;

public interface Wrapper {
}
