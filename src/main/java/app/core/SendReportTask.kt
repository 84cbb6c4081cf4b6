package app.core

import java.io.File
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Run on the IO dispatcher by the report screen's send (MediaUploadJob): stores the user's report (subject, text and,
 * when asked, the log tail; the attachments' URLs in media_urls, out of the message the upload masks) as a "user"
 * report file, unless [bundle] already holds it from an earlier try, and sends it (ProblemReporter.uploadReportFile).
 * Its result is Pair2(sent, the file still to send or null): a report that failed is kept and sent again by the next
 * try or the next start.
 */
class SendReportTask(
    private val bundle: File?,
    private val reportText: String,
    private val subject: String,
    private val includeLogs: Boolean,
    private val mediaUrls: List<String>,
    completion: ContextEmitter?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as SendReportTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter =
        SendReportTask(bundle, reportText, subject, includeLogs, mediaUrls, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val file = bundle?.takeIf { it.isFile } ?: runCatching { saveReport() }.getOrNull()
            ?: return Pair2(false, null)
        val sent = ProblemReporter.isBackendConfigured() && ProblemReporter.uploadReportFile(file)
        return Pair2(sent, if (sent) null else file)
    }

    private fun saveReport(): File {
        val message = buildString {
            append(subject).append("\n\n").append(reportText)
            if (includeLogs) append("\n\nLogs:\n").append(ProblemReporter.collectLogTail())
        }
        val info = ProblemReporter.info
        val json = JSONObject()
            .put("kind", "user")
            .put("message", message)
            .put("media_urls", JSONArray(mediaUrls))
            .put("created_at", Instant.now().toString())
            .put("install_id", info.deviceId)
            .put("device_model", info.model)
            .put("android_version", info.androidVersion)
        return synchronized(ProblemReporter.reportsLock) { ProblemReporter.reports.saveReport(json) }
    }
}
