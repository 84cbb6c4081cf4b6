// Stand-in for the Firebase transport's LogEventDropped.Reason, renamed: why events were dropped, with the number
// the client-health metrics store.
package app.core;

public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
