// Stand-in for a WebSocket close status code (RFC 6455: 1000 normal closure, 1002 protocol error, 1007 invalid
// payload data, 1008 policy violation), renamed; the code is kept as given.
package app.core;

public final class CloseCode {
    public final int code;

    public CloseCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CloseCode && ((CloseCode) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CloseCode(" + code + ")";
    }
}
