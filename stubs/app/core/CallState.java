// Stand-in for OkHttp's Exchange as a response body source sees it, renamed: the call it belongs to and
// the hook told when the body has been read (or failed).
package app.core;

import java.io.IOException;

public abstract class CallState {
    /** The call this exchange carries. */
    public Object body;

    /** Reports the end of the body to the call; returns the exception to throw, if any. */
    public abstract IOException finish(boolean responseDone, boolean requestDone, IOException e);
}
