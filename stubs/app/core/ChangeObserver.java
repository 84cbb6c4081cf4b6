// Stand-in (renamed) for an observer told of each change of what it watches.
package app.core;

public interface ChangeObserver {
    void onChanged(Object value);
}
