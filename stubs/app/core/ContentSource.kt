// Stand-in for the text field's input modifier node as Compose foundation's legacy input adapter reads it, renamed:
// maps the field's local coordinates to the screen, through the view that hosts it.
package app.core

import android.view.View

class ContentSource(val view: View) {
    /** Translates a 4x4 matrix (column-major, Compose's Matrix) by the view's position on screen. */
    fun localToScreen(matrix: FloatArray) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        matrix[12] += location[0].toFloat()
        matrix[13] += location[1].toFloat()
    }
}
