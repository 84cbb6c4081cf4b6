// Stand-in for Compose animation's FiniteAnimationSpec, renamed: a spec that ends (tween, spring, keyframes).
package app.core;

public interface FiniteSpec {
}
