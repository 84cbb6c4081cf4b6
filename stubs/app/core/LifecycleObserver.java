// Stand-in for AndroidX LifecycleEventObserver, renamed; told of every lifecycle event of an owner.
package app.core;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);

    /** ObserverWithState.dispatchEvent's call, under the name some callers use. */
    default void dispatch(LifecycleOwner owner, LifecycleEvent event) {
        onStateChanged(owner, event);
    }
}
