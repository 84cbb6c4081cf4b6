package app.core;

import java.io.Serializable;

public interface ProgressSink {
    void onEvent(int i, Serializable serializable);

    void onFinished();
}
