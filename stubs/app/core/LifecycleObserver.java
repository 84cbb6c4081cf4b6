// Stand-in for AndroidX LifecycleEventObserver, renamed; told of every lifecycle event of an owner.
package app.core;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
