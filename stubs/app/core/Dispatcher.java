// Stand-in for Compose foundation's MutableInteractionSource, renamed: a stream of interactions (press, focus,
// hover, drag) that widgets send and observers read.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Dispatcher {
    private final List<Object> interactions = new ArrayList<>();
    private final List<Function1> observers = new CopyOnWriteArrayList<>();

    /** tryEmit: records interaction and tells the observers. */
    public boolean dispatch(Object interaction) {
        interactions.add(interaction);
        for (Function1 observer : observers) {
            observer.invoke(interaction);
        }
        return true;
    }

    public boolean tryEmit(Object interaction) {
        return dispatch(interaction);
    }

    /** emit (suspending in Compose; never suspends here). */
    public Object emit(Object interaction, Object continuation) {
        dispatch(interaction);
        return Unit.INSTANCE;
    }

    /** Interactions sent so far. */
    public List<Object> getInteractions() {
        return new ArrayList<>(interactions);
    }

    /** observer (a Function1) gets every later interaction. */
    public void observe(Function1 observer) {
        observers.add(observer);
    }
}
