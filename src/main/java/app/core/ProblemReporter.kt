/*
 * Queues user-facing problem reports and translation review lines on disk, then uploads them to a
 * REST backend. saveReviewLine writes one JSON file per line, named by a numeric id.
 * syncReviewLines sends those files in batches and moves a cursor held in SharedPreferences.
 * Reports pass from reportEvent or reportBetaEvent to ReportStore and then to uploadReports.
 * Before any call, prefs, info, reports and linesDir must be set. collectLogTail builds a redacted
 * log excerpt from the log writer's files and from logcat.
 */
package app.core

import android.content.SharedPreferences
import android.os.Process
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal object ProblemReporter {
    private const val SUPABASE_URL = "https://backend.example"
    private const val SUPABASE_KEY = "YOUR_SUPABASE_PUBLISHABLE_KEY"

    /**
     * syncReviewLines and uploadReports both take this coroutine lock, so only one upload pass
     * runs at a time.
     */
    private val mutex = Mutex()
    /**
     * Guards the line files together with the "reviewNextId" and "reviewCursor" preferences, for
     * both writers and the sync.
     */
    @JvmField
    val linesLock = Any()
    /**
     * Serializes the creation of report files, which runs on IO coroutines.
     */
    @JvmField
    val reportsLock = Any()
    lateinit var linesDir: File
    lateinit var reports: ReportStore
    lateinit var prefs: SharedPreferences
    lateinit var info: DeviceInfo
    /** The same values under the names AppState.init sets them by. */
    var deviceInfo: DeviceInfo
        get() = info
        set(value) { info = value }
    var reportStore: ReportStore
        get() = reports
        set(value) { reports = value }
    var reviewLinesDir: File
        get() = linesDir
        set(value) { linesDir = value }
    /**
     * Set once the next id has been raised to the largest saved file id; it is reset only when the
     * process restarts.
     */
    private var nextIdSeeded = false

    /**
     * A missing "reviewTranslation" key counts as enabled; until prefs and info are set, the
     * result is false.
     */
    @JvmStatic
    fun isReviewEnabled() =
        this::prefs.isInitialized &&
            this::info.isInitialized &&
            prefs.getBoolean("reviewTranslation", true)

    fun saveReviewLine(game: String, source: String, arabic: String, origin: String, shownAtMillis: Long) {
        // These checks run first so that disabled or blank calls never take the lock; the enabled
        // check repeats inside because the setting can change meanwhile.
        if (!isReviewEnabled() || !isBackendConfigured() || arabic.isBlank()) return
        synchronized(linesLock) {
            if (!isReviewEnabled()) return
            linesDir.mkdirs()
            /** The next id is kept in prefs; the saved files only seed it once per process. */
            if (!nextIdSeeded) {
                // For files 5.json, 7.json and notes.txt, youngest is 7, and a stored next id of 3
                // is raised to 7.
                val youngest = linesDir.listFiles()
                    ?.filter { it.extension == "json" }
                    ?.mapNotNull { it.nameWithoutExtension.toLongOrNull() }
                    ?.maxOrNull() ?: 0L
                if (youngest > prefs.getLong("reviewNextId", 0L)) {
                    prefs.edit().putLong("reviewNextId", youngest).commit()
                }
                nextIdSeeded = true
            }
            // The id stays above both counters. With nextId 7 and cursor 9 the new id is 10, so a
            // sync that skips ids at or below the cursor never drops it.
            val id = maxOf(prefs.getLong("reviewNextId", 0L), prefs.getLong("reviewCursor", 0L)) + 1
            val line = ReviewLine(
                id = id,
                game = game,
                english = source,
                arabic = arabic,
                origin = origin,
                shownAt = Instant.ofEpochMilli(shownAtMillis).toString()
            )
            // toJson returns an array, so its single element is taken and the id is added to it.
            val payload = ReviewLine.toJson(listOf(line), info).getJSONObject(0).put("id", id)
            val target = File(linesDir, "$id.json")
            // The line is written to a .tmp file and then renamed. The sync only reads .json
            // files, so it never sees a half-written one.
            val staged = File(linesDir, "$id.tmp")
            staged.writeText(payload.toString())
            // A failed rename throws IllegalStateException, and the next id is not advanced.
            check(staged.renameTo(target))
            prefs.edit().putLong("reviewNextId", id).commit()
        }
    }

    /** Uploads the saved lines in batches of 200; the cursor only advances past
     *  batches the backend has accepted, and their files are deleted afterwards. */
    suspend fun syncReviewLines(): Unit = mutex.withLock {
        if (!isBackendConfigured() || !isReviewEnabled()) return
        val pending = synchronized(linesLock) {
            linesDir.listFiles().orEmpty()
                .mapNotNull { file ->
                    val id = file.nameWithoutExtension.toLongOrNull()
                    // Only .json files with a numeric name above the cursor are read; a file that
                    // fails to parse or lacks a field becomes null and is skipped.
                    val line = if (file.extension == "json" && id != null && id > prefs.getLong("reviewCursor", 0L)) {
                        runCatching {
                            val json = JSONObject(file.readText())
                            ReviewLine(
                                id,
                                json.getString("game"),
                                json.getString("source_text"),
                                json.getString("arabic_text"),
                                json.getString("origin"),
                                json.getString("shown_at")
                            )
                        }.getOrNull()
                    } else {
                        null
                    }
                    line
                }
        }.filter { it.id > prefs.getLong("reviewCursor", 0L) }
        // Lines go out in ascending id order, so the cursor stays meaningful. 450 lines go as
        // batches of 200, 200 and 50.
        for (batch in pending.sortedBy { it.id }.chunked(200)) {
            if (!isReviewEnabled()) break
            val sent = postRow("lines", ReviewLine.toJson(batch, info).toString())
            // A refused batch ends the pass; it and the later batches stay on disk for the next
            // sync.
            if (!sent) break
            synchronized(linesLock) {
                val cursor = ReviewLine.maxLong(prefs.getLong("reviewCursor", 0L), batch)
                val committed = prefs.edit().putLong("reviewCursor", cursor).commit()
                if (committed) {
                    // Files are deleted only after the cursor is committed. Names that are not
                    // numeric map to Long.MAX_VALUE and are kept.
                    linesDir.listFiles().orEmpty().filter { it.extension == "json" && (it.nameWithoutExtension.toLongOrNull() ?: Long.MAX_VALUE) <= cursor }.forEach { it.delete() }
                }
            }
        }
    }

    /** Uploads the stored reports in order and stops at the first one that fails.
     *  User and start reports are sent even when automatic reports are off. */
    suspend fun uploadReports() {
        mutex.withLock {
            if (isBackendConfigured()) {
                for (file in reports.listReports()) {
                    val kind = runCatching { JSONObject(file.readText()).getString("kind") }.getOrNull()
                    // A file whose kind cannot be read is skipped and kept. A report other than
                    // "user" or "start" is skipped while automatic reports are off. Any other
                    // report is uploaded, and a failed upload ends the loop.
                    if (kind == null || kind != "user" && kind != "start" && !isReportingEnabled() || uploadReportFile(file)) continue
                    break
                }
            }
        }
    }

    /**
     * A missing "automaticReports" key counts as enabled.
     */
    @JvmStatic
    fun isReportingEnabled() = this::prefs.isInitialized && this::info.isInitialized && prefs.getBoolean("automaticReports", true)

    @JvmStatic
    fun isBackendConfigured(): Boolean = SUPABASE_URL.isNotBlank() && SUPABASE_KEY.isNotBlank()

    fun postRow(table: String, body: String): Boolean {
        if (!isBackendConfigured()) return false
        // Trailing slashes are trimmed, so the path joins with exactly one slash.
        val baseUrl = SUPABASE_URL.trimEnd('/')
        val url =
            URL("$baseUrl/rest/v1/$table")
        val connection = url.openConnection() as HttpURLConnection
        return try {
            with(connection) {
                this.requestMethod = "POST"
                this.connectTimeout = 15_000
                this.readTimeout = 15_000
                this.doOutput = true
                this.setRequestProperty("apikey", SUPABASE_KEY)
                this.setRequestProperty("Content-Type", "application/json")
                this.setRequestProperty("Prefer", "return=minimal")
                // The Authorization header is added only when the key has this prefix; otherwise
                // only the apikey header is sent.
                if (SUPABASE_KEY.startsWith("eyJ")) this.setRequestProperty("Authorization", "Bearer $SUPABASE_KEY")

                this.outputStream.use { it.write(body.toByteArray()) }
                // Only 201 counts as success, and other 2xx codes give false. Connection errors
                // are not caught here and reach the caller.
                responseCode == 201
            }
        } finally {
            connection.disconnect()
        }
    }

    fun uploadReportFile(file: File): Boolean = runCatching {
        val json = JSONObject(file.readText())
        val fileName = file.name
        val message = json.getString("message")
        // Only the sent copy is redacted and cut to 4000 characters; the file on disk keeps the
        // full message.
        json.put("message", SecretRedactor.redact(message).take(4000))
        // Inside the inline runCatching, this returns false from the whole function.
        if (!postRow("reports", json.toString())) return false
        /** Remembers the names of the last 20 delivered report files. */
        val delivered = 20.let { limit ->
            prefs.getStringSet("deliveredReportFiles", emptySet()).orEmpty().plus(fileName).sorted().takeLast(limit).toSet()
        }
        // The file is deleted only after the set is committed; a failed delete still returns true.
        if (prefs.edit().putStringSet("deliveredReportFiles", delivered).commit()) {
            file.delete()
        }
        true
    }.getOrDefault(false)

    /**
     * Uploads one report attachment into the backend's storage (bucket report-media) under [name]; its public URL,
     * or null when the backend is not configured or refuses. Connection and I/O errors give null too.
     */
    fun uploadMedia(name: String, mimeType: String, bytes: ByteArray): String? = runCatching {
        if (!isBackendConfigured()) return null
        val baseUrl = SUPABASE_URL.trimEnd('/')
        val connection = URL("$baseUrl/storage/v1/object/report-media/$name").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15_000
            // Reads wait up to 60 seconds here, against 15 in postRow, because attachments can be
            // large.
            connection.readTimeout = 60_000
            connection.doOutput = true
            connection.setRequestProperty("apikey", SUPABASE_KEY)
            connection.setRequestProperty("Content-Type", mimeType)
            if (SUPABASE_KEY.startsWith("eyJ")) connection.setRequestProperty("Authorization", "Bearer $SUPABASE_KEY")
            connection.outputStream.use { it.write(bytes) }
            // Unlike postRow, any 2xx response counts, and the result is the public object path
            // under the same base URL.
            if (connection.responseCode in 200..299) "$baseUrl/storage/v1/object/public/report-media/$name" else null
        } finally {
            connection.disconnect()
        }
    }.getOrNull()

    @JvmStatic
    fun reportEvent(kind: String, message: String) {
        // This only stores the report on an IO coroutine; sending happens later in uploadReports.
        if (isReportingEnabled()) {
            SettingsStore.scope.launch(Dispatchers.IO) {
                storeReport(kind, message)
            }
        }
    }

    @JvmStatic
    fun reportBetaEvent(kind: String) {
        // Only kind "beta" passes. It is stored as a "start" report with "beta" as its message,
        // and it skips the automatic-reports setting.
        if (this::prefs.isInitialized && this::info.isInitialized && isBackendConfigured() && kind == "beta") enqueueStart(kind)
    }

    private fun storeReport(kind: String, message: String) {
        synchronized(reportsLock) {
            reports.createReportFile(kind, message)
        }
    }

    private fun enqueueStart(kind: String) {
        SettingsStore.scope.launch(Dispatchers.IO) {
            storeReport("start", kind)
        }
    }

    /** The app's log writer (FileLogger.writer) under the names read below. */
    private val log: RotatingLogWriter
        get() = FileLogger.writer
    /** Held while files are written; taken before the buffer lock. */
    private val RotatingLogWriter.fileLock: Any get() = pendingLock
    private val RotatingLogWriter.bufferLock: Any get() = currentLock
    private val RotatingLogWriter.directory: File? get() = logDir
    private val RotatingLogWriter.memoryLines: List<Any?> get() = lines
    private val RotatingLogWriter.pendingLines: List<Any?> get() = this.pendingLines

    /** The capped text builders of the log writer (RotatingLogWriter.readTail/appendTrimmed). */
    private object LogBuffer {
        fun appendFile(builder: StringBuilder, file: File) = RotatingLogWriter.readTail(builder, file)
        fun appendText(builder: StringBuilder, text: Any?) = RotatingLogWriter.appendTrimmed(builder, text.toString())
    }

    /** The stored report files, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun ReportStore.listReports(): List<File> = listReportFiles() as List<File>

    /** Saves one report of [kind] with [message] and this device's fields. */
    private fun ReportStore.createReportFile(kind: String, message: String): File = saveReport(
        JSONObject()
            .put("kind", kind)
            .put("message", message)
            .put("created_at", Instant.now().toString())
            .put("install_id", info.deviceId)
            .put("device_model", info.model)
            .put("android_version", info.androidVersion)
    )

    /** Whether automatic reports are on (the name ErrorReportLimiter uses). */
    fun isEnabled() = isReportingEnabled()

    /** [uploadReports] under the name its other callers use. */
    suspend fun uploadPendingReports() = uploadReports()

    /** [uploadReports] for Java callers of the renamed coroutine library. */
    @JvmStatic
    fun uploadPendingReports(emitter: ContextEmitter): Any? = CoroutineBridges.startFromJava(emitter) { uploadReports() }

    /**
     * The text holds the local log files or memory lines, then a dump of this process's logcat,
     * with both parts redacted.
     */
    @JvmStatic
    fun collectLogTail(): String {
        // The file lock is taken before the buffer lock, the order the log writer's comment
        // requires.
        val local = synchronized(log.fileLock) {
            val builder = StringBuilder()
            val dir = log.directory
            // With a log directory, the tail is previous.log, then current.log, then pending lines
            // not yet written to a file. Without one, only lines held in memory are used.
            if (dir != null) {
                LogBuffer.appendFile(builder, File(dir, "previous.log"))
                LogBuffer.appendFile(builder, File(dir, "current.log"))
                val lines = synchronized(log.bufferLock) { log.pendingLines.toList() }
                for (line in lines) {
                    LogBuffer.appendText(builder, line)
                    LogBuffer.appendText(builder, "\n")
                }
            } else {
                val lines = synchronized(log.bufferLock) { log.memoryLines.toList() }
                for (line in lines) {
                    LogBuffer.appendText(builder, line)
                    LogBuffer.appendText(builder, "\n")
                }
            }
            builder.toString()
        }
        val logcat = try {
            // logcat dumps and exits (-d) and gives at most the last 600 lines of this process,
            // with timestamps.
            val process = Runtime.getRuntime().exec(
                arrayOf("logcat", "-d", "-v", "time", "-t", "600", "--pid", Process.myPid().toString())
            )
            val output = AtomicReference<String?>(null)
            // The output is read on a daemon thread, so a stalled pipe cannot block this call
            // beyond the 2-second join.
            val reader =
                Thread({ output.set(runCatching { process.inputStream.bufferedReader().readText() }.getOrNull()) }, "Problem log tail").apply {
                    isDaemon = true
                    start()
                }
            try {
                reader.join(2_000)
                // The logcat text is kept only if reading finished and the process exited with
                // code 0 within 100 ms; otherwise it is empty.
                if (!reader.isAlive && process.waitFor(100, TimeUnit.MILLISECONDS) && process.exitValue() == 0) {
                    output.get().orEmpty()
                } else {
                    ""
                }
            } finally {
                // The process and the reader are stopped in every case, including timeouts.
                process.destroy()
                reader.interrupt()
            }
        } catch (e: Exception) {
            ""
        }
        val localText = SecretRedactor.redact(local)
        val logcatText = SecretRedactor.redact(logcat)
        // When both parts have text, a separator joins them. Local "a\n" gives "a\n--- logcat
        // ---\n" followed by the logcat text.
        val text = when {
            logcatText.isBlank() -> localText
            localText.isBlank() -> logcatText
            else -> localText + (if (localText.endsWith('\n')) "--- logcat ---\n" else "\n--- logcat ---\n") + logcatText
        }
        // Long text keeps its newest end. 250,000 characters lose the first 50,000.
        return if (text.length > 200_000) text.takeLast(200_000) else text
    }
}
