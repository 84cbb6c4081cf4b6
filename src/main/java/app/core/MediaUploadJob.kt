package app.core

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.targamgi.app.R
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import app.core.IdentifiedItem as MediaAttachment

private suspend fun MediaUploadJob(
    items: List<MediaAttachment>,
    labels: Map<String, String>,
    reportText: String,
    subject: String,
    includeLogs: Boolean,
    context: Context,
    sentFlag: AtomicBoolean,
    onSent: Action,
    uploadingState: MutableValue,
    resultsState: MutableValue,
    sendingState: MutableValue,
    errorState: MutableValue,
    messageState: MutableValue,
) {
    val urls = labels.toMutableMap()
    // Items whose URI is already in labels are not uploaded again.
    val pending = items.filter { it.uri !in urls.keys }
    var ok = true
    for ((index, item) in pending.withIndex()) {
        // Progress is 1-based: the first of three items shows (1, 3).
        uploadingState.setValue(Pair2(index + 1, pending.size))
        val url = runOn(BackgroundDispatcher, UploadMediaTask(item.mimeType, item.length, context, Uri.parse(item.uri), null)) as String?
        if (url == null) {
            ok = false
            // The first failed upload stops the loop; later items are not tried.
            break
        }
        urls[item.uri] = url
    }
    // Published before the failure check, so successful uploads are kept even when one fails.
    resultsState.setValue(urls)
    uploadingState.setValue(null)
    if (!ok) {
        sendingState.setValue(false)
        errorState.setValue(R.string.report_media_upload_failed)
        return
    }
    val bundle = (messageState.getValue() as String?)?.let { File(it) }
    // URLs follow item order; items without a URL are left out.
    val pair = runOn(BackgroundDispatcher, SendReportTask(bundle, reportText, subject, includeLogs, items.mapNotNull { urls[it.uri] }, null)) as Pair2
    val sent = pair.first as Boolean
    val bundlePath = (pair.second as File?)?.path
    // The returned bundle path, or null, is what the next call reads at the start.
    messageState.setValue(bundlePath)
    sendingState.setValue(false)

    if (sent) {
        Toast.makeText(context, R.string.report_sent, Toast.LENGTH_LONG).show()
        // onSent runs only if sentFlag is set at this point.
        if (sentFlag.get()) onSent.run()
    } else {
        errorState.setValue(R.string.report_failed)
    }
}

// The renamed library's withContext under the name this job calls.
private suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    CoroutineBridges.withContext(context, block)
