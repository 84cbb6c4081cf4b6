/*
 * Builds an OAuth authorize address, recognises the redirect address a sign-in ends on, and sends
 * form requests that carry HTTP Basic client credentials. The sign-in opens authorizeUrl.
 * extractAuthCode then finds the redirect address in text, and getQueryParam and
 * parseRedirectError read its code or error. sendRequest returns the JSON reply, or throws
 * RateLimitException with a kind chosen from the status code and from the message that
 * parseErrorJson and isRateLimitMessage produce. The object keeps no mutable state, so calls can
 * come in any order.
 */
package app.core

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.util.Base64

/**
 * These values feed both the authorize query and the Basic header, and REDIRECT_URL is also the
 * prefix that isRedirectUrl and extractAuthCode match.
 */
internal object PlayStationConstants {
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val REDIRECT_URL = "https://remoteplay.dl.playstation.net/remoteplay/redirect"
    const val AUTH_SCOPES = "psn:clientapp referenceDataService:countryConfig.read pushNotification:webSocket.desktop.connect sessionManager:remotePlaySession.system.update"
}

/** Shared PlayStation Remote Play authentication utilities. */
object AuthUtils {

    /**
     * Built once when the object is initialised. Only the values go through urlEncode; keys are
     * inserted as written, so a new key must already be URL-safe.
     */
    @JvmField
    val authorizeUrl = "https://auth.api.sonyentertainmentnetwork.com/2.0/oauth/authorize?" +
        listOf(
            "service_entity" to "urn:service-entity:psn",
            "response_type" to "code",
            "client_id" to PlayStationConstants.CLIENT_ID,
            "redirect_uri" to PlayStationConstants.REDIRECT_URL,
            "scope" to PlayStationConstants.AUTH_SCOPES,
            "request_locale" to "en_US",
            "ui" to "pr",
            "service_logo" to "ps",
            "layout_type" to "popup",
            "smcid" to "remoteplay",
            "prompt" to "always",
            "PlatformPrivacyWs1" to "minimal",
        ).joinToString("&") { (k, v) -> "$k=${urlEncode(v)}" }

    /** The page the web sign-in opens (WebViewFactory): the authorize address. */
    @JvmField
    val LOGIN_URL: String = authorizeUrl

    /**
     * Works on UTF-8 bytes, not chars, so a non-ASCII character becomes several escapes. For
     * example "é" becomes "%C3%A9", a space becomes "%20" (never '+'), and "a b/c" becomes
     * "a%20b/c" because '/' is kept.
     */
    fun urlEncode(value: String): String {
        // RFC 3986 unreserved chars plus a small set of common reserved delimiters.
        val unreserved = "-._~:/?@!\$'()*,;"
        val out = StringBuilder(value.length)
        val bytes = value.toByteArray(Charsets.UTF_8)
        for (b in bytes) {
            // Masking maps negative bytes to 128..255, which match none of the kept ranges or
            // delimiters, so every such byte is percent-encoded.
            val ch = (b.toInt() and 0xFF).toChar()
            if (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9' || ch in unreserved) {
                out.append(ch)
            } else {
                out.append('%').append(String.format("%02X", b.toInt() and 0xFF))
            }
        }
        return out.toString()
    }

    /**
     * Returns null unless the address starts with the redirect prefix and has a non-empty error.
     * For example "…?error=access_denied&error_description=User+denied&error_code=4" gives
     * "access_denied: User denied (4)".
     */
    fun parseRedirectError(url: String): String? {
        if (!isRedirectUrl(url)) return null
        val error = getQueryParam(url, "error")?.takeIf { it.isNotEmpty() } ?: return null
        val description = getQueryParam(url, "error_description")
            ?.replace('+', ' ')
        val errorCode = getQueryParam(url, "error_code")
        return buildString {
            append(error)
            if (!description.isNullOrEmpty()) append(": ").append(description)
            if (!errorCode.isNullOrEmpty()) append(" (").append(errorCode).append(")")
        }
    }

    @JvmStatic
    fun isRedirectUrl(url: String): Boolean {
        // A plain prefix test: query, fragment and any trailing text are not checked.
        return url.startsWith(PlayStationConstants.REDIRECT_URL)
    }

    @Throws(IOException::class)
    fun sendRequest(method: String, requestUrl: String, postData: String?): JSONObject {
        val conn = URL(requestUrl).openConnection() as HttpURLConnection
        try {
            conn.apply {
                requestMethod = method
                // Connect and read each have a 30-second limit; a timeout surfaces as an
                // IOException from the calls below.
                connectTimeout = 30_000
                readTimeout = 30_000
                useCaches = false
                // Every request, whatever its method, carries the client id and secret as Basic
                // credentials.
                val basicAuth = Base64.getEncoder().encodeToString(
                    "${PlayStationConstants.CLIENT_ID}:${PlayStationConstants.CLIENT_SECRET}".toByteArray(Charsets.UTF_8),
                )
                setRequestProperty("Authorization", "Basic $basicAuth")
                // The body is written before responseCode is read, because reading the status
                // sends the request.
                if (postData != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    outputStream.use { it.write(postData.toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = conn.responseCode
            // Statuses of 400 and above read errorStream, which can be null; a null stream yields
            // an empty body rather than an exception.
            val body = (if (code >= 400) conn.errorStream else conn.inputStream)?.use {
                String(it.readBytes(), Charsets.UTF_8)
            }.orEmpty()
            if (code !in 200..299) {
                // msg stays null for a blank body. Otherwise it is the parseErrorJson text, or the
                // first 200 characters of the trimmed body when that is not JSON or has no
                // "error".
                var msg: String? = null
                if (body.isNotBlank()) {
                    msg = try {
                        parseErrorJson(JSONObject(body))
                    } catch (_: JSONException) {
                        null
                    } ?: body.trim().take(200)
                }
                // Order matters. 429 wins first, then a rate-limit phrase in the message, so a 400
                // saying "too many requests" is RATE_LIMITED rather than REFUSED. Anything else
                // outside 2xx, including 3xx, becomes HTTP.
                val kind = when {
                    code == 429 -> DownloadErrorKind.RATE_LIMITED
                    isRateLimitMessage(msg) -> DownloadErrorKind.RATE_LIMITED
                    code == 400 || code == 401 || code == 403 -> DownloadErrorKind.REFUSED
                    else -> DownloadErrorKind.HTTP
                }
                throw RateLimitException(kind, code, msg)
            }
            // A success reply must be a JSON object; an empty body or an array becomes
            // BAD_RESPONSE.
            return try {
                JSONObject(body)
            } catch (_: JSONException) {
                throw RateLimitException(DownloadErrorKind.BAD_RESPONSE)
            }
        } finally {
            // Runs after both a return and a throw, so the connection is released on every path.
            conn.disconnect()
        }
    }

    fun isRateLimitMessage(msg: String?): Boolean {
        if (msg == null) return false
        // Matching is case-insensitive and on substrings, so "Rate Limit exceeded" counts.
        return listOf("too many", "too_many", "rate limit").any { msg.contains(it, ignoreCase = true) }
    }

    /**
     * Uses the raw query from URI parsing. If parsing throws, it falls back to the text after the
     * first '?'. No query gives null, and the first matching name wins: for "x?a=1&b&a=2", "a"
     * gives "1" and "b" gives "".
     */
    fun getQueryParam(url: String, key: String): String? {
        val q = try {
            URI(url).rawQuery
        } catch (_: Exception) {
            url.substringAfter('?', missingDelimiterValue = "")
        } ?: return null
        return q.split('&').filter { it.isNotEmpty() }.firstNotNullOfOrNull { pair ->
            val i = pair.indexOf('=')
            val name = if (i < 0) pair else pair.substring(0, i)
            if (URLDecoder.decode(name, "UTF-8") == key) {
                val rawValue = if (i < 0) "" else pair.substring(i + 1)
                // '+' is pre-escaped so URLDecoder keeps it as a literal plus instead of turning
                // it into a space.
                URLDecoder.decode(rawValue.replace("+", "%2B"), "UTF-8")
            } else {
                null
            }
        }
    }

    /**
     * Scans any text, such as page HTML, for the first redirect address. It cuts that address at
     * whitespace, a quote or an angle bracket, and returns the whole address, not the code, when
     * it holds a non-empty code or an error.
     */
    fun extractAuthCode(output: String): String? {
        val idx = output.indexOf(PlayStationConstants.REDIRECT_URL)
        if (idx < 0) return null
        val rawUrl = output.substring(idx)
        val end = rawUrl.indexOfFirst { it.isWhitespace() || it == '"' || it == '<' || it == '>' }
        val cleanUrl = if (end >= 0) rawUrl.substring(0, end) else rawUrl
        val code = if (isRedirectUrl(cleanUrl)) getQueryParam(cleanUrl, "code") else null
        if (!code.isNullOrEmpty() || parseRedirectError(cleanUrl) != null) return cleanUrl
        return null
    }

    /**
     * Produces the same "error: description (code)" shape as parseRedirectError. Numeric fields
     * are stringified, so {"error":"invalid_grant","error_code":4} gives "invalid_grant (4)".
     */
    fun parseErrorJson(json: JSONObject): String? {
        val error = getStringOrNumber("error", json)?.takeIf { it.isNotEmpty() } ?: return null
        val description = getStringOrNumber("error_description", json)?.takeIf { it.isNotEmpty() }
        val errorCode = getStringOrNumber("error_code", json)?.takeIf { it.isNotEmpty() }
        return buildString {
            append(error)
            if (!description.isNullOrEmpty()) append(": ").append(description)
            if (!errorCode.isNullOrEmpty()) append(" (").append(errorCode).append(")")
        }
    }

    /** Returns the value under [key] if it is a string or a number, otherwise null. */
    fun getStringOrNumber(key: String, json: JSONObject): String? {
        // opt gives null for a missing key; booleans, nested objects, arrays and JSONObject.NULL
        // also end as null.
        val v = json.opt(key)
        return when (v) {
            is String -> v
            is Number -> v.toString()
            else -> null
        }
    }
}
