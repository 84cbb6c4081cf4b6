// Stand-in for a renamed read-only value holder (State's read side): value is read through getValue.
package app.core;

public interface StateReader {
    Object getValue();
}
