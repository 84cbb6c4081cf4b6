package app.core

import android.content.Context
import android.net.Uri

/**
 * Run on the IO dispatcher by the report screen's send (MediaUploadJob): reads one picked attachment
 * ([uri], at most 25 MB) through the ContentResolver and uploads it (ProblemReporter.uploadMedia).
 * Its result is the attachment's URL, or null when it could not be read or uploaded.
 */
class UploadMediaTask(
    private val mimeType: String,
    private val length: Long,
    private val context: Context,
    private val uri: Uri,
    completion: ContextEmitter?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as UploadMediaTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter =
        UploadMediaTask(mimeType, length, context, uri, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (length > MAX_BYTES) return null
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }.getOrNull() ?: return null
        val extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val name = java.util.UUID.randomUUID().toString() + if (extension != null) ".$extension" else ""
        return ProblemReporter.uploadMedia(name, mimeType, bytes)
    }

    private companion object {
        const val MAX_BYTES = 25L * 1024 * 1024
    }
}
