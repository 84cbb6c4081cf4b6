/*
 * Pairs a content-capture session with a view; the session field is typed Object, so readers must
 * cast it back to use it.
 */
package app.core;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class SessionViewPair {
    public final Object session;
    public final View view;

    public SessionViewPair(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
