// Stand-in (renamed) for a listener registered in a ListenerRegistry and told each change.
package app.core;

public interface ChangeHandler {
    void onChange(Object event);
}
