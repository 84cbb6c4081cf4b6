// Stand-in for AndroidX privacy-sandbox's measurement WebTriggerRegistrationRequest, renamed: the web triggers to
// register and their destination.
package app.core;

import android.net.Uri;
import java.util.List;

public final class WebTriggerRequest {
    public final List<Object> webTriggerParams;
    public final Uri destination;

    public WebTriggerRequest(List<Object> webTriggerParams, Uri destination) {
        this.webTriggerParams = webTriggerParams;
        this.destination = destination;
    }
}
