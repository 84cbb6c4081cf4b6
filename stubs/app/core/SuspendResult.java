// Stand-in for Compose UI's InputMethodSession (AndroidPlatformTextInputSession's), renamed: the input-method request
// a text field has in force on its view, until the session is disposed.
package app.core;

public class SuspendResult {
    /** The PlatformTextInputMethodRequest (the field's keyboard request). */
    public final Object request;
    private volatile boolean disposed;

    public SuspendResult(Object request) {
        this.request = request;
    }

    /** Whether the session still stands (input connections may be made for it). */
    public boolean isActive() {
        return !disposed;
    }

    /** Ends the session: no more input connections for this request. */
    public void dispose() {
        disposed = true;
    }
}
