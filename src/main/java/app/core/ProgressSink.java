package app.core;

import java.io.Serializable;

public interface ProgressSink {
    void onEvent(int i, Serializable serializable);

    void onFinished();

    /** The diagnostic that the profile found was compressed; nothing to do by default. */
    default void onProfileCompressed() {
    }
}
