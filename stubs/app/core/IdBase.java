// Stand-in for Google datatransport's (CCT) abstract ExperimentIds value type, renamed: the clear and encrypted
// experiment id blobs of a log event; ExperimentIds is its one implementation.
package app.core;

public abstract class IdBase {
    protected IdBase() {
    }
}
