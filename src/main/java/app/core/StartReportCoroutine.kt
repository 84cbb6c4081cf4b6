package app.core

import org.json.JSONObject
import android.content.SharedPreferences
import java.time.Instant

// Sends a one-time start report for this version on the beta channel; failures are swallowed.
internal suspend inline fun ProblemReporter.recordStartReport(channel: String) {
    runCatching {
        var sent = false
        synchronized(sLock) {
            val savedCode = sPrefs.getInt("startReportVersionCode", 0)
            val info = sInfo
            var var4: JSONObject? = null
            // The saved code blocks a repeat for version 52; other channels never report.
            if (channel == "beta" && savedCode != 52) {
                var4 = buildReport("start", "started 1.0.52 (52)", null, "", info)
            }
            if (var4 != null) {
                sReports.saveReport(var4)
                // The code is saved only after the report is stored, and commit writes
                // synchronously while the lock is held.
                sPrefs.edit().putInt("startReportVersionCode", 52).commit()
                sent = true
            }
        }
        if (sent) {
            // Flushing happens outside the lock.
            flushReports()
        }
    }
}

// The reporter's state and helpers under the names recordStartReport reads.
internal val ProblemReporter.sLock: Any get() = reportsLock
internal val ProblemReporter.sPrefs: SharedPreferences get() = prefs
internal val ProblemReporter.sInfo: DeviceInfo get() = info
internal val ProblemReporter.sReports: ReportStore get() = reports

/** One report of [kind] with [message] and the device's fields, as the stored reports carry them. */
internal fun ProblemReporter.buildReport(kind: String, message: String, details: Any?, log: String, info: DeviceInfo): JSONObject =
    JSONObject()
        .put("kind", kind)
        .put("message", message)
        .put("created_at", Instant.now().toString())
        .put("install_id", info.deviceId)
        .put("device_model", info.model)
        .put("android_version", info.androidVersion)
        .apply {
            if (details != null) put("details", details.toString())
            if (log.isNotEmpty()) put("log", log)
        }

internal suspend fun ProblemReporter.flushReports() = uploadReports()
