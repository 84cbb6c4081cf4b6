// Stand-in for a renamed receiver type held by a suspended continuation (SuspendingContinuation.scope).
package app.core;

public interface CallScope {
}
