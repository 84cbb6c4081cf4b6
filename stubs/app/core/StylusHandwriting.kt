// Stand-in for Compose foundation's stylus-handwriting switch (isStylusHandwritingSupported), renamed: Android 14
// (API 34) and later let a text field start handwriting.
package app.core

import android.os.Build

object StylusHandwriting {
    @JvmStatic
    val isEnabled: Boolean
        get() = Build.VERSION.SDK_INT >= 34
}
