// Stand-in for a renamed marker interface of navigation destinations (ListenerHost).
package app.core;

public interface StateObserver {
}
