package app.core;

/** Reads attachments picked for a problem report; holds its companion with the shared limits. */
public final class MediaReader {
    public static final MediaReaderCompanion Companion = new MediaReaderCompanion();

    private MediaReader() {
    }
}
