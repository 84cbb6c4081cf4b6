package app.core;

/** Why an Xbox stream stopped for good; XboxStreamer picks the message by this order. */
public enum StopCause {
    BUSY,
    CONSOLE_UNAVAILABLE,
    NO_PICTURE,
    OTHER
}
