// Stand-in for OkHttp's Request as the WebSocket reader names its thread, renamed: the request URL.
package app.core;

public class ProtocolInfo {
    public final String url;

    public ProtocolInfo(String url) {
        this.url = url;
    }

    /** The request's URL in its redacted form (no user info, no query). */
    public String getProtocolName() {
        String value = url;
        int query = value.indexOf('?');
        if (query >= 0) {
            value = value.substring(0, query);
        }
        int scheme = value.indexOf("://");
        int at = value.indexOf('@');
        if (scheme >= 0 && at > scheme) {
            value = value.substring(0, scheme + 3) + value.substring(at + 1);
        }
        return value;
    }
}
