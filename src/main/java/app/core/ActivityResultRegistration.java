/*
 * Builds one activity-result registration for an owning activity and publishes its launcher.
 * register takes a key from the owner. For an ActivityResultRegistry delegate it then rejects an
 * owner that is already STARTED or later, records the key, hooks a ResultLifecycleObserver into
 * the owner's lifecycle and stores an ActivityLauncher in the shared AtomicReference. The
 * constructor only captures its arguments, so all the work happens in register.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultRegistration {
    public final ComposeActivity owner;
    public final ColorAdapter registry;
    public final AtomicReference launcherHolder;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultRegistration(ComposeActivity owner, ColorAdapter registry, AtomicReference launcherHolder, ActivityResultContract contract, ActivityResultCallback callback) {
        this.owner = owner;
        this.registry = registry;
        this.launcherHolder = launcherHolder;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Registers the activity result launcher.
     */
    public final void register() {
        ComposeActivity owner = this.owner;
        String key = owner.generateActivityResultKey();
        switch (this.registry.kind) {
            case 23:
                ComposeActivity activity = (ComposeActivity) this.registry.delegate;
                activity.getClass();
                activity.requireActivity();
                throw null;
            default:
                // Any kind other than 23 treats the delegate as an ActivityResultRegistry; a
                // delegate of another type fails here with ClassCastException.
                ActivityResultRegistry resultRegistry = (ActivityResultRegistry) this.registry.delegate;
                resultRegistry.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                ActivityResultContract contract = this.contract;
                Intrinsics.checkNotNullParameter(contract, "contract");
                ActivityResultCallback callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "callback");
                BackDispatcher lifecycle = owner.getLifecycle();
                LifecycleRegistry od = (LifecycleRegistry) lifecycle;
                // compareTo against STARTED relies on the enum order: STARTED itself and every
                // constant declared after it are rejected.
                if (od.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                    throw new IllegalStateException(("LifecycleOwner " + owner + " is attempting to register while current state is " + od.currentState + ". LifecycleOwners must call register before they are STARTED.").toString());
                }
                resultRegistry.registerKey(key);
                LinkedHashMap lifecycleMap = resultRegistry.lifecycleMap;
                // An existing observer list for the same key is reused, so earlier observers for
                // that key stay registered alongside the new one.
                LifecycleObserverList lifecycleContainer = (LifecycleObserverList) lifecycleMap.get(key);
                if (lifecycleContainer == null) {
                    lifecycleContainer = new LifecycleObserverList(lifecycle);
                }
                ResultLifecycleObserver lifecycleObserver = new ResultLifecycleObserver(resultRegistry, key, callback, contract);
                lifecycleContainer.lifecycle.addCallback(lifecycleObserver);
                lifecycleContainer.observers.add(lifecycleObserver);
                lifecycleMap.put(key, lifecycleContainer);
                ActivityLauncher launcher = new ActivityLauncher(resultRegistry, key, contract, 0);
                // Publishing through the shared AtomicReference lets whoever holds that reference
                // reach the launcher once register returns.
                this.launcherHolder.set(launcher);
        }
    }
}
