// Stand-in for Compose foundation's LegacyTextInputMethodRequest, renamed: one keyboard request of a text field, on
// its view, with the local-to-screen mapping of the field and the view's InputMethodManager (TranslatorWrapper(view)).
package app.core

import android.view.View

class SetupContext(
    val view: View,
    val localToScreen: (FloatArray) -> Unit,
    val inputMethodManager: TranslatorWrapper,
)
