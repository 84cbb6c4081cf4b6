package app.core;

import kotlin.jvm.functions.Function0;

/** Reads the stream session when asked; kind 0 is its current stream URL. */
public final class StoreCallback implements Function0 {
    public final StreamSession session;
    public final int kind;

    public StoreCallback(StreamSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? session.getStreamUrl() : session.currentTitle;
    }
}
