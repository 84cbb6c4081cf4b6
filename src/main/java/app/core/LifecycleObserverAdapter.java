/*
 * One LifecycleObserver class covers three jobs, chosen by the kind that each constructor sets.
 * The type and meaning of target and delegate depend on that kind, and onStateChanged casts them
 * to match. Kind 0 forwards start, resume and stop to a DefaultObserver, then passes every event
 * to an optional second observer. Kind 1 waits for ON_START, removes itself from a BackDispatcher
 * and runs a StartDispatcher. Kind 2 invokes the handlers registered for a BackCallback class,
 * first for the event itself and then for ON_ANY.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleObserver {
    public final int kind;
    public final Object delegate;
    public final Object target;

    public LifecycleObserverAdapter(DefaultObserver defaultLifecycleObserver, LifecycleObserver lifecycleListener) {
        this.kind = 0;
        // Only the default observer is required; the second observer may be null and is then
        // skipped.
        Intrinsics.checkNotNullParameter(defaultLifecycleObserver, "defaultLifecycleObserver");
        this.target = defaultLifecycleObserver;
        this.delegate = lifecycleListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleHost, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                // Ordinals 1, 2 and 4 reach onStart, onResume and onStop, ordinals 0, 3 and 5 only
                // touch the target, and ordinal 6 is rejected.
                switch (lifecycleEvent.ordinal()) {
                    case 0:
                        ((DefaultObserver) this.target).getClass();
                        break;
                    case 1:
                        ((DefaultObserver) this.target).onStart(lifecycleHost);
                        break;
                    case 2:
                        ((DefaultObserver) this.target).onResume(lifecycleHost);
                        break;
                    case 3:
                        ((DefaultObserver) this.target).getClass();
                        break;
                    case 4:
                        ((DefaultObserver) this.target).onStop(lifecycleHost);
                        break;
                    case 5:
                        ((DefaultObserver) this.target).getClass();
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }
                LifecycleObserver lifecycleListener = (LifecycleObserver) this.delegate;
                if (lifecycleListener != null) {
                    lifecycleListener.onStateChanged(lifecycleHost, lifecycleEvent);
                    return;
                }
                return;
            case 1:
                // Other events are ignored; on ON_START the adapter removes itself from the target
                // before running the delegate.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((BackDispatcher) this.target).removeCallback(this);
                    ((StartDispatcher) this.delegate).run();
                    return;
                }
                return;
            default:
                HashMap hashMap = ((CallbackInfo) this.delegate).eventHandlers;
                List list = (List) hashMap.get(lifecycleEvent);
                BackCallback backCallback = (BackCallback) this.target;
                // The handlers for the specific event run before the ON_ANY handlers, and each
                // receives the actual event.
                CallbackInfo.invokeCallbacks(list, lifecycleHost, lifecycleEvent, backCallback);
                CallbackInfo.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleHost, lifecycleEvent, backCallback);
                return;
        }
    }

    public LifecycleObserverAdapter(BackCallback backCallback) {
        this.kind = 2;
        this.target = backCallback;
        ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
        Class<?> cls = backCallback.getClass();
        // A cached CallbackInfo for the runtime class is reused; on a miss, createInfo builds one.
        CallbackInfo callbackInfo = (CallbackInfo) classInfoRegistry.cache.get(cls);
        this.delegate = callbackInfo == null ? classInfoRegistry.createInfo(cls, null) : callbackInfo;
    }

    public LifecycleObserverAdapter(final BackDispatcher backDispatcher, StartDispatcher startDispatcher) {
        this.kind = 1;
        this.target = backDispatcher;
        this.delegate = startDispatcher;
    }
}
