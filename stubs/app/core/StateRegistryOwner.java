// Stand-in for AndroidX SavedStateRegistryOwner, renamed: a lifecycle owner that has a saved-state registry.
package app.core;

public interface StateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
