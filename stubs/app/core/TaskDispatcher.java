// Stand-in for Firebase transport-runtime's EventStore, renamed: where pending events are kept until they are
// uploaded (Dispatcher2 hands it in as EventStore). No member is called yet.
package app.core;

public interface TaskDispatcher {
}
