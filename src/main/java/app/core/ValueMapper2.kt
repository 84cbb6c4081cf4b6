package app.core

import android.view.View
import android.webkit.WebView
import java.net.URLDecoder
import app.core.SecretRedactor as Redactor
import app.core.ConnectionState as Signal
import kotlin.Pair as KeyValuePair
import java.net.URLEncoder as FormEncoder
import app.core.Token as ScanToken
import app.core.IdentifiedItem as StoredEntry
import app.core.SubsWebViewClient as PreviewWebViewClient

/**
 * Each instance applies one conversion chosen by kind. Every kind casts its argument and throws
 * ClassCastException on the wrong type.
 */
class ValueMapper2(private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = when (kind) {
        0 -> {
            val match = value as RegexMatcher
            // Matches shorter than 3 characters with no '$' are kept. Otherwise repeatText is
            // called with the match length and "$".
            if (match.value.length < 3 && !match.value.contains('$')) {
                match.value
            } else {
                repeatText(match.value.length, "\$")
            }
        }
        1 -> {
            (value as List<*>).chunked(4).mapNotNull { chunk ->
                if (chunk.size == 4) {
                    val first = chunk[0] as String
                    val second = chunk[1] as String
                    val third = chunk[2] as String
                    val number = (chunk[3] as Number).toLong()
                    StoredEntry(number, first, second, third)
                } else {
                    null
                }
            }
        }
        2 -> {
            (value as Map<*, *>).entries.associateBy({ it.key as String }, { it.value as String })
        }
        3 -> {
            (value as DeviceEntry).key
        }
        4 -> {
            val pair = value as KeyValuePair<*, *>
            "${FormEncoder.encode(pair.first as String)}=${FormEncoder.encode(pair.second as String)}"
        }
        5 -> {
            val view = value as View
            if (view is WebView) {
                // For a WebView, the client is marked destroyed and its pending job cancelled
                // before the view is destroyed. Other views are left untouched.
                val client = view.webViewClient as? PreviewWebViewClient
                if (client != null) {
                    client.isDestroyed = true
                    client.pendingJob?.cancel(null)
                }
                view.stopLoading()
                view.destroy()
            }
            Unit
        }
        6 -> {
            (value as TextLine).text
        }
        7 -> {
            value as ModeHint
            // Only checks the type; the result is always true.
            true
        }
        8 -> {
            Redactor.redact(value as String)
        }
        9 -> {
            (value as ValueHolder).label!!
        }
        10 -> {
            (value as OptionValue).id.toString()
        }
        11 -> {
            (value as TextBox).left
        }
        12 -> {
            (value as TextBox).right
        }
        13 -> {
            val box = value as TextBox
            (box.left + box.right) / 2
        }
        14 -> {
            (value as RegexMatcher).groupValues[1] + "\"***\""
        }
        15 -> {
            (value as RegexMatcher).groupValues[1] + "***"
        }
        16 -> {
            value as String
            Unit
        }
        17 -> {
            value as Signal
            Unit
        }
        18 -> {
            // Splits on the first '=' only, so "state=a=b" gives key "state" and value "a=b".
            val parts = (value as String).split('=', limit = 2)
            var key = parts[0]
            try {
                key = URLDecoder.decode(key, "UTF-8")
            } catch (e: IllegalArgumentException) {
                // Keeps the raw text when it is not valid percent-encoding
            }
            // Only these keys keep their value: "error=access%20denied" becomes "error=access
            // denied", "state" becomes "state=", and "code=xyz" becomes "code".
            if (setOf("error", "error_description", "error_code", "state").contains(key)) {
                var paramValue = parts.getOrElse(1) { "" }
                try {
                    paramValue = URLDecoder.decode(paramValue, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    // Keeps the raw text when it is not valid percent-encoding
                }
                key = "$key=$paramValue"
            }
            key
        }
        19 -> {
            Redactor.redact(value as String)
        }
        20 -> {
            Redactor.redact(value as String)
        }
        21 -> {
            (value as TextLine).box!!.top
        }
        22 -> {
            (value as TextLine).box!!.left
        }
        23 -> {
            (value as ScanToken).text
        }
        24 -> {
            (value as ScanToken).text
        }
        25 -> {
            (value as ScanToken).text
        }
        26 -> {
            (value as ScanToken).text
        }
        27 -> {
            (value as ScanToken).text
        }
        else -> {
            val b = value as Byte
            "%02x".format(b.toInt() and 0xFF)
        }
    }
}

/** The text repeated count times (the mask a short match is replaced with). */
private fun repeatText(count: Int, text: String): String = text.repeat(count)

/** A regex group (read from Java's untyped list) followed by the mask text. */
private operator fun Any?.plus(text: String): String = toString() + text

// Names the kinds above use (file-private).
/** Kind 5: the login WebView's client; a destroyed view blocks its late callbacks and drops the timeout job. */
private var PreviewWebViewClient.isDestroyed: Boolean
    get() = blocked
    set(value) {
        blocked = value
    }

private val PreviewWebViewClient.pendingJob: Releasable?
    get() = timeoutJob

private fun Releasable.cancel(cause: Any?) = release(cause)

/** Kind 7's type (no built caller uses kind 7; the type stays opaque). */
private interface ModeHint

/** Kind 9: a holder's value read as its label. */
private val ValueHolder.label: String?
    get() = value as String?

/** Kind 10's type (no built caller uses kind 10; the type stays opaque). */
private interface OptionValue {
    val id: Any
}

