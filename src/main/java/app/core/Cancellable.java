package app.core;

/**
 * Declares one operation for stopping work that is in progress.
 */
public interface Cancellable {
   void cancel();
}
