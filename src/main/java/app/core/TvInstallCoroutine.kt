package app.core

import android.content.Context
import android.os.Handler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Runs the TV install off the main thread and publishes the outcome to [resultState].
 */
internal suspend fun tvInstallCoroutine(
    sourceUrl: String,
    appContext: Context,
    apkFile: File,
    mainHandler: Handler,
    progressState: MutableValue<Any?>,
    resultState: MutableValue<Any?>,
    installName: String,
) {
    // Every path yields exactly one outcome written to resultState, so callers always get a
    // result.
    val outcome: Any = try {
        val tvApk = withContext(Dispatchers.IO) {
            tvInstallBackgroundWork(
                sourceUrl,
                appContext,
                apkFile,
                mainHandler,
                progressState,
                resultState,
            )
        }
        // Onboarding is marked only after the background install succeeded.
        TvSetupHelper.markOnboarded(
            LanguageInfo(DeviceType.SAMSUNG, sourceUrl, tvApk.name, 4)
        )
        UpdateResult(tvApk.name, tvApk.updated)
    } catch (e: InstallException) {
        // An unreachable TV additionally gets a collected log attached to the outcome
        val logDecoder =
            if (e.code == InstallFailure.UNREACHABLE) withContext(Dispatchers.IO) {
                collectDeveloperModeLog(sourceUrl, installName, apkFile)
            }
            else InstallLogDefaults.none
        InstallOutcome(e.code, e.detail, logDecoder)
    } catch (e: Exception) {
        // Other exceptions are logged and given a null code. The message falls back to the
        // exception class name.
        Log2.log('W', "TaldeLorTvInstall", "TV kurulumu başarısız", e)
        InstallOutcome(
            null,
            e.message ?: e.javaClass.simpleName,
            InstallLogDefaults.none
        )
    }
    resultState.value = outcome
}
