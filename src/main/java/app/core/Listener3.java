package app.core;

/**
 * Paired begin and end callbacks that receive the same source and event types.
 */
public interface Listener3 {
   void onBegin(ListenerSource source, ListenerEvent event);

   void onEnd(ListenerSource source, ListenerEvent event);
}
