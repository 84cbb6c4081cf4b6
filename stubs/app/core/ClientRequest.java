// Stand-in for OkHttp's Request, renamed: method, URL and headers of an outgoing request (RequestBuilder makes it).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClientRequest {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;

    public ClientRequest(String method, String url, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.url = url;
        this.headers = new LinkedHashMap<>(headers);
        this.body = body;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
