// Stand-in for AndroidX privacy-sandbox's measurement WebSourceRegistrationRequest, renamed: the web sources to
// register, the top origin, and the input event that made them (null for a view).
package app.core;

import android.net.Uri;
import android.view.InputEvent;
import java.util.List;

public final class WebSourceRequest {
    public final List<Object> webSourceParams;
    public final Uri topOriginUri;
    public final InputEvent inputEvent;

    public WebSourceRequest(List<Object> webSourceParams, Uri topOriginUri, InputEvent inputEvent) {
        this.webSourceParams = webSourceParams;
        this.topOriginUri = topOriginUri;
        this.inputEvent = inputEvent;
    }
}
