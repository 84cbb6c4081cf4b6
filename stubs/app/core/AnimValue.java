// Stand-in for Compose animation's Animatable as the Material3 switch thumb's placement reads it, renamed: the value
// the animation is at now.
package app.core;

public interface AnimValue {
    Object getCurrent();
}
