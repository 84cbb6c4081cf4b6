// Stand-in for kotlinx.coroutines' BufferOverflow, renamed: what a full flow buffer does.
package app.core;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
