/*
 * A zero-size, layout-free ViewGroup that holds ViewLayer children and draws them only on demand.
 * dispatchDraw draws every child once any layer is invalidated, and does nothing otherwise.
 * drawLayer draws a single layer onto a DrawContext's native canvas. getChildCount reports zero
 * children except while dispatchDraw is drawing.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewLayer
import app.core.DrawContext24 as DrawContext2
import com.targamgi.app.R

open class ViewLayerGroup(context: Context) : ViewGroup(context) {
    /**
     * True only during the super.dispatchDraw call. getChildCount reads it to decide whether
     * children are visible.
     */
    var isDispatching = false

    init {
        clipChildren = false
        // Tagged so the layout inspector hides this group.
        setTag(R.id.hide_in_inspector_tag, true)
    }

    // Children are drawn only when at least one layer is marked for drawing.
    override fun dispatchDraw(canvas: Canvas) {
        for (index in 0 until super.getChildCount()) {
            // Each child is cast to ViewLayer, so a child of any other type throws
            // ClassCastException.
            if ((getChildAt(index) as ViewLayer).isInvalidated) {
                isDispatching = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    // Reset in finally, so an exception while drawing cannot leave children
                    // visible afterwards.
                    isDispatching = false
                }
                return
            }
        }
    }

    fun drawLayer(drawContext: DrawContext2, layer: ViewLayer, drawingTime: Long) {
        super.drawChild(CanvasConversions.toNativeCanvas(drawContext), layer, drawingTime)
    }

    // Children are hidden outside of dispatchDraw.
    override fun getChildCount(): Int {
        // Callers outside dispatchDraw see 0 children even when layers are attached.
        return if (isDispatching) super.getChildCount() else 0
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Intentionally empty.
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measures as 0 by 0, whatever the specs.
        setMeasuredDimension(0, 0)
    }

    final override fun requestLayout() {
        // Layout requests are ignored.
    }
}
