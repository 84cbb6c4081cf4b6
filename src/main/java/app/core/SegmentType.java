package app.core;

/**
 * What kind of text block a group of chat-screen lines is: a bubble of the other side
 * (INCOMING), one of the user's (OUTGOING), a plain message that is neither, or a note.
 */
public enum SegmentType {
    MESSAGE,
    INCOMING,
    OUTGOING,
    NOTE
}
