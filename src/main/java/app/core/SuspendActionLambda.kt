package app.core

import android.app.Application
import android.os.Build
import android.view.View
import com.taldelor.mobile.service.TranslationService

class SuspendActionLambda(
    private val receiver: Any?,
    private val kind: Int,
) : AbortOwner {

    /** Seam: collectors of the renamed library (Java) call emit with their own continuation. */
    override fun emit(value: Any?, continuation: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(continuation) { emit(value) }

    suspend fun emit(value: Any?) {
        // kind fixes both the expected value type and the receiver type. A mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                value as Unit
                receiver as MultiHolder
                // Stylus handwriting is started only on API 34 and up; below that this branch does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    StylusHandwritingHelper.startHandwriting(receiver.inputManager(), receiver.value as View)
                }
            }

            1 -> {
                val liveStatus = value as LiveStatus
                receiver as AbortOwner
                receiver.emit(liveStatus.message)
            }

            2 -> {
                val inputs = value as Pair2
                val config = inputs.first as ConfigModel?
                val userConfig = inputs.second as Config?
                val isReady = ReadinessCheck.isSatisfied(config, userConfig, SubsAccess.current())
                // When ready, a running translation service is stopped. Otherwise setup runs in
                // the background, but only if a config exists and no stored model reports ready.
                if (isReady) {
                    val currentStatus = AppStateHolder.status.value as LiveStatus
                    if (currentStatus.running) {
                        TranslationService.stopTranslationService(receiver as Application)
                    }
                } else if (config != null && (ModelStore.current?.isReady() != true)) {
                    CoroutineBridges.withContext(Reader2.background, SetupTask(false, null))
                }
            }

            else -> {
                // Any Number is accepted and narrowed to Float.
                val number = (value as Number).toFloat()
                (receiver as ScaleState).state.update(number)
            }
        }
    }
}
