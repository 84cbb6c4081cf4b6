@file:JvmName("ReportBuilder")

package app.core

import org.json.JSONObject
import java.time.Instant

/**
 * Builds one problem report: its [kind] ("crash", "start" ...), the [message] cut to [maxLength]
 * characters, an optional [context] line, the [log] tail and the device's fields.
 */
fun buildReport(
    kind: String,
    message: String,
    context: String?,
    log: String,
    info: DeviceInfo,
    maxLength: Int = 8000,
    extra: JSONObject? = null,
): JSONObject {
    val json = JSONObject()
        .put("kind", kind)
        .put("message", message.take(maxLength))
        .put("created_at", Instant.now().toString())
        .put("install_id", info.deviceId)
        .put("device_model", info.model)
        .put("android_version", info.androidVersion)
    if (context != null) json.put("context", context)
    if (log.isNotEmpty()) json.put("log", log.takeLast(maxLength))
    if (extra != null) json.put("extra", extra)
    return json
}

/** The form Java callers use, with kotlinc's default mask: bit 64 set means [extra] is left out. */
fun buildReport(
    kind: String,
    message: String,
    context: String?,
    log: String,
    info: DeviceInfo,
    maxLength: Int,
    extra: JSONObject?,
    mask: Int,
): JSONObject = buildReport(kind, message, context, log, info, maxLength, if (mask and 64 != 0) null else extra)
