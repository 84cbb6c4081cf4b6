/*
 * Maps one untyped argument to a result or a side effect, and the kind set in the constructor
 * chooses which of many small bodies runs, so one class serves many call sites. Each branch casts
 * the argument to the type it expects, and a wrong type throws ClassCastException. Branches that
 * act only by side effect return Unit, and the others return a string, boolean, number or list.
 * The private helpers at the end supply the settings getter, the secret write, the posted task and
 * the network filters that branches 0, 7, 11 and 12 read.
 */
package app.core

import android.view.View
import android.webkit.WebView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import app.core.MicrosoftToken as UserToken
import app.core.FileLogger as FileLog

// Shared function object; kind selects which call-site body runs.
class DispatchFunction5(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The token's text is stored as a secret under the fixed key; a null value, or a
                // token whose token field is null, stores null.
                val ri = value as UserToken?
                AppState.getSettings().backing.putSecret("xboxUserToken", (ri?.token?.toString()));  return Unit
            }
            1 -> {
                val ui = value as ConsoleInfo
                return (((ui.name + " ") + ui.host))
            }
            2 -> {
                val z = value as TextItem
                return (z.translation)
            }
            3 -> {
                // Example: "my-key.1" becomes "my_key_1".
                val s = value as kotlin.String
                // Every character other than a letter, digit or '_' becomes '_'.
                return (s.map({
                ((if (it.isLetterOrDigit() || it == '_') it else '_'))
            }).joinToString(""))
            }
            4 -> {
                // Java's %x prints a negative byte as its unsigned value, so -1 gives "ff" and 10
                // gives "0a"; kinds 5, 19 and 21 produce the same two-digit form.
                val b = value as kotlin.Byte
                return (java.lang.String.format("%02x", b))
            }
            5 -> {
                val b = value as kotlin.Byte
                return (java.lang.String.format("%02x", b))
            }
            6 -> {
                val s = value as kotlin.String
                FileLog.log("TaldeLorService", s);  return Unit
            }
            7 -> {
                val t = value as TranslationEvent
                // The event is handed to the main thread, where the task applies it to the live
                // status through the kind-15 function.
                MainThread.post(DispatchTask(t, 15));  return Unit
            }
            8 -> {
                val s = value as kotlin.String
                FileLog.log("TaldeLorService", s);  return Unit
            }
            9 -> {
                val s = value as kotlin.String
                FileLog.log("TaldeLorService", s);  return Unit
            }
            10 -> {
                val s = value as kotlin.String
                FileLog.log("TaldeLorService", s);  return Unit
            }
            11 -> {
                // Yields a boolean, not an address: whether the candidate's network is Wi-Fi, read
                // through the file-private address property.
                val gk = value as NetworkAddressCandidate
                return (gk.address)
            }
            12 -> {
                // Yields whether the candidate's network is Ethernet, read through the
                // file-private name property.
                val gk = value as NetworkAddressCandidate
                return (gk.name)
            }
            13 -> {
                val gk = value as NetworkAddressCandidate
                return (gk.addresses.toList())
            }
            14 -> {
                val view = value as View
                (view as? WebView)?.apply{
                    stopLoading()
                    destroy()
                };  return Unit
            }
            15 -> {
                val s = value as kotlin.String
                return (s.trim())
            }
            16 -> {
                // Examples: "a=b" is true, while "# a=b", "" and "abc" are false.
                val s = value as kotlin.String
                // A non-empty, non-comment line holding a key=value pair.
                return ((s.isNotEmpty() && !s.startsWith("#", false) && s.contains('=')))
            }
            17 -> {
                // Int.MIN_VALUE negates to itself by overflow.
                return (-(value as kotlin.Int))
            }
            18 -> {
                return (-(value as kotlin.Int))
            }
            19 -> {
                val b = value as kotlin.Byte
                return (java.lang.String.format("%02x", ((b.toInt() and 255))))
            }
            20 -> {
                val s = value as kotlin.String
                // Downloads the page as UTF-8 text, at most 64 KiB; failures become network page errors.
                try {
                // Connecting and each read wait at most ten seconds; redirects are followed and
                // caches are bypassed.
                val conn = URL(s).openConnection() as HttpURLConnection
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.instanceFollowRedirects = true
                conn.useCaches = false
                conn.setRequestProperty("User-Agent", "Targamgi-Android")
                try {
                val code = conn.responseCode
                // Any status other than 200 fails before the body is read; for example, 404 gives
                // the message "HTTP 404" with statusCode 404.
                if (code != 200)
                throw PageError(ErrorType.NETWORK, (("HTTP " + code.toString())), statusCode = code)
                val bytes = conn.inputStream.use { stream ->
                val buf = ByteArrayOutputStream()
                val tmp = ByteArray(8192)
                var n: kotlin.Int
                while ((stream.read(tmp).also { n = it }) >= 0) {
                buf.write(tmp, 0, n)
                // The check runs after each chunk is written, so a body of exactly 65536 bytes
                // passes and one more byte fails; the IOException is rewrapped below.
                if (buf.size() > 65536)
                throw IOException("too large")
                }
                buf.toByteArray()
                }
                val text = String(bytes, Charset.forName("UTF-8"))
                return (text)
                }
                finally {
                // The connection is closed whether reading succeeds or throws.
                conn.disconnect()
                }
                }
                catch (e: IOException) {
                // An IOException with no message is described by its class's simple name.
                throw PageError(ErrorType.NETWORK, (( e.message ) ?: ((e::class.java).simpleName) ), e)
                }
            }
            21 -> {
                val b = value as kotlin.Byte
                val it = b as kotlin.Byte
                return (java.lang.String.format("%02x", ((it))))
            }
            22 -> {
                val it = value as kotlin.Long
                // Blocks the calling thread for the given number of milliseconds; an interrupt
                // throws InterruptedException.
                Thread.sleep(it);  return Unit
            }
            23 -> {
                val it = value as kotlin.Long
                Thread.sleep(it);  return Unit
            }
            else -> {
                // Any kind not listed, including negative ones, encodes a pair as a form field:
                // ("a b", "c&d") gives "a+b=c%26d".
                val obj = value as  kotlin.Pair<kotlin.String, kotlin.String>
                val a = obj.first as kotlin.String
                val b = obj.second as kotlin.String
                return (((
                URLEncoder.encode(a, "UTF-8") + "=") + URLEncoder.encode(b, "UTF-8")
            ))
            }
        }
    }
}

// AppState keeps the settings as a property; this file reads it in the getter's form.
private fun AppState.getSettings(): SettingsStore = settings

// The settings' backing store is the secret store when secrets are kept.
private fun Any?.putSecret(name: String, value: String?) = (this as SecretStore).putSecret(name, value)

// Members the kinds above name (file-private).
/** DispatchTask(event, 15): when run, applies the translation event to the live status (DispatchFunction kind 15). */
private fun DispatchTask(event: Any?, kind: Int): Runnable =
    Runnable { LiveStatusStore.update(DispatchFunction(event, kind)) }

/** Kind 11's filter: the network is Wi-Fi (the preferred link for the TV). */
private val NetworkAddressCandidate.address: Boolean
    get() = isWifi

/** Kind 12's filter, tried when no Wi-Fi address exists: the network is Ethernet. */
private val NetworkAddressCandidate.name: Boolean
    get() = isEthernet

/** The candidate's address list (held as Object) as a list. */
private fun Any.toList(): List<Any?> = (this as Iterable<*>).mapTo(ArrayList<Any?>()) { it }

