package app.core;

import java.io.IOException;

/** A pack import or export refused for the reason in {@link #error}. */
public final class SubtitleException extends IOException {
    public final SubtitleError error;

    public SubtitleException(SubtitleError error) {
        super(error.name());
        this.error = error;
    }
}
