// Stand-in for AndroidX LifecycleOwner, renamed; BackDispatcher is the renamed abstract Lifecycle.
package app.core;

public interface LifecycleOwner {
    BackDispatcher getLifecycle();
}
