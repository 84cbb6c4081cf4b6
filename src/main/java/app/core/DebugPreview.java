package app.core;

import android.graphics.Bitmap;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The debug preview of the frames a session receives: while someone watches (subscribers > 0) the
 * frame handler emits a small grey picture at most every 250 ms.
 */
public final class DebugPreview {
    public static volatile int subscribers;
    public static volatile long lastFrameMs;
    public static final Frames frames = new Frames();

    private DebugPreview() {
    }

    /** Starts watching; the listener gets each preview picture. */
    public static synchronized void subscribe(Function1 listener) {
        frames.listeners.add(listener);
        subscribers = frames.listeners.size();
    }

    public static synchronized void unsubscribe(Function1 listener) {
        frames.listeners.remove(listener);
        subscribers = frames.listeners.size();
    }

    /** The latest preview picture and the listeners that get each new one. */
    public static final class Frames {
        public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();
        public volatile Bitmap latest;

        public void emit(Bitmap bitmap) {
            latest = bitmap;
            for (Function1 listener : listeners) {
                listener.invoke(bitmap);
            }
        }
    }
}
