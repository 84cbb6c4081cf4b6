// Stand-in for the Continuation<Unit> a sequence generator hands to yield, renamed: resumed to produce the next value.
package app.core;

public interface ContinuationStep extends ContextEmitter {
}
