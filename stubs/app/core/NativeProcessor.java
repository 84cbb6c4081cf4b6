// Stand-in for ML Kit's native vision pipeline interface (the JNI pipeline the bundled text recognizer drives), renamed.
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface NativeProcessor {
    void close(long pipeline, long frameManager, long frameBufferReleaseCallback, long isolationCallback,
            long resultsCallback);

    long initialize(byte[] config, long frameManager, long frameBufferReleaseCallback, long isolationCallback,
            long resultsCallback, long reserved);

    long initializeFrameBufferReleaseCallback(long frameManager);

    long initializeFrameManager();

    long initializeIsolationCallback();

    long initializeResultsCallback();

    byte[] process(long pipeline, long timestamp, long frameId, byte[] data, int width, int height, int format,
            int rotation);

    byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int format,
            int rotation);

    byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width,
            int height, int yStride, int uvStride, int uvPixelStride, int rotation);

    void start(long pipeline);

    boolean stop(long pipeline);

    void waitUntilIdle(long pipeline);

    void reset();
}
