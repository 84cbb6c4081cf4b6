// Stand-in for AndroidX LifecycleRegistry, renamed; keeps a state and walks each observer through
// the events between its state and the owner's, in order.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AndroidX, there is no main-thread check and no guard against calls made from inside an
 * observer's callback, and the owner is held strongly rather than through a weak reference.
 */
public class LifecycleRegistry extends BackDispatcher {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final LifecycleOwner owner;
    public final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return currentState;
    }

    @Override
    public void addCallback(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void removeCallback(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void remove(LifecycleObserver observer) {
        removeCallback(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        removeCallback(observer);
    }

    /** A new observer starts at INITIALIZED (or DESTROYED) and is brought up to the current state. */
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState start = currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, start);
        sync(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.getTargetState());
    }

    public void dispatch(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    public void setCurrentState(LifecycleState state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        currentState = state;
        // Observers are synced in insertion order whether the state moves up or down, whereas
        // AndroidX moves them down newest first.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(LifecycleObserver observer) {
        while (true) {
            LifecycleState state = observers.get(observer);
            if (state == null || state == currentState) {
                return;
            }
            LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upTo(nextUp(state)) : LifecycleEvent.downFrom(state);
            if (event == null) {
                observers.put(observer, currentState);
                return;
            }
            observers.put(observer, event.getTargetState());
            observer.onStateChanged(owner, event);
        }
    }

    private static LifecycleState nextUp(LifecycleState state) {
        switch (state) {
            case DESTROYED:
            case INITIALIZED:
                return LifecycleState.CREATED;
            case CREATED:
                return LifecycleState.STARTED;
            default:
                return LifecycleState.RESUMED;
        }
    }

    public Map<LifecycleObserver, LifecycleState> getObservers() {
        return observers;
    }
}
