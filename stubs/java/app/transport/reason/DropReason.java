// Stand-in for datatransport's LogEventDropped.Reason (transport-runtime 3.x; the build has 2.2.0): why events were dropped. The constant names are the library's.
package app.transport.reason;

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
}
