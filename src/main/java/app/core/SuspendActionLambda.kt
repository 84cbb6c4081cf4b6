package app.core

import android.app.Application
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.StylusHandwritingHelper.INSTANCE as StylusHandwritingHelper
import app.core.TranslatorWrapper as MultiHolder
import com.taldelor.mobile.service.TranslationService

class SuspendActionLambda(
    private val receiver: Any?,
    private val kind: Int,
) : AbortOwner {

    /** Seam: collectors of the renamed library (Java) call emit with their own continuation. */
    override fun emit(value: Any?, continuation: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(continuation) { emit(value) }

    /** The decompiled resume entry (SuspendContinuation3): emit under the name its continuation calls. */
    fun invoke(value: Any?, continuation: ContextEmitter): Any? = emit(value, continuation)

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

/** The view the input-method wrapper (kind 0) serves. */
private val MultiHolder.value: Any?
    get() = query

private fun MultiHolder.inputManager(): InputMethodManager = inputMethodManager

/** The status message a status flow maps to: the phase text shown while no stream runs. */
private val LiveStatus.message: String?
    get() = phase

/** The animation scale factor the scale element holds. */
private val ScaleState.state: FloatHolder
    get() = scale

/** Whether access to the subtitle service is refused now (VG.f, the same check SubsAccess makes). */
private object ReadinessCheck {
    fun isSatisfied(config: ConfigModel?, refusal: Config?, nowMs: Long): Boolean =
        CloseableUtil.isAccessBlocked(config, refusal, nowMs)
}

/** Background setup of the translation model in use: downloads the on-device model when it is not ready yet. */
private class SetupTask(private val force: Boolean, private val completion: ContextEmitter?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val translator = ModelStore.current
        if (translator is MlTranslator && (force || !translator.isReady())) {
            MlTranslator.ensureModel(translator)
        }
        return Unit
    }
}
