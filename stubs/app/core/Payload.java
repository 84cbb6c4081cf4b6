// Stand-in for the value a Listener is handed (Listener.handle, AppUtils3.accept): no member is read.
package app.core;

public interface Payload {
}
