/*
 * Callback for one video frame buffer with its size, pitch, format and IDR flag.
 */
package com.taldelor.mobile.remoteplay;

import java.nio.ByteBuffer;

public interface NativeFrameListener {
    void onFrame(ByteBuffer buffer, int width, int height, int pitch, int format, boolean isIdr);
}
