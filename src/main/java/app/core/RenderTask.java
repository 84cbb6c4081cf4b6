/*
 * Runnable that passes a width and height to one of two targets chosen by kind. Kind 0 calls
 * SurfaceTextureHelper.e, and any other kind calls SurfaceViewRenderer.a. The target must have the
 * type matching its kind, or the cast throws ClassCastException.
 */
package app.core;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class RenderTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int width;
    public final int height;


    public RenderTask(Object target, int width, int height, int kind) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceTextureHelper.e((SurfaceTextureHelper) this.target, this.width, this.height);
                return;
            default:
                SurfaceViewRenderer.a((SurfaceViewRenderer) this.target, this.width, this.height);
                return;
        }
    }
}
