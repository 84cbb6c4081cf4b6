package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * RenderNode, BlendMode, setForceDarkAllowed and the executor form of bindService all need API
 * level 29 or higher.
 */
public abstract class ViewGraphicsHelper {

    /** Fills the canvas with transparent color using the given blend mode. */
    public static void clearCanvas(Canvas canvas, BlendMode blendMode) {
        // Color 0 is transparent black, so with BlendMode.CLEAR this erases the whole canvas.
        canvas.drawColor(0, blendMode);
    }

    /** Creates the RenderNode for the overscroll effect. */
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /** No-op stub. */
    public static void noOp() {}

    /** Sets RenderNode position. */
    public static void setRenderNodePosition(RenderNode node, int x, int y) {
        // The node starts at the origin, so x and y act as width and height.
        node.setPosition(0, 0, x, y);
    }

    /** Disables force dark on the view. */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /** Binds service with executor. */
    public static boolean bindService(Context context, Intent intent, ServiceConnection conn, int flags,
                                      Executor executor) {
        // The framework takes flags and executor before the connection, unlike this method's
        // parameter order.
        return context.bindService(intent, flags, executor, conn);
    }

    /** Creates BlendModeColorFilter. */
    public static BlendModeColorFilter createBlendFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
