package app.core

import android.content.Context
import android.os.Handler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.core.TvInstallValue as MutableValue
import app.core.LoginException as InstallException
import app.core.ConnectionError as InstallFailure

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
    } catch (e: CancellationException) {
        throw e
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

/** The state type with the value type the install writes; the renamed MutableValue has none. */
private typealias TvInstallValue<T> = app.core.MutableValue

/** The Samsung install itself (TizenInstaller over SDB, run by TvInstallTask); the caller is already on the IO dispatcher. */
private fun tvInstallBackgroundWork(
    tvHost: String,
    context: Context,
    logFile: File,
    handler: Handler,
    progressState: app.core.MutableValue,
    errorState: app.core.MutableValue,
): InstallStatus2 =
    TvInstallTask(tvHost, context, logFile, handler, progressState, errorState, null).invokeSuspend(Unit) as InstallStatus2

/** The installed (or already present) version. */
private val InstallStatus2.name: String
    get() = version

/** Whether this run installed it. */
private val InstallStatus2.updated: Boolean
    get() = installed

/** What the TV's developer-mode settings say about the phone, written to the install log (network: call off main). */
private fun collectDeveloperModeLog(tvHost: String, phoneIp: String, logFile: File): HostAddress =
    SamsungInstallError.developerStatus(tvHost, phoneIp, logFile)

private object InstallLogDefaults {
    /** No developer-mode reading. */
    val none: HostAddress = DeveloperStatusUnknown.INSTANCE
}

/** The failed outcome the install screen shows: failure kind (null: not one the installer names), its text, the TV's developer-mode reading. */
private fun InstallOutcome(code: InstallFailure?, detail: String?, reason: HostAddress?): SamsungInstallError =
    SamsungInstallError(code, reason, detail)
