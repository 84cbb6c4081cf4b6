// Stand-in for a renamed Compose marker interface that LazyHolder implements.
package app.core;

public interface LazyProvider {
}
