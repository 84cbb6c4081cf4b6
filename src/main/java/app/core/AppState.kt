/*
 * Holds the app's process-wide state and wires it up at startup: init takes the Application, then
 * sets up the history file, settings, the problem reporter, account access, the activity log and
 * the locator cache, and finally launches background coroutines on scope. Observable values such
 * as refreshCount, reloadCount, current, ready and loading are MutableState flows changed through
 * updateState or setValue, so their collectors see each change. History-file work goes to the
 * one-thread ioExecutor, which runs those tasks in the order they were queued. Several members are
 * lateinit, so init must run before settings, application or importedPacksDir are read.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import kotlinx.coroutines.launch

object AppState {
    /** Java callers reach the object as AppState.instance. */
    @JvmField
    val instance: AppState = this

    /**
     * Set once by init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    /**
     * Built in init from the application; createPager and fetchResult both read it, so they need
     * init to have run first.
     */
    @JvmStatic
    lateinit var settings: SettingsStore
        private set

    /**
     * Created on first access; init reads server during startup so that it is built then and not
     * at its first use.
     */
    val server: Server by lazy { Server() }

    /**
     * Set near the end of init to packs-imported under the app's files directory.
     */
    lateinit var importedPacksDir: File

    private val accountLazy = lazy { Account() }
    /**
     * Never forces creation: it returns null until something has read accountLazy.value, and the
     * live Account after that.
     */
    val currentAccount: Account?
        get() = if (accountLazy.isInitialized()) accountLazy.value else null
    @JvmStatic
    val health: HealthMonitor by lazy { HealthMonitor() }

    @JvmField
    var cache: HistoryMatcher = HistoryMatcher(200)
    /**
     * Raised by one on each bumpAndSaveHistory call.
     */
    @JvmField
    val refreshCount: MutableState<Int> = Flows.stateOf(0)
    /**
     * Stays null until init sets it, so bumpAndSaveHistory called before init raises the counter
     * but queues no file task.
     */
    private var historyFile: File? = null
    /** Disk IO for the history file runs here, off the main thread. */
    @JvmField
    val ioExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory(4))

    /** Bumped on every reload. */
    val reloadCount: MutableState<Int> = Flows.stateOf(0)

    /** Active session; [onReload] cancels it. */
    @Volatile
    @JvmField
    var activeSession: Job? = null

    /** The running sign-in session (cancelled on sign-out), the signed-in account and flag. */
    @JvmField
    @Volatile
    var session: Job? = null
    @JvmStatic
    var account: Account? = null
    @JvmStatic
    var signedIn: Boolean = false

    /** The loaded pack set (null while none is loaded), whether it is ready, and whether a load runs. */
    @JvmField
    val current: MutableState<DataSetCache?> = Flows.stateOf(null)
    @JvmField
    val ready: MutableState<Boolean> = Flows.stateOf(false)
    @JvmField
    val loading: MutableState<Boolean> = Flows.stateOf(false)

    @JvmStatic
    fun setLoading(value: Boolean) {
        loading.setValue(value)
    }

    @JvmField
    val scope: CoroutineScope = Scopes.create(TextJoiner.plus(Jobs.create(), Dispatchers.Default))

    /** Current session state. */
    val stateFlow: MutableState<playbackState> = Flows.stateOf(playbackState.IDLE)

    /**
     * The counter is raised before the file task is queued; the task runs on the single ioExecutor
     * thread, after the load that init queued.
     */
    @JvmStatic
    fun bumpAndSaveHistory() {
        // A null expected state makes updateState write unconditionally.
        refreshCount.updateState(null, refreshCount.value + 1)
        val file = historyFile
        if (file != null) {
            ioExecutor.execute(TranslationEntryLoader(file, 0))
        }
    }

    @JvmStatic
    fun onReload() {
        reloadCount.updateState(null, reloadCount.value + 1)
        // The cancelled job stays in activeSession; this call does not clear the field.
        activeSession?.cancel()
    }

    /**
     * Must run before any lateinit member is read. The blocks guarded by SubsAccess.client,
     * ActivityLog.tracker and MMStore.locator run only while those fields are null, so a repeated
     * call skips them.
     */
    fun init(application: Application) {
        this.application = application
        val history = File(application.filesDir, "history.json")
        // Queued before historyFile is set, so no bumpAndSaveHistory task can be ahead of this
        // load on the single-thread executor.
        ioExecutor.execute(TranslationEntryLoader(history, 1))
        this.historyFile = history
        this.settings = SettingsStore(application)
        // Runs right after settings is built and before the account setup, so the
        // uncaught-exception hook is in place for the rest of init.
        initReporter(application)
        (settings.prefs as SharedPreferences).getBoolean("welcomeSeen", false)
        if (SubsAccess.client == null) {
            val applicationContext = application.applicationContext
            SubsAccess.prefs = applicationContext.getSharedPreferences("subtv_account", 0)
            // If the secure store cannot be opened, storage is null and each read below falls back
            // to null or 0L.
            val secureStore = runCatching { SecretStore(applicationContext) }.getOrNull()
            SubsAccess.storage = secureStore
            val statusJson = if (secureStore != null) {
                runCatching { secureStore.read("subtv_status_json") }.getOrNull()
            } else null
            // A missing value, or one that is not a number, gives 0L.
            val verifiedAt = (if (secureStore != null) {
                runCatching { secureStore.read("subtv_status_verified_ms")?.toLongOrNull() }.getOrNull()
            } else null) ?: 0L
            // The saved status replaces entitlementState only when it is non-blank and parses;
            // publishStatus runs either way.
            if (statusJson != null && !statusJson.isBlank()) {
                val savedStatus = parseAccountState(statusJson)
                if (savedStatus != null) {
                    SubsAccess.entitlementState.updateState(null, savedStatus)
                    SubsAccess.lastVerifiedMs = verifiedAt
                }
            }
            SubsAccess.publishStatus()
            val androidId = Settings.Secure.getString(applicationContext.contentResolver, "android_id")
            val savedDeviceId = SubsAccess.prefs.getString("device_id", null)
            // prefer the Android id, then the saved id, else a new random one that gets saved
            val (deviceId, isNew) = androidId?.trim()?.takeIf { it.length >= 4 }?.let { it to false }
                ?: savedDeviceId?.takeIf { it.length >= 4 }?.let { it to false }
                ?: (UUID.randomUUID().toString() to true)
            // Only a newly generated id is stored. An Android id such as " ab " trims to "ab",
            // which is too short, so the saved id is tried and a later start reuses it.
            if (isNew) {
                SubsAccess.prefs.edit().putString("device_id", deviceId).apply()
            }
            // Any failure while creating MediaDrm or reading the property leaves drmId null; the
            // finally step still runs once the drm object exists.
            val drmId = runCatching {
                val drm = MediaDrm(DrmIds.SCHEME_UUID)
                try {
                    DrmIds.fingerprint(drm.getPropertyByteArray("deviceUniqueId"))
                } finally {
                    runCatching {
                        if (Build.VERSION.SDK_INT >= 28) drm.release() else drm.release()
                    }
                }
            }.getOrNull()
            // A saved hardware id is accepted only at exactly 64 characters.
            val savedHardwareId = (if (secureStore != null) {
                runCatching { secureStore.read("subtv_hardware_id") }.getOrNull()
            } else null)?.takeIf { it.length == 64 }
            val hardwareId = drmId ?: savedHardwareId
            // The DRM value wins over the saved one and is written back only when it differs. The
            // saved copy then covers starts where MediaDrm fails.
            if (drmId != null && drmId != savedHardwareId && secureStore != null) {
                runCatching { secureStore.write("subtv_hardware_id", drmId) }
            }
            val client = AuthSessionManager(CredentialStore(SubsAccess.prefs), deviceId, hardwareId)
            SubsAccess.client = client
            val accountId = client.store.load()?.accountId?.takeIf { it.length > 0 }
            // An account id "1a2b-3c4d-5e6f" loses its dashes to give "1a2b3c4d5e6f", keeps
            // "1a2b3c4d" and becomes "1A2B3C4D". With no stored account, or an empty id,
            // tokenState is set to null.
            val shortId = accountId?.filter { it != '-' }?.take(8)?.uppercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
            SubsAccess.tokenState.setValue(shortId)
        }
        if (ActivityLog.tracker == null) {
            val sharedPreferences = application.getSharedPreferences("subtv_account", 0)
            ActivityLog.prefs = sharedPreferences
            ActivityLog.privacyAccepted.updateState(null, sharedPreferences.getBoolean("privacy_notice_accepted", false))
            // Depends on the SubsAccess block above having set client. If it is still null, the
            // throw ends init at this point.
            val client = SubsAccess.client
                ?: throw UninitializedPropertyAccessException("lateinit property client has not been initialized")
            val clientInfo = ClientInfo(
                client.deviceId,
                (Build.MANUFACTURER + " " + Build.MODEL).trim(),
                Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")",
            )
            val eventsFile = File(application.filesDir, "activity-events.json")
            val eventStore = EventQueue()
            eventStore.file = eventsFile
            eventStore.maxEvents = 500
            eventStore.batchSize = 100
            eventStore.lock = Any()
            eventStore.events = ArrayDeque()
            // Events are appended in file order, so trimming removes the first ones in the file:
            // with 620 stored events, the first 120 are dropped.
            if (eventsFile.isFile) {
                try {
                    val array = JSONArray(eventsFile.readText())
                    for (index in 0 until array.length()) {
                        // Entries that are not JSON objects, or that fromJson turns into null, are
                        // skipped without failing the load.
                        val item = array.optJSONObject(index) ?: continue
                        val event = ActivityEvents.fromJson(item)
                        if (event != null) {
                            eventStore.events.addLast(event)
                        }
                    }
                    while (eventStore.events.size > eventStore.maxEvents) {
                        eventStore.events.removeFirst()
                    }
                } catch (e: IOException) {
                    // an unreadable event log starts out empty
                } catch (e: JSONException) {
                    // an unreadable event log starts out empty
                }
            }
            ActivityLog.tracker = EventUploader(
                eventStore,
                clientInfo,
                SubsAccess::accessTokenBlocking,
                SubsAccess::refreshTokenBlocking,
                ActionTask(1),
                ActionTask(2),
            )
            // The listener is also kept in ActivityLog.settingsTracker. SharedPreferences holds
            // its change listeners only weakly, so this field is the strong reference that keeps
            // the listener alive.
            application.getSharedPreferences("settings", 0).registerOnSharedPreferenceChangeListener(SettingsChangeTracker().also { ActivityLog.settingsTracker = it })
            Coroutines.launch(ActivityLog.scope, null, null, ActivityLogTask(2, null), 3)
        }
        val locatorListener = Providers(20)
        if (MMStore.locator == null) {
            MMStore.listener = locatorListener
            val file2 = MMStore.directory(application)
            val locator = SupabaseCacheSync(
                file2,
                SubsAccess::accessTokenBlocking,
                SubsAccess::refreshTokenBlocking,
                Providers(16),
                SubsAccess::deviceId,
                SubsAccess::hardwareId,
            )
            MMStore.locator = locator
            // The state moves to READY here only when the cache is already complete; otherwise it
            // keeps whatever value it had.
            if (locator.isCacheComplete()) {
                MMStore.state.updateState(null, LocatorState.READY)
            }
        }
        // These launches run concurrently on scope. Their order here fixes only the order in which
        // they start.
        Coroutines.launch(scope, null, null, SubTvStatusRefresher(2, null), 3)
        Coroutines.launch(scope, null, null, AppState3(2, null), 3)
        Coroutines.launch(scope, null, null, TaldeLorTvUpdateJob(application, null), 3)
        File(application.filesDir, "packs-remote")
        server
        importedPacksDir = File(application.filesDir, "packs-imported")
        Coroutines.launch(scope, null, null, ReloadTask(application, null), 3)
        // The translating flag and lastHealth are read before translating is reset to false, so
        // ExitReportTask gets the values the previous run left behind.
        val wasTranslating = (settings.prefs as SharedPreferences).getBoolean("translating", false)
        val lastHealth = (settings.prefs as SharedPreferences).getString("lastHealth", null)
        HashUtils.putBoolean(settings.prefs as SharedPreferences, "translating", false)
        Coroutines.launch(scope, Dispatchers.IO, null, ExitReportTask(application, wasTranslating, lastHealth, null), 2)
    }

    /** Sets up the problem reporter and the uncaught-exception hook. */
    private fun initReporter(application: Application) {
        // reportInstallId is created once and saved with commit, which writes synchronously, so
        // the id is stored before the hook below is installed.
        ProblemReporter.prefs = application.getSharedPreferences("settings", 0)
        val installId = ProblemReporter.prefs.getString("reportInstallId", null)
            ?: UUID.randomUUID().toString().also {
                ProblemReporter.prefs.edit().putString("reportInstallId", it).commit()
            }
        ProblemReporter.deviceInfo = DeviceInfo(
            Build.MANUFACTURER + " " + Build.MODEL,
            Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")",
            installId,
        )
        val reportStore = ReportStore()
        reportStore.dir = File(application.filesDir, "reports")
        reportStore.maxCount = 20
        ProblemReporter.reportStore = reportStore
        ProblemReporter.reviewLinesDir = File(application.filesDir, "review-lines")
        // The previous default handler is read before it is replaced, so it can be handed to
        // CrashReporter.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(previous, 1))
        Coroutines.launch(scope, Dispatchers.IO, null, ReporterIoTask(2, null), 2)
        Coroutines.launch(scope, null, null, ReporterTask(2, null), 3)
        // the app's start with the update channel: on beta, one start report per version (StartReportCoroutine)
        val channel = ProblemReporter.prefs.getString("updateChannel", "stable") ?: "stable"
        SettingsStore.scope.launch(kotlinx.coroutines.Dispatchers.IO) { ProblemReporter.recordStartReport(channel) }
    }

    /** Builds a [DataSetCache] for [context] with the options from the settings. */
    @JvmStatic
    fun createPager(context: Context): DataSetCache =
        DataSetCache(ActionTask3(context, 13)).also {
            // Reads settings, which throws if init has not set it yet.
            it.excluded = settings.disabledPacks
        }

    /** createPager keeps no reference to the pagers it builds, so there is nothing to drop here. */
    @JvmStatic
    fun releasePager() {
    }

    /**
     * Reads settings, which throws before init, and then returns null without suspending.
     */
    suspend fun fetchResult(): FetchResult? {
        settings
        return null
    }

    /**
     * fetchResult for a caller of the renamed coroutine library (its Java frame ResumeContinuation re-enters here
     * with its resume bit set): runs it for that frame's caller and hands back its result or COROUTINE_SUSPENDED.
     */
    fun loadAsync(continuation: ContinuationBase): Any? {
        // The top bit (Int.MIN_VALUE) marks a re-entry. Subtracting it clears the bit, for example
        // 0x80000001 becomes 1, and the frame's completion becomes the caller; without the bit the
        // continuation itself is used.
        val caller = if (continuation is ResumeContinuation && (continuation.resumeState and Int.MIN_VALUE) != 0) {
            continuation.resumeState -= Int.MIN_VALUE
            continuation.completion
        } else {
            continuation
        }
        return CoroutineBridges.startFromJava(caller) { fetchResult() }
    }
}
