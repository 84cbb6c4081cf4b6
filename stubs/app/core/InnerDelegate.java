// Stand-in for a renamed listener type that DelegateWrapper wraps (no member of it is called).
package app.core;

public interface InnerDelegate {
}
