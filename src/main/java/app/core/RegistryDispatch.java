package app.core;

import kotlin.jvm.functions.Function1;

/** Tells every listener of a registry about one event; listeners are Function1 callbacks or Runnables. */
public final class RegistryDispatch implements Runnable {
    public final RegistryEvent event;
    public final ListenerRegistry registry;

    public RegistryDispatch(RegistryEvent event, ListenerRegistry registry) {
        this.event = event;
        this.registry = registry;
    }

    @Override
    public void run() {
        for (Object listener : this.registry.listeners) {
            if (listener instanceof Function1) {
                ((Function1) listener).invoke(this.event);
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
