// Stand-in for the AndroidX piece that runs once its lifecycle reaches STARTED (the observer removes itself, then runs it), renamed.
package app.core;

public interface StartDispatcher extends Runnable {
}
