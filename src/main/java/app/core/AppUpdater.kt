package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import com.taldelor.mobile.update.UpdateInstallReceiver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONException
import org.json.JSONObject

/**
 * Process-wide state machine for the update flow. Download and install run in [scope], and
 * the current step is published through [state].
 */
object AppUpdater {

    private const val BASE_URL =
        "https://updates.example/targamgi/releases/download/targamgi-latest/update.json"

    @JvmField val stateFlow = MutableStateFlow<Marker4>(IdleState.INSTANCE)
    @JvmField
    val state: StateFlow<Marker4> = stateFlow

    /** Lets only one update check run at a time. */
    private val mutex = Mutex()

    private val mutableActive = MutableStateFlow(false)
    
    val busy: StateFlow<Boolean> = mutableActive

    /** The same flag for Java callers: true while an update check runs. */
    @JvmField
    val checkingFlow: StateFlow<Boolean> = mutableActive
    

    /** Highest version code the user dismissed; a forced check resets it. */
    @JvmField
    @Volatile var progress = 0

    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later updates can still
     * launch.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    @Volatile
    private var job: Job? = null

    /**
     * Runs one check on the IO dispatcher while holding [mutex]. Fails at once when no
     * update URL is configured.
     */
    suspend fun checkUpdate(context: Context, force: Boolean): CheckResult {
        if (BASE_URL.isBlank()) return CheckResult.FAILED
        if (force) progress = 0 // a forced check forgets dismissed versions
        // Locked before the try, so finally only unlocks a mutex this call actually holds.
        mutex.lock()
        return try {
            withContext(Dispatchers.IO) { runCheck(context, force) }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Downloads [info]'s APK into the cache and, if the app may request installs, hands it to
     * PackageInstaller; every step is reported through [state].
     */
    suspend fun downloadAndInstall(context: Context, info: UpdateInfo) {
        // One file per version; versionCode 42 gives cache/update/targamgi-42.apk.
        val file = File(File(context.cacheDir, "update"), "targamgi-" + info.versionCode + ".apk")
        stateFlow.value = DownloadingState(info, 0L)
        try {
            var lastReported = 0L
            downloadUpdate(info, file) { downloaded: Long ->
                if (downloaded != lastReported) {
                    lastReported = downloaded
                    stateFlow.value = DownloadingState(info, downloaded)
                }
            }
        } catch (e: DownloadException) {
            Logger2.log("TargamgiUpdate", "download failed: " + e.kind + " " + e.message)
            // Removes the partial APK from the cache.
            file.delete()
            // NETWORK errors stay NETWORK; every other download error kind is reported as CORRUPT.
            stateFlow.value = FailedResult2(
                info,
                if (e.kind == DownloadErrorKind.NETWORK) InstallStatus.NETWORK else InstallStatus.CORRUPT,
                e.message
            )
            return
        }
        // Without install permission the APK stays in the cache and the state waits for the user
        // to grant it.
        if (!context.packageManager.canRequestPackageInstalls()) {
            stateFlow.value = NeedsPermissionState(info)
        } else {
            stateFlow.value = InstallingState(info)
            try {
                installSession(context, file)
            } catch (e: IOException) {
                Logger2.logAt('W', "TargamgiUpdate", "install session failed", e)
                stateFlow.value = FailedResult2(info, InstallStatus.INSTALL, e.message)
            } catch (e: RuntimeException) {
                Logger2.logAt('W', "TargamgiUpdate", "install session failed", e)
                stateFlow.value = FailedResult2(info, InstallStatus.INSTALL, e.message)
            }
        }
    }

    /** Writes [file] into a new install session and commits it; the session is abandoned on failure. */
    @Throws(IOException::class)
    fun installSession(context: Context, file: File) {
        val packageInstaller = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        params.setSize(file.length())
        val sessionId = packageInstaller.createSession(params)
        try {
            packageInstaller.openSession(sessionId).use { session ->
                FileInputStream(file).use { input ->
                    session.openWrite("targamgi.apk", 0L, file.length()).use { output ->
                        input.copyTo(output, 8192)
                        // Flushes the written bytes before commit so the installer reads the whole
                        // APK.
                        session.fsync(output)
                    }
                }
                // Since API 31 a PendingIntent must declare its mutability; it is mutable so the
                // installer can add the session status extras before broadcasting.
                val flags = (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or
                    PendingIntent.FLAG_UPDATE_CURRENT
                // The session id as request code keeps each session's PendingIntent distinct, so
                // FLAG_UPDATE_CURRENT does not replace another session's.
                session.commit(
                    PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        Intent(context, UpdateInstallReceiver::class.java),
                        flags
                    ).intentSender
                )
            }
        } catch (e: Exception) {
            // Abandoning releases the staged session; rethrowing lets downloadAndInstall report an
            // install failure.
            packageInstaller.abandonSession(sessionId)
            throw e
        }
    }

    /**
     * Starts the download unless one is already downloading or installing; any earlier job
     * is cancelled first.
     */
    @JvmStatic
    fun startUpdate(context: Context) {
        val info = infoOf(stateFlow.value) ?: return
        // Only a running download or install blocks a restart, so needs-permission and failed
        // states can be retried.
        if (stateFlow.value !is DownloadingState && stateFlow.value !is InstallingState) {
            // The job outlives the caller, so it keeps only the application context and never
            // holds an Activity.
            val appContext = context.applicationContext
            // Cancels the earlier job so it does not keep downloading alongside the new one.
            job?.cancel()
            job = scope.launch(Dispatchers.IO) { downloadAndInstall(appContext, info) }
        }
    }

    /**
     * Drops the current update: cancels its job, remembers its version unless it failed, and
     * goes back to idle.
     */
    fun dismiss() {
        val current = stateFlow.value
        val info = infoOf(current) ?: return
        job?.cancel()
        // Failed versions are not recorded as dismissed, and max keeps a higher dismissed version
        // from being lowered.
        progress = if (current !is FailedResult2) max(progress, info.versionCode) else progress
        stateFlow.value = IdleState.INSTANCE
    }

    /** Applies an install result while an install is pending; status 3 counts as installed. */
    @JvmStatic
    @JvmName("onInstallStatus")
    internal fun onInstallStatus(status: Int, message: String?) {
        // Results that arrive when no install is pending, such as after dismiss, are ignored.
        val pending = stateFlow.value as? InstallingState ?: return
        val info = pending.info ?: return
        Logger2.log("TargamgiUpdate", "install status $status: $message")
        stateFlow.value = if (status == 3) {
            InstalledState(info)
        } else {
            FailedResult2(info, InstallStatus.INSTALL, message)
        }
    }

    /** "Later" in the update dialogs: the same as [dismiss]. */
    fun later() {
        dismiss()
    }

    /** [checkUpdate] for Java callers of the renamed coroutine library. */
    fun checkUpdate(context: Context?, force: Boolean, emitter: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(emitter) { checkUpdate(requireNotNull(context), force) }

    /** [downloadAndInstall] for Java callers of the renamed coroutine library. */
    @JvmStatic
    fun downloadAndInstall(context: Context?, info: UpdateInfo?, emitter: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(emitter) { downloadAndInstall(requireNotNull(context), requireNotNull(info)) }

    /**
     * Fetches update.json and compares it with the installed version. A newer release that the
     * user has not dismissed becomes the Available state (unless a download or install runs).
     */
    private fun runCheck(context: Context, force: Boolean): CheckResult {
        mutableActive.value = true
        try {
            val connection = URL(BASE_URL).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val info = try {
                val code = connection.responseCode
                if (code != 200) {
                    Logger2.log("TargamgiUpdate", "update check: HTTP $code")
                    return CheckResult.FAILED
                }
                UpdateInfo.fromJson(JSONObject(connection.inputStream.bufferedReader().use { it.readText() }))
            } finally {
                connection.disconnect()
            }
            val installed = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            }.getOrDefault(0L)
            // Dismissed versions (progress) are offered again only after a forced check reset it.
            if (info.versionCode <= installed || (!force && info.versionCode <= progress)) {
                return CheckResult.UP_TO_DATE
            }
            val current = stateFlow.value
            if (current !is DownloadingState && current !is InstallingState) {
                stateFlow.value = InstalledState(info)
            }
            return CheckResult.AVAILABLE
        } catch (e: IOException) {
            Logger2.log("TargamgiUpdate", "update check failed: " + e)
            return CheckResult.FAILED
        } catch (e: JSONException) {
            Logger2.log("TargamgiUpdate", "update check: bad update.json: " + e.message)
            return CheckResult.FAILED
        } finally {
            mutableActive.value = false
        }
    }

    /**
     * Downloads [info]'s APK into [file], reporting the bytes received so far. Connection errors
     * are NETWORK; a wrong status, size or SHA-256 is a bad response.
     */
    private suspend fun downloadUpdate(info: UpdateInfo, file: File, onProgress: (Long) -> Unit) {
        file.parentFile?.mkdirs()
        val digest = MessageDigest.getInstance("SHA-256")
        var downloaded = 0L
        try {
            val connection = URL(info.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            try {
                val code = connection.responseCode
                if (code != 200) throw DownloadException(DownloadErrorKind.HTTP, "HTTP $code")
                connection.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            currentCoroutineContext().ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            digest.update(buffer, 0, read)
                            downloaded += read
                            onProgress(downloaded)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw DownloadException(DownloadErrorKind.NETWORK, e.message ?: e.toString(), e)
        }
        if (info.totalBytes >= 0 && downloaded != info.totalBytes) {
            throw DownloadException(DownloadErrorKind.BAD_RESPONSE, "size $downloaded, expected " + info.totalBytes)
        }
        val expected = info.sha256
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        if (expected != null && !actual.equals(expected, ignoreCase = true)) {
            throw DownloadException(DownloadErrorKind.BAD_RESPONSE, "sha256 mismatch")
        }
    }

    private fun infoOf(state: Marker4): UpdateInfo? = when (state) {
        IdleState.INSTANCE -> null
        is InstalledState -> state.info
        is DownloadingState -> state.info
        is NeedsPermissionState -> state.info
        is InstallingState -> state.info
        is FailedResult2 -> state.info
        else -> null
    }
}
