package app.core

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.targamgi.app.R
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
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

/**
 * The report screen's send button (ReportScreen): unless a send already runs, marks it running (the upload row shows),
 * clears the last error and runs MediaUploadJob on the main looper: the attachments not yet uploaded are uploaded
 * (progress in [uploadProgressState], their URLs kept in [urlState]), then the report (text of [messageState], subject
 * from [categoryState]/[subjectState], logs when [sendingState] holds true) is stored and sent; the file of a failed
 * send is kept in [bundleState] for the next try. [onSend] runs after a send while [sentFlag] is set.
 */
class SendReportAction(
    private val context: Context,
    private val sentFlag: AtomicBoolean,
    private val onSend: () -> Any?,
    private val mediaVisibleState: MutableValue,
    private val errorState: MutableValue,
    private val bundleState: MutableValue,
    private val uploadProgressState: MutableValue,
    private val messageState: MutableValue,
    private val categoryState: MutableValue,
    private val subjectState: MutableValue,
    private val attachmentsState: MutableValue,
    private val urlState: MutableValue,
    private val sendingState: MutableValue,
) : () -> Any? {
    override fun invoke(): Any? {
        if (mediaVisibleState.getValue() == true) return Unit
        mediaVisibleState.setValue(true)
        errorState.setValue(null)
        @Suppress("UNCHECKED_CAST")
        val items = (attachmentsState.getValue() as? List<MediaAttachment>).orEmpty()
        @Suppress("UNCHECKED_CAST")
        val labels = (urlState.getValue() as? Map<String, String>).orEmpty()
        val text = messageState.getValue()?.toString().orEmpty()
        val subject = listOfNotNull(categoryState.getValue()?.toString(), subjectState.getValue()?.toString())
            .filter { it.isNotBlank() }.joinToString(" - ")
        val includeLogs = sendingState.getValue() == true
        val onSent = object : Action() {
            override fun execute() {
                onSend()
            }
        }
        val main = Executor { MainThread.post(it) }.asCoroutineDispatcher()
        CoroutineScope(main).launch {
            try {
                MediaUploadJob(items, labels, text, subject, includeLogs, context, sentFlag, onSent,
                    uploadProgressState, urlState, mediaVisibleState, errorState, bundleState)
            } catch (e: Exception) {
                uploadProgressState.setValue(null)
                mediaVisibleState.setValue(false)
                errorState.setValue(R.string.report_failed)
            }
        }
        return Unit
    }
}
