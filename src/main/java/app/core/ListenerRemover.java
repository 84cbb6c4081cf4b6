/*
 * A single Disposable that undoes one registration, picked by the kind code. The context and
 * listener are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException. Most kinds remove the listener from a registry, list or set owned by the
 * context. Kind 7 flushes a pending result, and the default branch releases a reference-counted
 * view tag.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRemover implements Disposable {
    public final int kind;
    public final Object context;
    public final Object listener;

    public ListenerRemover(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.listener = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object listener = this.listener;
        Object context = this.context;
        switch (i) {
            // Kinds 0 and 1 unregister from the application context, so the registration has to
            // have used that same context for the callbacks to match.
            case 0:
                ((Context) context).getApplicationContext().unregisterComponentCallbacks((VectorCacheCallbacks) listener);
                return;
            case 1:
                ((Context) context).getApplicationContext().unregisterComponentCallbacks((ResourceCacheCallbacks) listener);
                return;
            case 2:
                ((ListenerHolder) context).registry.unregister((ConnectionListener) listener);
                return;
            case 3:
                ((ObserverOwner) context).registry.unregister((ChangeObserver) listener);
                return;
            case 4:
                NavRouter tracker = (NavRouter) context;
                // The getClass() call acts only as a null check on the tracker before the listener
                // is removed.
                tracker.getClass();
                DestinationListener scrollListener = (DestinationListener) listener;
                Intrinsics.checkNotNullParameter(scrollListener, "listener");
                tracker.destinationListeners.remove(scrollListener);
                return;
            case 5:
                // Unregisters every holder in the list as it stands at dispose time.
                for (ListenerHolder holder : (List<ListenerHolder>) ((ListState) context).getValue()) {
                    ((RegistrarHolder) listener).getRegistry().unregister(holder);
                }
                return;
            case 6:
                LifecycleAdapter adapter = (LifecycleAdapter) listener;
                ((BackDispatcher) context).removeCallback(adapter);
                return;
            case 7:
                MutableValue ref = (MutableValue) context;
                // A pending result listener is wrapped and handed to the dispatcher if one exists,
                // then cleared. A second dispose therefore finds null and does nothing.
                ResultListener2 resultListener2 = (ResultListener2) ref.getValue();
                if (resultListener2 != null) {
                    ResultWrapper wrapper = new ResultWrapper(resultListener2);
                    Dispatcher dispatcher = (Dispatcher) listener;
                    if (dispatcher != null) {
                        dispatcher.dispatch(wrapper);
                    }
                    ref.setValue(null);
                    return;
                }
                return;
            case 8:
                ((ListenerRegistry) context).listeners.remove((ChangeHandler) listener);
                return;
            case 9:
                ((ScopeRegistry) context).children.remove((ScopeRegistry) listener);
                return;
            case 10:
                ScopeRegistry registry = (ScopeRegistry) context;
                registry.getClass();
                // Removes the key of the cached entry, if the cache currently holds one.
                ScopeEntry entry = (ScopeEntry) ((ScopeCache) listener).cache.getValue();
                if (entry != null) {
                    ScopeKey key = entry.key;
                    registry.keys.remove(key);
                    return;
                }
                return;
            case 11:
                ((ScopeRegistry) context).keys.remove((ScopeKey) listener);
                return;
            default:
                // Reference count: each dispose decrements refCount, and only the call that brings
                // it to 0 clears both view tags and removes the attach-state listener. Starting
                // from 2, the first dispose leaves 1 and the second does the cleanup.
                ProgressState2 state = (ProgressState2) context;
                int remaining = state.refCount - 1;
                state.refCount = remaining;
                if (remaining == 0) {
                    Field field = ViewTagHelper.tagField;
                    View view = (View) listener;
                    ViewTagSetter.setTagObject(view, null);
                    ViewTagHelper.setCompatTag(view, null);
                    view.removeOnAttachStateChangeListener(state.listener);
                    return;
                }
                return;
        }
    }
}
