/*
 * Runs one of many fixed actions picked by kind, so one class can serve both as a click action and
 * as a session listener. Branches read or write shared singletons: the session store and its
 * pending-key list (always under the store's lock), the app state flow, the privacy preferences
 * and the translation service. Branches 9 to 13 build 24 by 24 vector icons. Others probe the
 * network, create a scheduler, or throw. The private helpers at the end build profile keys of the
 * form title plus "window" or "stream", and map readable names onto the stores' fields.
 */
package app.core

import com.taldelor.mobile.remoteplay.NativeBridge
import com.taldelor.mobile.service.TranslationService
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Executors

class ActionTask(
    val kind: Int
) : ClickAction2, SessionListener {

    /**
     * Each branch returns its own type (Unit, Boolean, Long, an icon, a state or a list), so
     * callers must know which kind they hold and cast the result. Any kind not listed, negative
     * ones included, falls to the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Unit
            // Blocks the calling thread until the suspend check finishes on the IO dispatcher,
            // then casts its result to Boolean.
            1 -> return Coroutines.runBlocking(Dispatchers.IO, SuspendCheck(2, null)) as Boolean
            2 -> return ActivityLog.privacyAccepted.value as Boolean
            3 -> {
                // Mağaza sayfası 200 ile yanıt verirse true döner; bağlantı hatasında false kalır.
                var reachable = false
                try {
                    val connection = URL("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                        .openConnection() as HttpURLConnection
                    // Connect and read may each wait up to 5000 ms, and the calling thread is
                    // blocked for that whole time.
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.instanceFollowRedirects = true
                    val available: Boolean
                    try {
                        // Only exactly 200 counts, so a 404, a 500 or a redirect that is not
                        // followed all give false. Reading responseCode is what opens the
                        // connection, and the finally block still disconnects if that read throws.
                        available = connection.responseCode == 200
                    } finally {
                        connection.disconnect()
                    }
                    reachable = available
                } catch (e: IOException) {
                }
                return reachable
            }
            4 -> return false
            // Branches 5 and 6 always fail with the same error kind. Only the message tells them
            // apart.
            5 -> throw PairingException(InstallError.NOT_APPROVED, "denetimde onay beklenmez")
            6 -> throw PairingException(InstallError.NOT_APPROVED, "açılışta onay beklenmez")
            7 -> {
                val repository = SessionState2.store
                // Holding the store's lock keeps the session, the URL check, the pending list and
                // the profile save consistent with branches 16 to 18, which lock the same store.
                synchronized(repository) {
                    repository.session?.let { session ->
                        if (!repository.isUrlChanged()) {
                            repository.getStreamUrl()?.let { savedUrl ->
                                val src = repository.source
                                val key = streamKey(savedUrl)
                                // Bekleyen kayıtlar "<anahtar>|window" ya da "<anahtar>|stream" biçimindedir.
                                val entryKey = if (key.length != 0) {
                                    key + "|" + (if (src == PlaybackMode.WINDOW) "window" else "stream")
                                } else {
                                    null
                                }
                                if (entryKey != null) {
                                    repository.pendingSessions.remove(entryKey)
                                }
                                // With an empty key, restoreStream returns at once, yet the owner
                                // is still notified on the next line.
                                restoreStream(session, savedUrl, repository.source)
                                repository.owner.notifyUpdated()
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val preferences = ActivityLog.prefs
                if (preferences != null) {
                    // commit writes synchronously, so the acceptance is stored before the
                    // in-memory flag flips and before onAccepted runs. When prefs is null, none of
                    // the three happens.
                    preferences.edit().putBoolean("privacy_notice_accepted", true).commit()
                    ActivityLog.privacyAccepted.setValue(true)
                    ActivityLog.onAccepted()
                }
                return Unit
            }
            9 -> {
                // Each icon branch builds a new vector on every call and returns the built result,
                // so nothing is cached between calls.
                val imageVector = ImageVectorBuilder("Gamepad", 24f, 24f, false, 224)
                val color = ColorValue(ColorDefaults.defaultColor)
                val defaultBlendMode = Defaults6.blendMode
                val path = PathBuilder(3)
                path.addMove(7.0f, 7.0f)
                path.addHorizontal(17.0f)
                path.addQuad(4.0f, 4.0f, 21.0f, 11.0f)
                path.addAngle(14.0f)
                path.addQuad(3.0f, 3.0f, 18.0f, 17.0f)
                path.addLine(16.0f, 15.0f)
                path.addHorizontal(8.0f)
                path.addLine(6.0f, 17.0f)
                path.addQuad(3.0f, 3.0f, 3.0f, 14.0f)
                path.addAngle(11.0f)
                path.addQuad(4.0f, 4.0f, 7.0f, 7.0f)
                path.addClose()
                path.addMove(8.0f, 9.5f)
                path.addAngle(12.5f)
                path.addMove(6.5f, 11.0f)
                path.addHorizontal(9.5f)
                // The outline passes null and then the color with 2.0f. The dot path below swaps
                // those two slots and passes 0.0f, so the two paths are painted differently.
                ImageVectorBuilder.addPath(
                    imageVector,
                    path.segments,
                    null,
                    color,
                    2.0f,
                    1,
                    1,
                    4.0f
                )
                val fill = ColorValue(ColorDefaults.defaultColor)
                val dotPath = PathBuilder(3)
                Shapes.addRoundCap(dotPath, 15.0f, 10.5f)
                Shapes.addRoundCap(dotPath, 17.0f, 12.5f)
                ImageVectorBuilder.addPath(
                    imageVector,
                    dotPath.segments,
                    fill,
                    null,
                    0.0f,
                    0,
                    0,
                    4.0f
                )
                return imageVector.build()
            }
            10 -> {
                val imageVector = ImageVectorBuilder("Tv", 24f, 24f, false, 224)
                val color = ColorValue(ColorDefaults.defaultColor)
                val defaultBlendMode = Defaults6.blendMode
                val path = PathBuilder(3)
                path.addMove(5.0f, 5.0f)
                path.addHorizontal(19.0f)
                path.addQuad(2.0f, 2.0f, 21.0f, 7.0f)
                path.addAngle(15.0f)
                path.addQuad(2.0f, 2.0f, 19.0f, 17.0f)
                path.addHorizontal(5.0f)
                path.addQuad(2.0f, 2.0f, 3.0f, 15.0f)
                path.addAngle(7.0f)
                path.addQuad(2.0f, 2.0f, 5.0f, 5.0f)
                path.addClose()
                path.addMove(12.0f, 17.0f)
                path.addAngle(20.0f)
                path.addMove(8.5f, 20.0f)
                path.addHorizontal(15.5f)
                ImageVectorBuilder.addPath(
                    imageVector,
                    path.segments,
                    null,
                    color,
                    2.0f,
                    1,
                    1,
                    4.0f
                )
                return imageVector.build()
            }
            11 -> {
                val imageVector = ImageVectorBuilder("Smartphone", 24f, 24f, false, 224)
                val color = ColorValue(ColorDefaults.defaultColor)
                val defaultBlendMode = Defaults6.blendMode
                val path = PathBuilder(3)
                path.addMove(9.0f, 3.0f)
                path.addHorizontal(15.0f)
                path.addQuad(2.0f, 2.0f, 17.0f, 5.0f)
                path.addAngle(19.0f)
                path.addQuad(2.0f, 2.0f, 15.0f, 21.0f)
                path.addHorizontal(9.0f)
                path.addQuad(2.0f, 2.0f, 7.0f, 19.0f)
                path.addAngle(5.0f)
                path.addQuad(2.0f, 2.0f, 9.0f, 3.0f)
                path.addClose()
                path.addMove(11.0f, 18.0f)
                path.addHorizontal(13.0f)
                ImageVectorBuilder.addPath(
                    imageVector,
                    path.segments,
                    null,
                    color,
                    2.0f,
                    1,
                    1,
                    4.0f
                )
                return imageVector.build()
            }
            12 -> {
                val imageVector = ImageVectorBuilder("History", 24f, 24f, false, 224)
                val color = ColorValue(ColorDefaults.defaultColor)
                val defaultBlendMode = Defaults6.blendMode
                // History writes its segment list by hand instead of using a PathBuilder. The
                // capacity of 32 only sets the list's initial size.
                val pathData = ArrayList<PathSegment>(32)
                pathData.add(MoveToSegment(4.0f, 12.0f))
                pathData.add(ArcTo(8.0f, 8.0f, true, false, 8.0f, -8.0f))
                pathData.add(ArcTo(8.0f, 8.0f, false, false, -5.66f, 2.34f))
                pathData.add(LineTo(4.0f, 8.5f))
                pathData.add(MoveToSegment(4.0f, 4.5f))
                pathData.add(AngleOp(8.5f))
                pathData.add(HorizontalOp(8.0f))
                pathData.add(MoveToSegment(12.0f, 8.0f))
                pathData.add(AngleOp(12.0f))
                pathData.add(LineTo(15.0f, 14.0f))
                ImageVectorBuilder.addPath(
                    imageVector,
                    pathData,
                    null,
                    color,
                    2.0f,
                    1,
                    1,
                    4.0f
                )
                return imageVector.build()
            }
            13 -> {
                val imageVector = ImageVectorBuilder("Package", 24f, 24f, false, 224)
                val color = ColorValue(ColorDefaults.defaultColor)
                val defaultBlendMode = Defaults6.blendMode
                val path = PathBuilder(3)
                path.addMove(12.0f, 3.0f)
                path.addLine(20.0f, 7.5f)
                path.addAngle(16.5f)
                path.addLine(12.0f, 21.0f)
                path.addLine(4.0f, 16.5f)
                path.addAngle(7.5f)
                path.addClose()
                path.addMove(4.0f, 7.5f)
                path.addLine(12.0f, 12.0f)
                path.addLine(20.0f, 7.5f)
                path.addMove(12.0f, 12.0f)
                path.addAngle(21.0f)
                path.addMove(8.0f, 5.25f)
                path.addLine(16.0f, 9.75f)
                ImageVectorBuilder.addPath(
                    imageVector,
                    path.segments,
                    null,
                    color,
                    2.0f,
                    1,
                    1,
                    4.0f
                )
                return imageVector.build()
            }
            14 -> {
                // Every call creates a new single-thread scheduled executor. The returned handle
                // holds it, so whoever keeps the handle owns that thread.
                val executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(1))
                return SchedulerHandle(executor, TextFunctionSwitch(17))
            }
            // Returns a new mutable state starting at an empty string on each call.
            15 -> return PsnScreenHelpers.createMutableState("", KeyStore2.STRUCTURAL_EQUALITY)
            16 -> {
                val store = SessionState2.store
                // Declining an offer removes the saved profile whose key equals cachedUrl, which
                // also clears the active profile if it was that one. With no session, cachedUrl
                // stays set and no notification is sent.
                synchronized(store) {
                    store.session?.let { session ->
                        findAreaProfile(store.cachedUrl, session)?.let { areaProfile ->
                            session.removeAreaProfile(areaProfile)
                        }
                        store.cachedUrl = null
                        store.owner.notifyUpdated()
                    }
                }
                return Unit
            }
            17 -> {
                val store = SessionState2.store
                synchronized(store) {
                    // Unlike branch 16, this runs even without a session. A non-null cachedUrl
                    // moves into pendingSessions, and then the offer is cleared and the owner
                    // notified either way.
                    store.cachedUrl?.let { store.pendingSessions.add(it) }
                    store.cachedUrl = null
                    store.owner.notifyUpdated()
                }
                return Unit
            }
            18 -> {
                val store = SessionState2.store
                synchronized(store) {
                    store.session?.let { session ->
                        session.activeAreaProfile?.let { areaProfile ->
                            store.pendingSessions.add(areaProfile)
                            session.clearActiveProfile()
                            store.owner.notifyUpdated()
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val connection = SessionState2.connection
                synchronized(connection.lock) {
                    // Branches 19 and 20 both set the don't-ask-again flag under the connection's
                    // lock, then publish the answer to app state outside that lock. They differ
                    // only in the askingGame value they write.
                    connection.closed = true
                }
                AppStateHolder.state.update { it.copy(remotePlayRequested = false) }
                return Unit
            }
            20 -> {
                val connection = SessionState2.connection
                synchronized(connection.lock) {
                    connection.closed = true
                }
                AppStateHolder.state.update { it.copy(remotePlayRequested = true) }
                return Unit
            }
            // Wall-clock milliseconds, so the value can jump if the device clock is changed.
            21 -> return System.currentTimeMillis()
            22 -> {
                TranslationService.refresh()
                return Unit
            }
            23 -> {
                val service = TranslationService.instance
                if (service != null) {
                    runCatching {
                        // Any exception from execute is caught and dropped, so the task may not
                        // run and the caller is not told. With no service instance, nothing is
                        // scheduled.
                        service.scheduler.execute(TranslationTask(service, 4))
                    }
                }
                return Unit
            }
            24 -> {
                // The interrupt flag is set before the TV-open problem is cleared from state.
                InterruptibleSleep.interruptFlag.set(true)
                AppStateHolder.state.update { it.copy(activeTitle = null) }
                return Unit
            }
            25 -> return NativeBridge.isLibraryLoaded()
            26 -> {
                return TextHelper.letterSubstitutions.map { entry ->
                    val left = entry.first.toByteArray(TextEncoding.charset)
                    val right = entry.second.toByteArray(TextEncoding.charset)
                    Pair2(left, right)
                }
            }
            27 -> {
                val service = TranslationService.instance
                if (service != null) {
                    runCatching {
                        service.scheduler.execute(TranslationTask(service, 4))
                    }
                }
                return Unit
            }
            28 -> {
                TranslationService.refresh()
                return Unit
            }
            else -> {
                val repository = SessionState2.store
                // Every unlisted kind applies SessionStateUpdate to the app state.
                AppStateHolder.mutate(SessionStateUpdate(repository, 1))
                return Unit
            }
        }
    }

    /**
     * When used as a listener, each update reruns this kind's branch and throws away its result.
     */
    override fun notifyUpdated() {
        invoke()
    }
}

// The names the branches above use, over the stores' own members.

/** The store's key of a stream's saved profile: its normalized title ("" for none). */
private fun streamKey(url: String): String = TitleNormalizer.normalize2(url)

/** The profile whose key is key in the settings' saved area profiles, or null. */
private fun findAreaProfile(key: String?, settings: SettingsStore): AreaProfile? {
    if (key == null) return null
    // The earliest match in saved order wins. A null key returns null without scanning.
    return settings.areaProfiles.firstOrNull { (it as AreaProfile).key == key } as AreaProfile?
}

/** Saves the current general areas as the profile of the stream url (key "<title>|<source>") and makes it active. */
private fun restoreStream(settings: SettingsStore, url: String, source: PlaybackMode) {
    val title = streamKey(url)
    if (title.isEmpty()) return
    val key = title + "|" + (if (source == PlaybackMode.WINDOW) "window" else "stream")
    val profiles = ArrayList<Any?>()
    // Example: saved keys ["x|stream", "abc|window"] with key "abc|window" leave ["x|stream"]. The
    // new profile then goes to index 0, giving ["abc|window", "x|stream"]. So a key appears at
    // most once and the newest profile comes first.
    settings.areaProfiles.filterTo(profiles) { (it as AreaProfile).key != key }
    profiles.add(0, AreaProfile(key, url, settings.generalAreas))
    // The list is saved before activation, so the key made active names a profile that is already
    // stored.
    settings.saveAreaProfiles(profiles)
    settings.setActiveAreaProfile(key)
}

/** Drops profile from the saved area profiles; when it was the active one, none is active after. */
private fun SettingsStore.removeAreaProfile(profile: AreaProfile) {
    // Every entry equal to profile is dropped, not just the first one.
    saveAreaProfiles(areaProfiles.filter { it != profile })
    if (activeAreaProfile == profile.key) setActiveAreaProfile(null)
}

private fun SettingsStore.clearActiveProfile() = setActiveAreaProfile(null)

/** The offered profile key the store keeps until it is taken or declined. */
private var StreamSession.cachedUrl: String?
    get() = streamUrl
    set(value) {
        // Writing null here is how branches 16 and 17 mark the offer as handled.
        streamUrl = value
    }

/** The "don't ask again" flag of the game question: the selection's choiceMade. */
private var Repository.closed: Boolean
    get() = choiceMade
    set(value) {
        choiceMade = value
    }

/** remotePlayRequested is the status's askingGame. */
private fun Any?.copy(remotePlayRequested: Boolean): Any? = LiveStatus.copy(
    this as LiveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
    0L, null, false, 0, 0, null, remotePlayRequested, null, null, null, false, 0, 0, -67108865, 1
)

/** activeTitle is the status's tvOpenProblem (the TV app that would not open). */
private fun Any?.copy(activeTitle: TvOpenProblem?): Any? = LiveStatus.copy(
    this as LiveStatus, null, false, null, false, null, false, 0, activeTitle, null, null, null, null, null, null, null, null,
    0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -513, 1
)

/**
 * Branch 26 needs each entry to be a Pair2 whose parts are Strings, or these casts throw.
 */
private val Any?.first: String get() = (this as Pair2).first as String

private val Any?.second: String get() = (this as Pair2).second as String
