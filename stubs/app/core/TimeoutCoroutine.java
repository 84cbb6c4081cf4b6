// Stand-in for the coroutine library's TimeoutCoroutine, renamed: the block a timer runs when a timeout fires.
package app.core;

public interface TimeoutCoroutine extends Runnable {
}
