// Stand-in for Compose foundation's AndroidLegacyPlatformTextInputServiceAdapter, renamed: the keyboard request now
// in force (activeContext) and the stylus-handwriting trigger its session listens to.
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

class ContentHolder {
    var activeContext: SetupContext? = null
    val handwritingTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks the open session to start stylus handwriting. */
    fun startStylusHandwriting() {
        handwritingTrigger.tryEmit(Unit)
    }
}
