// Stand-in for Google datatransport's QosTier (renamed): how urgently a batch of log events is to be sent.
package app.core;

public enum QosTier {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED
}
