// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (renamed): a vectorized spec of fixed length.
package app.core;

public interface SkippableValue extends Skippable {
}
