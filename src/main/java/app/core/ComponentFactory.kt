/*
 * Groups unrelated services behind one class whose integer type picks how transform and create
 * behave: a pair of mutually inverse piecewise curves, a factory that builds or fetches objects
 * from a ComponentRuntime, and a reader that turns transport_contexts rows into TransportEntry
 * values. The three HTTP helpers each open one HttpURLConnection per call, set timeouts and
 * headers, read the error stream for statuses of 400 and up, and return the status with the body.
 * None of them reads type, so any instance can serve them. An instance holds no state besides
 * type.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ScheduledExecutorService
import org.webrtc.EglThread
import app.core.CreationParams as ComponentLookup
import app.core.DoubleTransform as DoubleCurve
import app.core.ObjectFactory as ComponentCreator
import app.core.RestrictedContainer as ComponentRuntime
import app.core.TransportDestination as TransportEntry

/**
 * type is fixed at construction; identity, apply and onRelease ignore it, while transform and
 * create switch on it.
 */
class ComponentFactory(@JvmField val type: Int) : FloatCurve, ComponentCreator, DoubleCurve, EglThread.ReleaseMonitor,
    DatabaseFunction {

    companion object {
        /**
         * With type 0, transform returns its input unchanged and create takes its else branch.
         */
        @JvmField
        val INSTANCE: ComponentFactory = ComponentFactory(0)

        /** The app's HTTP helper (type 11): plain HttpURLConnection requests. */
        @JvmField
        val httpClient: ComponentFactory = ComponentFactory(11)
    }

    override fun identity(f: Float): Float {
        return f
    }

    override fun apply(obj: Any?): Any {
        // Throws ClassCastException when the argument is not an SQLiteDatabase.
        val database = obj as SQLiteDatabase

        // The join keeps only contexts that at least one event refers to, and DISTINCT lists each
        // such context once. Column 0 (_id) is selected but never read, and the loop reads columns
        // 1 to 3 by index, so the select order must not change.
        val rawQuery = database.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            emptyArray<String>()
        )
        val arrayList = ArrayList<Any>()
        try {
            while (rawQuery.moveToNext()) {
                val builder = TransportEntry.builder()
                builder.setBackendName(rawQuery.getString(1))
                builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2))
                val string: String? = rawQuery.getString(3)
                // Extras are stored as Base64 text and decoded with flag 0. A NULL column stays
                // null rather than becoming an empty array, and malformed Base64 throws while the
                // finally still closes the cursor.
                builder.extras = if (string == null) null else Base64.decode(string, 0)
                arrayList.add(builder.build())
            }
            // An empty result gives an empty list, never null.
            return arrayList
        } finally {
            rawQuery.close()
        }
    }

    override fun transform(d: Double): Double {
        when (this.type) {
            // Type 2 works on the magnitude and restores the input's sign with copySign. Below the
            // threshold it only scales linearly; above it, it raises to 5/12, subtracts the offset
            // and rescales. Example: -0.5 gives pow(0.5, 0.41667) = 0.74915, minus 0.05213 is
            // 0.69702, divided by 0.94787 is 0.73535, returned as -0.73535.
            2 -> {
                var _d: Double = d
                if (d < 0.0) {
                    _d = -d
                }
                val divisor: Double
                if (_d >= 0.0031308049535603718) {
                    _d = Math.pow(_d, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(_d / divisor, d)
            }
            // Type 3 undoes type 2: 0.73535 gives 0.94787 * 0.73535 + 0.05213 = 0.74915, and
            // 0.74915^2.4 = 0.5. The thresholds also line up, since 0.0031308 / 0.0774 ≈ 0.04045,
            // so the two linear pieces invert each other.
            3 -> {
                var _d: Double = d
                if (d < 0.0) {
                    _d = -d
                }
                _d = if (_d >= 0.04045) Math.pow(
                    0.9478672985781991 * _d + 0.05213270142180095,
                    2.4
                ) else _d * 0.07739938080495357
                return Math.copySign(_d, d)
            }
            else -> return d
        }
    }

    /**
     * Sends one GET and returns Pair2(status, body bytes); any failure while connecting or reading
     * propagates to the caller.
     */
    @Throws(java.io.IOException::class)
    fun fetchBytes(url: String, headers: LinkedHashMap<*, *>, timeout: Int): Pair2 {
        val connection = URL(url).openConnection() as HttpURLConnection

        try {
            connection.requestMethod = "GET"
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            // Local caching is off and Cache-Control: no-store is sent, so each call reaches the
            // server.
            connection.useCaches = false
            connection.setRequestProperty("Cache-Control", "no-store")

            // Every key and value must be a String, or the cast throws before the request is sent.
            // The headers are set after Cache-Control, so a caller-supplied Cache-Control replaces
            // it.
            for ((key, value) in headers) {
                connection.setRequestProperty(
                    key as String,
                    value as String
                )
            }

            // Reading responseCode sends the request and waits up to timeout for the reply.
            val status = connection.responseCode
            // For error statuses the body is only available on errorStream, which can be null; a
            // null stream yields an empty array.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val responseBody = if (stream == null) {
                ByteArray(0)
            } else {
                val output = try {
                    stream.readBytes()
                } catch (e: Throwable) {
                    // The stream is closed with the failure attached before the failure is
                    // rethrown, so a read error still releases it.
                    CloseableUtil.closeFinally(stream, e)
                    throw e
                }
                CloseableUtil.closeFinally(stream, null)
                output
            }

            return Pair2(status, responseBody)
        } finally {
            // Runs on both success and failure, so this method never leaves the connection open.
            connection.disconnect()
        }
    }

    override fun create(container: ComponentLookup): Any? {
        // type picks what is built. Every branch that casts container needs a ComponentRuntime, or
        // it throws ClassCastException.
        when (this.type) {
            4 -> {
                val runtime = container as ComponentRuntime
                val context = runtime.get(Context::class.java) as Context
                runtime.get(RequiredService::class.java)!!
                throw ClassCastException()
            }
            5 -> {
                val key = ComponentKey.of(LabeledItem::class.java)
                val items = (container as ComponentRuntime).getAll(key)
                // Lazily creates the shared helper instance.
                if (GraphHelper.instance == null) {
                    synchronized(GraphHelper::class.java) {
                        // The second check, made under the lock, lets only one of two racing
                        // threads create the GraphHelper.
                        if (GraphHelper.instance == null) {
                            GraphHelper.instance = GraphHelper()
                        }
                    }
                }
                val translator = TextLayoutTranslator(0)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val label = (iterator.next() as LabeledItem).label
                    iterator.hasNext()
                }
                return translator
            }
            // Types 10, 11 and 12 return the registrar's fields a, c and b respectively, each cast
            // to ScheduledExecutorService.
            10 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            11 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            12 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            13 -> {
                val registrarExecutor = ExecutorsRegistrar.a
                return SharedExecutor.INSTANCE
            }
            19 -> return FirebaseInstallationsRegistrar.a(container as ComponentRuntime)
            20 -> {
                // Type 20 and every unlisted type, including 0, 2 and 3, call a registrar method
                // for its effect and return null.
                FirebaseSessionsRegistrar.f(container as ComponentRuntime)
                return null
            }
            21 -> return FirebaseSessionsRegistrar.e(container as ComponentRuntime)
            22 -> return FirebaseSessionsRegistrar.d(container as ComponentRuntime)
            23 -> return FirebaseSessionsRegistrar.c(container as ComponentRuntime)
            24 -> return FirebaseSessionsRegistrar.a(container as ComponentRuntime)
            else -> {
                FirebaseSessionsRegistrar.b(container as ComponentRuntime)
                return null
            }
        }
    }

    fun setListener(holder: ValueHolder2) {
    }

    /**
     * Sends any method with an optional String body and returns Pair2(status, body text). The body
     * is encoded with TextEncoding.charset and the response is decoded with the same charset.
     */
    fun sendRequest(method: String, url: String, headers: Map<*, *>, body: String?, timeout: Int): Pair2 {
        val connection = URL(url).openConnection() as HttpURLConnection

        try {
            connection.requestMethod = method
            connection.connectTimeout = timeout
            connection.readTimeout = timeout

            for ((key, value) in headers) {
                connection.setRequestProperty(
                    key as String,
                    value as String
                )
            }

            // doOutput must be set before outputStream is requested. The body is fully written and
            // closed before responseCode is read, and a null body sends no payload.
            if (body != null) {
                connection.doOutput = true
                val outputStream = connection.outputStream
                try {
                    outputStream.write(body.toByteArray(TextEncoding.charset))
                } catch (e: Throwable) {
                    CloseableUtil.closeFinally(outputStream, e)
                    throw e
                }
                CloseableUtil.closeFinally(outputStream, null)
            }

            val status = connection.responseCode
            // As in fetchBytes, statuses of 400 and up read errorStream, and a null stream becomes
            // an empty string.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val responseBody = if (stream == null) {
                ""
            } else {
                val output = try {
                    String(stream.readBytes(), TextEncoding.charset)
                } catch (e: Throwable) {
                    CloseableUtil.closeFinally(stream, e)
                    throw e
                }
                CloseableUtil.closeFinally(stream, null)
                output
            }

            return Pair2(status, responseBody)
        } catch (e: Exception) {
            // The connection is only closed here when the request fails.
            connection.disconnect()
            throw e
        }
    }

    override fun onRelease(thread: EglThread): Boolean {
        // The result comes entirely from EglThread.b for the given thread.
        return EglThread.b(thread)
    }

    /** A request with a String body; the response is a JsonParser holding (status, body text) as (pos, text). */
    fun sendHttpRequest(method: String, url: String, headers: Map<*, *>, body: String?): JsonParser {
        // Uses 30000 ms as both the connect and read timeout.
        val response = sendRequest(method, url, headers, body, 30000)
        // These casts hold because sendRequest builds its Pair2 from an Int status and a String
        // body.
        return JsonParser(response.first as Int, response.second as String)
    }

    /** POSTs raw bytes with the given Content-Type; the body comes back as bytes with the status line. */
    @Throws(java.io.IOException::class)
    fun post(url: String, contentType: String, body: ByteArray): HttpResponse {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            // use closes the request stream even when write throws, and the body is sent before
            // responseCode is read.
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            // A null error stream gives an empty array; use closes the stream after reading.
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            // A missing status message becomes an empty string.
            return HttpResponse(status, connection.responseMessage ?: "", bytes)
        } finally {
            connection.disconnect()
        }
    }
}
