// Stand-in for Compose UI's ViewLayer: a graphics layer drawn by a View child of the draw container
// (DrawChildContainer). It is invalidated when its content must be drawn again; drawing clears that.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class ViewLayer extends View {
    private boolean invalidated;

    public ViewLayer(Context context) {
        super(context);
    }

    /** Whether the layer waits to be drawn again. */
    public boolean isInvalidated() {
        return invalidated;
    }

    @Override
    public void invalidate() {
        if (!invalidated) {
            invalidated = true;
            super.invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        invalidated = false;
        super.dispatchDraw(canvas);
    }
}
