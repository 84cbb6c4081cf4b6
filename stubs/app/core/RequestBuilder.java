// Stand-in for OkHttp's Request.Builder, renamed: collects URL, method, headers and body into a ClientRequest.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBuilder {
    public String url;
    public String method = "GET";
    public final Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body;

    public RequestBuilder url(String url) {
        // Like OkHttp, ws: and wss: are kept as given; HttpClient maps them to http/https when it connects.
        this.url = url;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder method(String method, byte[] body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public ClientRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new ClientRequest(method, url, headers, body);
    }
}
