// Stand-in for the WebRTC Android SDK's SurfaceTextureHelper (org.webrtc.SurfaceTextureHelper). e is the SDK's own lambda body the
// first commit calls: setting the texture size.
package org.webrtc;

public class SurfaceTextureHelper {
    volatile int textureWidth;
    volatile int textureHeight;

    public static void e(SurfaceTextureHelper helper, int textureWidth, int textureHeight) {
        if (textureWidth <= 0 || textureHeight <= 0) {
            throw new IllegalArgumentException("Texture size must be positive: " + textureWidth + "x" + textureHeight);
        }
        helper.textureWidth = textureWidth;
        helper.textureHeight = textureHeight;
    }
}
