/*
 * Keeps three untyped fields whose meaning is set by the constructor used. They hold an auth
 * client, HTTP client and wait function for home streaming; a back stack over a start node; a
 * view-model store, factory and extras; a chain of state snapshots; or three weak maps. Each
 * method casts the fields to the types its own constructor stored, so calling it on an instance
 * built by another constructor throws ClassCastException. On the streaming path, connectSession,
 * startStream, getSessionState and exchangeWebRtc all go through sendRequest. sendRequest renews
 * the cached login under the auth lock and maps HTTP failures to AuthFailureReason codes.
 */
package app.core

import java.util.ArrayList
import java.util.TimeZone
import java.util.WeakHashMap
import app.core.CreationExtras as Rk
import app.core.ViewModel as mg0
import app.core.ViewModelStore as sg0
import app.core.ModelFactory as ViewModelFactory
import app.core.XboxUrls as StringUtils2
import app.core.XboxJson as AppUtils
import kotlin.jvm.internal.ClassReference as KClassHolder
import org.json.JSONArray
import org.json.JSONObject

class XboxSession {
    /**
     * Holds the first constructor argument: the auth client, previous StateSource, view-model
     * store, start node, or a weak map.
     */
    @JvmField
    val source: Any

    /**
     * Holds the second slot: the HTTP client, the parent session (may be null), the factory, the
     * back-stack list, or a weak map.
     */
    @JvmField
    val history: Any?

    @JvmField
    var current: Any?

    constructor(auth: XboxAuthClient) {
        this.source = auth
        this.history = ComponentFactory.httpClient
        // exchangeWebRtc casts current to Function1<Long, Unit> and calls it with 250 between
        // polls.
        this.current = DispatchFunction5(23)
    }

    /**
     * current starts at previous.value, so isAtRoot can later tell whether the source's value has
     * moved on.
     */
    constructor(previous: StateSource, current: XboxSession?) {
        this.source = previous
        this.history = current
        this.current = previous.value
    }

    companion object {
        /**
         * The subscribe screen's check: asks the account backend again (AccessRefreshTask on Defaults.DISPATCHER);
         * true when the backend answered (its status is published; the screen gives way once access is back), false
         * when the check failed.
         */
        @JvmStatic
        suspend fun checkStatus(): Boolean =
            CoroutineBridges.withContext(Defaults.DISPATCHER, AccessRefreshTask(2, null)) == true

        // Java callers pass Kotlin's default-argument mask: bit 1 leaves method at GET, bit 2 leaves body out.
        @JvmStatic
        fun sendRequest(session: XboxSession, path: String, method: String?, mask: Int): JSONObject? =
            session.sendRequest(path, if (mask and 2 != 0 || method == null) "GET" else method, null)
    }

    constructor() {
        this.source = WeakHashMap<Any, Any?>()
        this.history = WeakHashMap<Any, Any?>()
        this.current = WeakHashMap<Any, Any?>()
    }

    constructor(store: sg0, factory: ViewModelFactory, extras: Rk) {
        this.source = store
        this.history = factory
        this.current = extras
    }

    /**
     * Source and current both start at the start node with an empty history. push, pop and reset
     * all work on this shape.
     */
    constructor(startDestination: NodeCoordinator) {
        this.source = startDestination
        this.history = ArrayList<Any?>()
        this.current = startDestination
    }

    fun startStream(serverId: String): String {
        // Local offset in minutes, including daylight saving at this moment. For example, UTC+3
        // gives 10,800,000 ms / 60000 = 180.
        val tz = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val settings = JSONObject()
            .put("nanoVersion", "V3;WebrtcTransport.dll")
            .put("enableOptionalDataCollection", false)
            .put("enableTextToSpeech", false)
            .put("highContrast", 0)
            .put("locale", "en-US")
            .put("useIceConnection", false)
            .put("timezoneOffsetMinutes", tz)
            .put("sdkType", "web")
            .put("osName", "windows")
        val body = JSONObject()
            .put("clientSessionId", "")
            .put("titleId", "")
            .put("systemUpdateGroup", "")
            .put("serverId", serverId)
            .put("fallbackRegionNames", JSONArray())
            .put("settings", settings)
        val response = sendRequest("/v5/sessions/home/play", "POST", body)
        // Returns the last '/'-separated segment of sessionPath, e.g. "v5/sessions/home/ABC" gives
        // "ABC". A missing response, missing path or blank segment throws a SERVICE error.
        return response?.optString("sessionPath")
            ?.let { CollectionUtils.lastOrNull(StringUtils.maybeSplitOn(it, charArrayOf('/'), 0, 6)) as String? }
            ?.takeUnless { StringUtils.isBlankOrNull(it) }
            ?: throw CodedException2(
                AuthFailureReason.SERVICE,
                "Xbox did not return a stream session",
                null
            )
    }

    /**
     * Clears the history, points current back at the start node and removes all of that node's
     * children.
     */
    fun reset() {
        (this.history as MutableList<*>).clear()
        this.current = this.source
        (this.source as NodeCoordinator).invalidate()
    }

    fun pop() {
        val history = this.history as MutableList<Any?>
        if (history.isEmpty()) {
            AppHelpers.throwIllegalState("empty stack")
        }
        // Restores the value that was current before the last push. With current A, push(B) leaves
        // history [A] and current B, and pop makes A current again.
        this.current = history.removeAt(history.size - 1)
    }

    fun getSessionState(sessionId: String): KeyHash {
        // A 204 or blank reply becomes an empty object, giving state "" and no error.
        val response = sendRequest("/v5/sessions/home/$sessionId/state") ?: JSONObject()
        // An absent errorDetails and a JSON null both yield null. Any other value is kept in its
        // string form.
        val error = response.opt("errorDetails")
            .takeUnless { it == null || it === JSONObject.NULL }?.toString()
        return KeyHash(response.optString("state"), error)
    }

    fun sendRequest(
        path: String,
        method: String = "GET",
        body: JSONObject? = null
    ): JSONObject? {
        val auth = this.source as XboxAuthClient
        // Checking and renewing the cached login inside auth.lock lets only one caller log in at a
        // time. For example, with clock 1,000,000 a login expiring at 1,060,000 is renewed, while
        // one expiring at 1,060,001 is reused.
        val session = synchronized(auth.lock) {
            // The cached login is renewed when it expires within the next minute.
            auth.sessionStore
                ?.takeUnless { it.expiresAt <= (auth.clock.invoke() as Number).toLong() + 60000L }
                ?: run {
                    // Renewal trades an XSTS token for a streaming login. The login is parsed with
                    // the clock value at that moment and stored in sessionStore for later calls.
                    val xstsUserHash =
                        auth.getXstsToken("http://gssv.xboxlive.com/")
                    val loginRequest = JSONObject()
                        .put("token", xstsUserHash.token)
                        .put("offeringId", "xhome")
                        .toString()
                    val response = auth.httpClient.sendHttpRequest(
                        method = "POST",
                        url = "https://xhome.gssv-play-prod.xboxlive.com/v2/login/user",
                        headers = mapOf(
                            "Content-Type" to "application/json",
                            "Cache-Control" to "no-store, must-revalidate, no-cache",
                            "x-gssv-client" to "XboxComBrowser"
                        ),
                        body = loginRequest
                    )
                    val login = UiUtilsKt.parseOffering(
                        XboxAuthClient.parseResponse(response, "دخول البث المنزلي من Xbox"),
                        (auth.clock.invoke() as Number).toLong()
                    )
                    auth.sessionStore = login
                    login
                }
        }

        val client = this.history as ComponentFactory
        val url = StringUtils2.joinUrl(session.baseUrl, path)
        val headers = mapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json",
            "Authorization" to "Bearer ${session.token}",
            "X-Gssv-Client" to "XboxComBrowser",
            "X-MS-Device-Info" to "{\"appInfo\":{\"env\":{\"clientAppId\":\"Microsoft.GamingApp\",\"clientAppType\":\"native\",\"clientAppVersion\":\"2203.1001.4.0\",\"clientSdkVersion\":\"8.5.2\",\"httpEnvironment\":\"prod\",\"sdkInstallId\":\"\"}},\"dev\":{\"hw\":{\"make\":\"Microsoft\",\"model\":\"Surface Pro\",\"sdktype\":\"native\"},\"os\":{\"name\":\"Windows 11\",\"ver\":\"22631.2715\",\"platform\":\"desktop\"},\"displayInfo\":{\"dimensions\":{\"widthInPixels\":1920,\"heightInPixels\":1080},\"pixelDensity\":{\"dpiX\":1,\"dpiY\":1}}}}"
        )
        val response =
            client.sendHttpRequest(method, url, headers, body?.toString())
        // Failures are classified in this order: 401 or 403 first, then InUse or Busy in the body,
        // then 404, NotFound or Offline, and anything else is SERVICE. So a 404 whose body says
        // Busy maps to BUSY.
        if (!response.isSuccessCode) {
            val details = StringUtils.truncate(500, response.text)
            val reason = when {
                response.pos == 401 || response.pos == 403 -> AuthFailureReason.SIGN_IN_REQUIRED
                StringUtils.containsText(details, "InUse", true) ||
                        StringUtils.containsText(details, "Busy", true) -> AuthFailureReason.BUSY

                response.pos == 404 ||
                        StringUtils.containsText(details, "NotFound", true) ||
                        StringUtils.containsText(details, "Offline", true) ->
                    AuthFailureReason.CONSOLE_UNAVAILABLE

                else -> AuthFailureReason.SERVICE
            }
            throw CodedException2(
                reason,
                "Xbox service HTTP ${response.pos}: $details",
                null
            )
        }
        // A 204 or blank body returns null, which getSessionState and exchangeWebRtc treat as
        // empty.
        return if (response.pos == 204 || StringUtils.isBlankOrNull(response.text)) {
            null
        } else {
            AppUtils.parseJson(response.text)
        }
    }

    /**
     * Exchanges the stored refresh token for a console-transfer access token, then posts it as
     * userToken to the session's connect path.
     */
    fun connectSession(sessionId: String) {
        val path = "/v5/sessions/home/$sessionId/connect"
        val body = JSONObject()
        val auth = this.source as XboxAuthClient
        // getAccessToken runs before microsoftToken is read. If no token is stored afterwards, the
        // call fails with SIGN_IN_REQUIRED.
        auth.getAccessToken()
        val microsoftToken = auth.microsoftToken
            ?: throw CodedException2(
                AuthFailureReason.SIGN_IN_REQUIRED,
                "يلزم تسجيل الدخول إلى Microsoft",
                null
            )
        val tokenResponse = auth.httpClient.sendHttpRequest(
            method = "POST",
            url = "https://login.live.com/oauth20_token.srf",
            headers = mapOf("Content-Type" to "application/x-www-form-urlencoded"),
            body = PsnScreenHelpers.buildQuery(
                "client_id" to "YOUR_CLIENT_ID",
                "scope" to "service::http://Passport.NET/purpose::PURPOSE_XBOX_CLOUD_CONSOLE_TRANSFER_TOKEN",
                "grant_type" to "refresh_token",
                "refresh_token" to microsoftToken.refreshToken
            )
        )
        // A 400 status is checked before parseResponse, so an expired sign-in surfaces as
        // SIGN_IN_REQUIRED.
        if (tokenResponse.position == 400) {
            throw CodedException2(
                AuthFailureReason.SIGN_IN_REQUIRED,
                "انتهت صلاحية تسجيل الدخول إلى Microsoft",
                null
            )
        }
        // An empty or missing access_token throws a SERVICE error instead of connecting.
        val microsoftUserToken = XboxAuthClient.parseResponse(
            tokenResponse,
            "رمز بث الجهاز"
        ).optString("access_token")
            .takeIf { it.isNotEmpty() }
            ?: throw CodedException2(
                AuthFailureReason.SERVICE,
                "لم يصل رمز بث الجهاز",
                null
            )
        sendRequest(path, "POST", body.put("userToken", microsoftUserToken))
    }

    /** The streamer's SDP/ICE exchange: posts the local description and waits for the console's answer. */
    fun post(path: String, body: JSONObject?): String = exchangeWebRtc(path, body)

    /**
     * Posts the local description once, then polls the same path up to 30 times and returns the
     * first non-empty exchangeResponse. A null reply or a missing field counts as empty. Each
     * empty answer is followed by a wait of 250, so giving up takes 30 waits plus request time.
     */
    fun exchangeWebRtc(
        path: String,
        localDescription: JSONObject?
    ): String {
        sendRequest(path, "POST", localDescription)
        repeat(30) {
            val answer =
                sendRequest(path)
                    ?.optString("exchangeResponse")
                    .orEmpty()
            if (answer.isNotEmpty()) return answer
            (this.current as Function1<Long, Unit>).invoke(250L)
        }
        throw CodedException2(
            AuthFailureReason.TIMEOUT,
            "Xbox WebRTC exchange timed out",
            null
        )
    }

    fun getCurrent(): Any? {
        return this.current
    }

    fun push(next: Any?) {
        (this.history as MutableList<Any?>).add(this.current)
        this.current = next
    }

    /**
     * Runs layoutNow on the start node's owner, and does nothing when there is no owner.
     */
    fun cancelPending() {
        (this.source as NodeCoordinator).pendingTask
            ?.clear()
    }

    /**
     * True when the source's value is no longer the one captured in current. While the value is
     * unchanged, the result is the parent's isAtRoot, or false when there is no parent.
     */
    val isAtRoot: Boolean
        get() {
            if ((this.source as StateSource).value === this.current) {
                val parent = this.history as XboxSession?
                if (parent == null || !parent.isAtRoot) {
                    return false
                }
            }
            return true
        }

    /**
     * Returns the model stored under key if it is an instance of modelClass; otherwise it builds
     * one with the factory and stores it. A null or wrong-typed entry is replaced.
     */
    fun getOrCreate(
        modelClass: KClassHolder,
        key: String
    ): mg0 {
        val store = this.source as sg0
        val viewModel = store.a[key] as mg0?
        val expectedClass = modelClass.jClass
        // Function interface classes are matched by arity through matchesInt, e.g. Function2 maps
        // to 2. Primitive classes are checked against their boxed class. A null entry fails the
        // check.
        val isInstance = KClassHolder.primitiveWrapperMap[expectedClass]
            ?.let { expectedType -> ColorConstants.matchesInt(expectedType, viewModel) }
            ?: (if (expectedClass.isPrimitive) {
                AppUtils3.getBoxedJavaClass(ReflectionHolder.getOrCreateKotlinClass(expectedClass))
            } else {
                expectedClass
            }).isInstance(viewModel)

        val factory = this.history as ViewModelFactory
        return if (isInstance) {
            // A restorable factory is given each reused model before it is returned.
            if (factory is ViewModelRestorable) {
                factory.restore(viewModel!!)
            }
            viewModel as mg0
        } else {
            // The extras are wrapped in a CreationContext with key added under EmptyMarker4.KEY,
            // so the factory can see which key it is building for.
            val extras = CreationContext(this.current as Rk)
            extras.extras[EmptyMarker4.KEY] = key
            // Creation falls back on AbstractMethodError: first the KClass create, then the
            // Java-class create, then createDefault.
            val created = try {
                factory.create(modelClass, extras)
            } catch (_: AbstractMethodError) {
                try {
                    factory.createJava(AppUtils3.getJavaClass(modelClass), extras)
                } catch (_: AbstractMethodError) {
                    factory.createDefault(AppUtils3.getJavaClass(modelClass))
                }
            }
            // put returns the model previously stored under key, and that model is cleared once
            // replaced.
            val replaced = store.a.put(key, created) as mg0?
            if (replaced != null) {
                replaced.b()
            }
            created
        }
    }
}

// The view-model store's map and the model's clear under the names this file uses.
private val sg0.a: MutableMap<String, mg0>
    get() = map

private fun mg0.b() = clear()

// Kotlin's ClassReference keeps its function-class arities private; the same table, for isInstance.
private val KClassHolder.Companion.primitiveWrapperMap: Map<Class<*>, Int>
    get() = functionArities

/**
 * Each class maps to its list index, which equals its arity: Function0 to 0 through Function22 to
 * 22.
 */
private val functionArities: Map<Class<*>, Int> = listOf(
    Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java,
    Function4::class.java, Function5::class.java, Function6::class.java, Function7::class.java,
    Function8::class.java, Function9::class.java, Function10::class.java, Function11::class.java,
    Function12::class.java, Function13::class.java, Function14::class.java, Function15::class.java,
    Function16::class.java, Function17::class.java, Function18::class.java, Function19::class.java,
    Function20::class.java, Function21::class.java, Function22::class.java
).withIndex().associate { (arity, type) -> type to arity }

// The HTTP response keeps its status code in pos.
private val JsonParser.position: Int
    get() = pos

// As the applier's root: clearing removes all children; ending changes runs the pending layout.
private fun NodeCoordinator.invalidate() = removeRange(0, children.size)

private val NodeCoordinator.pendingTask: ComposeHost?
    get() = owner

private fun ComposeHost.clear() = layoutNow()

/** Joins a base URL and a path with exactly one slash between them. */
private object XboxUrls {
    // Trims slashes on both sides of the join, e.g. "base/" and "/v5/x" give "base/v5/x".
    fun joinUrl(baseUrl: String, path: String): String =
        baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}

/** AppUtils.kt's top-level parseJson under the facade name Java callers use. */
private object XboxJson {
    fun parseJson(text: String) = app.core.parseJson(text)
}
