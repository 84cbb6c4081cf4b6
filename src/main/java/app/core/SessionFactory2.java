/*
 * Opens a Session from a long value, a layout direction and a callback.
 */
package app.core;

public interface SessionFactory2 {
    Session openSession(long value, LayoutDirection layoutDirection, Callback2 callback2);
}
