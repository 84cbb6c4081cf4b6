// Stand-in for the app HTTP helper's byte response (status line and body), as ComponentFactory.post gives it.
package app.core;

public final class HttpResponse {
    public final int code;
    public final String message;
    public final byte[] body;

    public HttpResponse(int code, String message, byte[] body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override
    public String toString() {
        return "HttpResponse(code=" + code + ", message=" + message + ", body=" + body.length + " bytes)";
    }
}
