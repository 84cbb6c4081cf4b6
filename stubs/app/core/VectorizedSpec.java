// Stand-in for Compose animation's VectorizedFiniteAnimationSpec, renamed: a VectorizedAnimationSpec that ends.
package app.core;

public interface VectorizedSpec extends SkipAware {
}
