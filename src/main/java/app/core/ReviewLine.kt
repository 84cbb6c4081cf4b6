package app.core

import org.json.JSONArray
import org.json.JSONObject

/**
 * One translated line kept for review (ProblemReporter.saveReviewLine): the game, the English
 * source, the Arabic shown, where it came from and when (ISO-8601). id orders the saved lines.
 */
data class ReviewLine(
    val id: Long,
    @JvmField val game: String,
    val english: String,
    val arabic: String,
    @JvmField val origin: String,
    @JvmField val shownAt: String,
) {
    /** The fields under the names Java callers read (LoginUtils.toJson/maxLong): id orders lines, so it is the timestamp. */
    @JvmField val timestamp: Long = id
    @JvmField val sourceText: String = english
    @JvmField val arabicText: String = arabic

    companion object {
        /** The rows the backend's lines table takes: one object per line with the device's fields. */
        @JvmStatic
        fun toJson(lines: List<ReviewLine>, info: DeviceInfo): JSONArray {
            val array = JSONArray()
            for (line in lines) {
                array.put(
                    JSONObject()
                        .put("game", line.game)
                        .put("source_text", line.english)
                        .put("arabic_text", line.arabic)
                        .put("origin", line.origin)
                        .put("shown_at", line.shownAt)
                        .put("install_id", info.deviceId)
                        .put("device_model", info.model)
                        .put("android_version", info.androidVersion)
                )
            }
            return array
        }

        /** The larger of [cursor] and the highest id in [lines]. */
        @JvmStatic
        fun maxLong(cursor: Long, lines: List<ReviewLine>): Long = maxOf(cursor, lines.maxOfOrNull { it.id } ?: cursor)
    }
}
