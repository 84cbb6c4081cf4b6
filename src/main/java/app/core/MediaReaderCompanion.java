package app.core;

/** The companion object of MediaReader: the attachment limits shared by the media readers. */
public final class MediaReaderCompanion {
    /** Largest attachment accepted, in bytes (50 MiB). */
    public final long maxBytes = 52428800L;

    MediaReaderCompanion() {
    }
}
