package app.core

import org.json.JSONObject

// Sends a one-time start report for this version on the beta channel; failures are swallowed.
suspend inline fun ProblemReporter.recordStartReport(channel: String) {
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
