// Stand-in for OkHttp's StatusLine under its real name: an HTTP response's protocol, code and message.
package app.core;

public final class StatusLine {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public StatusLine(HttpProtocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(protocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        result.append(' ').append(code);
        result.append(' ').append(message);
        return result.toString();
    }
}
