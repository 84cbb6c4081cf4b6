/*
 * Dispatches one of several service callbacks chosen by `variant`, all acting on the shared
 * `TranslationService` fields. Most branches map a `LiveStatus` to a new status, store area lists
 * on the service, react to connection phase changes, or look up replacement text. Branch 13 runs
 * the per-frame pipeline in `handleFrame`. That pipeline consumes capture requests or schedules a
 * scene check, schedules OCR, tracks the in-game phone, schedules a screen-text scan, starts a
 * translation run, and emits a debug preview, in that order. Each background stage claims an
 * atomic flag or a locked `busy`/`scanning` field before submitting work, and releases it itself
 * when the executor rejects the task.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.taldelor.mobile.service.TranslationService;
import com.taldelor.mobile.ui.MainActivity;
import com.targamgi.app.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One class serves many callbacks; an instance does only the job picked by the `variant` it was
 * built with, so the same constructor is used with different numbers at each registration site.
 */
public final class TranslationLambda implements Function1 {
    /**
     * Selects the branch of `invoke`: 0 to 17 each have their own case, and any other value falls
     * to the default branch that saves pairing credentials.
     */
    public final int variant;
    /**
     * Every branch reads or writes fields of this service, so all shared state lives there rather
     * than in the lambda.
     */
    public final TranslationService service;

    public TranslationLambda(TranslationService service, int n) {
        this.variant = n;
        this.service = service;
    }

    /**
     * Runs the whole per-frame pipeline for one screen frame and always returns `Unit`. The stages
     * are independent: each gate is checked on its own, so one frame can trigger OCR, a
     * screen-text scan and a translation run together, or none of them.
     */
    private Object handleFrame(Object object) {
        TranslationService service = this.service;
        ScreenSource frame = (ScreenSource) object;
        Intrinsics.checkNotNullParameter(frame, "frame");
        long now = System.currentTimeMillis();
        // `compareAndSet(true, false)` consumes a pending request exactly once. If both requests
        // are pending, the plain capture wins this frame and the full capture stays set until the
        // next frame.
        if (service.captureRequested.compareAndSet(true, false)) {
            service.captureFrame(frame, false);
        } else if (service.fullCaptureRequested.compareAndSet(true, false)) {
            service.captureFrame(frame, true);
        } else {
            SceneDetector detector = service.sceneDetector;
            // A scene check needs a detector, at least 700 ms since the last check, a SHOWN screen
            // and no pending capture. The `sceneCheckRunning` CAS comes last so the single slot is
            // only claimed when every other condition already holds.
            if (detector != null && now - service.lastSceneCheckMs >= 700L
                    && (((LiveStatus) LiveStatusStore.state.getValue()).screenState == PhaseKind.SHOWN
                    && !service.captureRequested.get() && service.sceneCheckRunning.compareAndSet(false, true))) {
                // Stamped before cropping, so a frame that cannot be cropped still counts toward
                // the 700 ms spacing.
                service.lastSceneCheckMs = now;
                CroppedImage whole = FrameCropper.crop(frame, new BoundingBox(0.0, 1.0, 0.0, 1.0));
                // A null crop means nothing is submitted, so the slot is released here; otherwise
                // the flag would stay set and no later check could claim it.
                if (whole == null) {
                    service.sceneCheckRunning.set(false);
                } else {
                    // The `sceneGeneration` value read before submission travels with the task, so
                    // the task sees the generation that was current when it was scheduled.
                    int generation = service.sceneGeneration.get();
                    try {
                        service.sceneExecutor.execute(new SceneCheckTask(whole, service, detector, generation));
                    } catch (RejectedExecutionException e) {
                        // A rejected submission never runs the task, so the flag is cleared here
                        // to keep later scene checks possible.
                        service.sceneCheckRunning.set(false);
                    }
                }
            }
        }
        // OCR runs at most once per 200 ms, only while no OCR task is in flight and the tile
        // detector is not disabled.
        if (!service.ocrBusy.get() && !service.tiles.disabled && now - service.lastOcrMs >= 200L) {
            BoundingBox region = service.captureRegion;
            // A monotonic millisecond start time, taken before cropping so the task's timing
            // includes the crop.
            long startedAt = System.nanoTime() / 1000000;
            CroppedImage crop = FrameCropper.crop(frame, region);
            if (crop != null) {
                // `lastOcrMs` moves only when a crop exists, so a failed crop lets the very next
                // frame try again.
                service.lastOcrMs = now;
                // Marked busy before submission so a second frame cannot schedule a parallel OCR;
                // cleared again below if the executor refuses.
                service.ocrBusy.set(true);
                try {
                    service.ocrExecutor.execute(new OcrTask(service, crop, region, startedAt));
                } catch (RejectedExecutionException e) {
                    service.ocrBusy.set(false);
                }
            }
        }
        Pipeline pipeline = service.pipeline;
        // Phone handling runs only with a pipeline and a ready phone reader, and only when
        // auto-read is on or screen text is on with the phone category enabled. Otherwise control
        // falls to the reset at the end of this block.
        phone: {
            if (pipeline != null) {
                if (service.phoneReaderReady) {
                    SettingsStore settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    SharedPreferences sharedPreferences = (SharedPreferences) settings.prefs;
                    boolean screenTextPhone = sharedPreferences.getBoolean("screenTextPhone", true);
                    sharedPreferences.getBoolean("screenTextMission", true);
                    sharedPreferences.getBoolean("screenTextHelp", true);
                    sharedPreferences.getBoolean("screenTextMenus", false);
                    sharedPreferences.getBoolean("screenTextOther", false);
                    // Auto-reading the phone defaults to off, while the phone screen-text category
                    // defaults to on.
                    boolean autoReadPhone = ((SharedPreferences) settings.prefs).getBoolean("autoReadGamePhone", false);
                    boolean screenText = settings.isScreenTextEnabled();
                    if (autoReadPhone || screenText && screenTextPhone) {
                        // Records that the phone path ran, so that when its conditions stop
                        // holding the fall-through below calls `resetState`.
                        service.phoneReaderActive = true;
                        SettingsStore phoneImage;
                        try {
                            DetectionResult detection = service.phoneDetector.detect(new FrameInput(frame),
                                    System.nanoTime() / 1000000);
                            // An unaccepted detection leaves the block at once, keeping the
                            // existing reader, pending image and `phoneVisible` unchanged for this
                            // frame.
                            if (!detection.accepted) {
                                break phone;
                            }
                            BoundingBox bounds = (BoundingBox) detection.value;
                            if (bounds != null) {
                                // A phone image is extracted only for an accepted detection with
                                // bounds; a null bounds value is treated like "no phone".
                                phoneImage = PhoneImages.extract(frame, bounds);
                            } else {
                                phoneImage = null;
                            }
                        } catch (Exception e) {
                            // Any failure in detection or extraction is treated as no phone, which
                            // cancels the reader below.
                            phoneImage = null;
                        }
                        if (phoneImage != null) {
                            TextRecognizerWrapper callback = pipeline.recognizer;
                            if (callback != null) {
                                // The reader is created lazily under `pipeline.lock`, the same
                                // lock the translation stage uses when it reads `phoneReader`. The
                                // newest image overwrites any request not yet consumed, and a
                                // cancelled reader takes no new work.
                                synchronized (pipeline.lock) {
                                    ScreenTextTracker reader = pipeline.phoneReader;
                                    if (reader == null) {
                                        reader = new ScreenTextTracker(callback, pipeline.translator, pipeline.server);
                                        pipeline.phoneReader = reader;
                                    }
                                    if (!reader.cancelled) {
                                        reader.pendingRequest = phoneImage;
                                    }
                                }
                            }
                        } else {
                            ScreenTextTracker reader;
                            // The reader is detached under the pipeline lock first, so the
                            // translation stage below can no longer pick it up.
                            synchronized (pipeline.lock) {
                                reader = pipeline.phoneReader;
                                pipeline.phoneReader = null;
                            }
                            if (reader != null) {
                                // It is then cancelled under its own monitor; its pending image is
                                // dropped and an empty list is published to clear what it showed.
                                synchronized (reader) {
                                    reader.cancelled = true;
                                    reader.pendingRequest = null;
                                    reader.publish(EmptyList.INSTANCE);
                                }
                            }
                        }
                        boolean visible = phoneImage != null;
                        // `onPhoneVisibilityChanged` fires only on a change; repeated frames with
                        // the same visibility skip it.
                        if (service.phoneVisible == visible) {
                            break phone;
                        }
                        service.phoneVisible = visible;
                        service.onPhoneVisibilityChanged();
                        break phone;
                    }
                }
                // Reached when the phone path is off or not ready; `resetState` runs only if that
                // path had been active.
                if (service.phoneReaderActive) {
                    service.resetState();
                }
            }
        }
        // The screen-text scan runs only with a pipeline, when not paused, with screen text
        // enabled and no phone visible. If it is skipped, any remaining history lines are dropped
        // at the end of the block.
        screenText: {
            if (service.pipeline != null) {
                if (!service.screenTextPaused) {
                    SettingsStore settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    if (settings.isScreenTextEnabled() && !service.phoneVisible) {
                        TextRegionDetector detector = service.tiles;
                        // Time comes from the detector's own `clock` function rather than the
                        // system clock.
                        long nowMs = ((Number) detector.clock.invoke()).longValue();
                        // at most one scan at a time, and no more than one every 100 ms
                        synchronized (detector.lock) {
                            // Example of the spacing rule: after a scan at 1000 ms, a frame at
                            // 1080 ms is skipped (80 < 100) and one at 1100 ms proceeds.
                            // `lastScanMs` is updated even if preparing the input then fails.
                            if (detector.scanning) {
                                break screenText;
                            }
                            Long lastScan = detector.lastScanMs;
                            if (lastScan != null && nowMs - lastScan.longValue() < 100L) {
                                break screenText;
                            }
                            detector.lastScanMs = nowMs;
                            detector.scanning = true;
                        }
                        GridFeatures input;
                        try {
                            ByteBuffer data = frame.data;
                            int stride = frame.stride;
                            int width = frame.width;
                            int height = frame.height;
                            // Wraps the frame buffer with its row stride;
                            // `TextRegionDetector.prepare` turns it into grid features for the
                            // task.
                            BufferByteReader plane = new BufferByteReader(data, stride, 2);
                            input = TextRegionDetector.prepare(width, height, plane);
                        } catch (Exception e) {
                            TextRegionDetector tiles = service.tiles;
                            // A failed preparation clears `scanning`, otherwise every later frame
                            // would see a scan in progress. Breaking out of the `synchronized`
                            // block still releases the monitor.
                            synchronized (tiles.lock) {
                                tiles.scanning = false;
                                break screenText;
                            }
                        }
                        // Only preset and custom areas are passed, presets first, so the detector
                        // receives the user-defined regions to consider.
                        List areas = CollectionsKt.plus((Collection) service.presetAreas, (Iterable) service.customAreas);
                        ArrayList regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
                        for (Preset preset : (List<Preset>) areas) {
                            regions.add(preset.region);
                        }
                        BoundingBox region = service.captureRegion;
                        try {
                            // The submitted task takes over the `scanning` flag; only when the
                            // executor rejects it is the flag cleared here.
                            service.screenTextExecutor.execute(new ServiceTask(service, input, regions, region, 2));
                            break screenText;
                        } catch (RejectedExecutionException e) {
                            TextRegionDetector tiles = service.tiles;
                            synchronized (tiles.lock) {
                                tiles.scanning = false;
                                break screenText;
                            }
                        }
                    }
                }
                // When no scan is allowed, lines left over from earlier scans are cleared so stale
                // text is not kept.
                if (!((Collection) service.history).isEmpty()) {
                    service.resetLines();
                }
            }
        }
        // While the phone is visible, the `pool` areas are left out of translation.
        List phoneAreas = service.phoneVisible ? EmptyList.INSTANCE : service.pool;
        Pipeline active = service.pipeline;
        translate: {
            if (active != null) {
                // Candidates come from five sources in a fixed order: presets, custom areas,
                // queued, pool (unless the phone is visible) and history. `accepts` then filters
                // out those the pipeline will not handle.
                List all = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                        (Collection) service.presetAreas, (Iterable) service.customAreas), (Iterable) service.queued),
                        (Iterable) phoneAreas), (Iterable) service.history);
                ArrayList eligible = new ArrayList<>();
                for (Object area : all) {
                    if (active.accepts((Preset) area)) {
                        eligible.add(area);
                    }
                }
                // `due` is held in a `Ref` because the same holder is handed to the
                // `TranslateTask`.
                Ref.BooleanRef due = new Ref.BooleanRef();
                ScreenTextTracker reader;
                int generation;
                synchronized (active.lock) {
                    // Only one translation run may be in flight; a busy pipeline skips the frame
                    // without touching any timestamps.
                    if (active.busy) {
                        break translate;
                    }
                    long nowMs = ((Number) active.clock.invoke()).longValue();
                    long interval = active.intervalMs;
                    for (Object area : eligible) {
                        if (((Preset) area).urgent) {
                            // Any urgent eligible area caps the interval at 500 ms; a shorter
                            // configured interval is kept.
                            interval = Math.min(active.intervalMs, 500L);
                            break;
                        }
                    }
                    // The backoff multiplies the interval and is floored at 1. Example:
                    // `intervalMs` 1200 with an urgent area and backoff 3 gives 500 × 3 = 1500 ms.
                    // A backoff of 0 or less leaves the interval unchanged.
                    long threshold = interval * Math.max(1, ((Number) active.backoff.invoke()).intValue());
                    // without eligible areas a run is only due while some region still shows text
                    boolean hasWork = !eligible.isEmpty();
                    if (!hasWork) {
                        for (Object state : active.regions.values()) {
                            if (((RegionState) state).text.length() > 0) {
                                hasWork = true;
                                break;
                            }
                        }
                    }
                    Long lastRun = active.lastRunMs;
                    // A run is due on the first pass (`lastRunMs` null) or once the threshold has
                    // elapsed, but only when there is work.
                    due.element = hasWork && (lastRun == null || nowMs - lastRun.longValue() >= threshold);
                    reader = active.phoneReader;
                    // A phone reader with a pending image joins the run no more often than every
                    // 450 ms. It keeps its own `lastUpdate`, which is stamped as soon as it is
                    // chosen.
                    if (reader != null && reader.pendingRequest != null) {
                        Long lastPublish = reader.lastUpdate;
                        if (lastPublish == null || nowMs - lastPublish.longValue() >= 450L) {
                            reader.lastUpdate = nowMs;
                        } else {
                            reader = null;
                        }
                    } else {
                        reader = null;
                    }
                    // Neither a due run nor a phone update means nothing is submitted and `busy`
                    // stays false.
                    if (!due.element && reader == null) {
                        break translate;
                    }
                    if (due.element) {
                        // `lastRunMs` advances only for due runs, so a phone-only run does not
                        // delay the next regular run.
                        active.lastRunMs = nowMs;
                    }
                    // `busy` and the generation snapshot are set together under the lock;
                    // `Pipeline.release` receives that same generation on failure paths.
                    active.busy = true;
                    generation = active.generation;
                }
                try {
                    List captures;
                    if (due.element) {
                        // Crops are made here, on the frame thread, before submission. Areas whose
                        // crop is null are dropped, so `captures` can be shorter than `eligible`.
                        // Each capture bundles the crop with its signature, luma view and pixel
                        // buffer.
                        ArrayList crops = new ArrayList<>();
                        captures = crops;
                        for (Object area : eligible) {
                            Preset preset = (Preset) area;
                            BoundingBox region = preset.region;
                            Intrinsics.checkNotNullParameter(region, "r");
                            CroppedImage crop = FrameCropper.crop(frame, region);
                            RegionCapture capture;
                            if (crop == null) {
                                capture = null;
                            } else {
                                byte[] signature = ImageSignature.compute(crop.width, crop.height, crop.pixels);
                                LumaImage luma = new LumaImage(crop.pixels, crop.width, crop.height);
                                PixelBuffer pixelBuffer = crop.toPixelBuffer();
                                capture = new RegionCapture(crop, signature, luma, pixelBuffer);
                            }
                            if (capture != null) {
                                crops.add(new Pair(preset, capture));
                            }
                        }
                    } else {
                        // A phone-only run passes no region captures.
                        captures = EmptyList.INSTANCE;
                    }
                    service.translateExecutor.execute(new TranslateTask(due, active, eligible, captures, generation, reader));
                } catch (RejectedExecutionException e) {
                    // A refused submission or any other failure releases the pipeline, so `busy`
                    // is never left set by a run that never started. Other exceptions are rethrown
                    // after the release.
                    Pipeline.release(active, generation);
                } catch (Exception e) {
                    Pipeline.release(active, generation);
                    throw e;
                }
            }
        }
        // downscaled grayscale preview, 320 pixels wide, at most every 250 ms
        if (DebugPreview.subscribers != 0 && now - DebugPreview.lastFrameMs >= 250L) {
            DebugPreview.lastFrameMs = now;
            try {
                int width = frame.width;
                if (width > 0) {
                    int height = frame.height;
                    if (height > 0) {
                        // The row count is computed in `long` so `height * 320` cannot overflow
                        // `int`. Example: a 1920 × 1080 frame gives 1080 × 320 / 1920 = 180 rows,
                        // and very wide frames are clamped to at least 1 row.
                        int rows = (int) (height * 320L / width);
                        if (rows < 1) {
                            rows = 1;
                        }
                        ByteBuffer data = frame.data;
                        int[] pixels = new int[rows * 320];
                        for (int y = 0; y < rows; y++) {
                            // Nearest-neighbour sampling: output row `y` reads source row `height
                            // * y / rows`, and column `x` reads `width * x / 320`.
                            int sourceY = frame.height * y / rows;
                            for (int x = 0; x < 320; x++) {
                                int sourceX = frame.width * x / 320;
                                // Reads one byte per pixel at `stride * row + column` of the frame
                                // buffer, masked with `0xff` so values run 0 to 255 instead of
                                // being sign-extended.
                                int gray = data.get(frame.stride * sourceY + sourceX) & 0xff;
                                // The gray value is copied into red, green and blue with full
                                // alpha; gray `0x80` becomes `0xff808080`.
                                pixels[y * 320 + x] = gray << 16 | 0xff000000 | gray << 8 | gray;
                            }
                        }
                        DebugPreview.frames.emit(Bitmap.createBitmap(pixels, 320, rows, Bitmap.Config.ARGB_8888));
                    }
                }
            } catch (RuntimeException e) {}
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object) {
        // `flag` serves as a boolean in cases 11 and 15, and `result` is the nullable return value
        // for cases 12 and 17.
        int flag = 0;
        Object result = null;
        switch (this.variant) {
            case 0: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                // Only the message argument is supplied; the trailing mask tells `copy$default` to
                // keep every other field from the given status. Cases 0 to 2 share one mask, and
                // cases 4 to 6 share a different one.
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.error_xbox_not_ready), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131077, 1);
            }
            case 1: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.error_not_paired), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131077, 1);
            }
            case 2: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.error_native), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131077, 1);
            }
            case 3: {
                TranslationService service = this.service;
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                // Builds a fresh status rather than copying the given one, filling in `restored`,
                // the preparing phase text, the start time and the engine label.
                boolean showOverlayPermission = service.restored;
                String phasePreparing = service.getString(R.string.phase_preparing);
                Intrinsics.checkNotNullExpressionValue(phasePreparing, "getString(...)");
                long translationStartedAtMs = service.startTimeMs;
                SettingsStore settings = service.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                String engineName;
                // The engine's ordinal picks its label: three come from string resources and four
                // are fixed names. An ordinal outside 0 to 6 throws
                // `NoWhenBranchMatchedException`.
                switch (settings.getEngine().ordinal()) {
                    case 0: {
                        engineName = service.getString(R.string.engine_server);
                        Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                        break;
                    }
                    case 1: {
                        engineName = service.getString(R.string.engine_free_short);
                        Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                        break;
                    }
                    case 2: {
                        engineName = "DeepL";
                        break;
                    }
                    case 3: {
                        engineName = "Gemini";
                        break;
                    }
                    case 4: {
                        engineName = "OpenAI";
                        break;
                    }
                    case 5: {
                        engineName = "Claude";
                        break;
                    }
                    case 6: {
                        engineName = service.getString(R.string.engine_local);
                        Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return new LiveStatus(true, showOverlayPermission, phasePreparing, translationStartedAtMs, engineName, -6291485);
            }
            case 4: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.error_native), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131073, 1);
            }
            case 5: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.integrity_blocked_body), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131073, 1);
            }
            case 6: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                return LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, this.service.getString(R.string.error_port), 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131073, 1);
            }
            case 7: {
                TranslationService service = this.service;
                BoundingBox bBox = (BoundingBox)object;
                List list;
                // A non-null box becomes a single queued "auto-mission" preset; null clears the
                // queue. The settings checks here only throw when settings were never initialised.
                if (bBox != null) {
                    SettingsStore settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    if (!settings.isScreenTextEnabled() && service.settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    list = CollectionsKt.listOf(new Preset("auto-mission", "Mission", bBox, false, null, true, false, 88));
                } else {
                    list = EmptyList.INSTANCE;
                }
                service.queued = list;
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter(list, "areas");
                // Replaces the pool list used by the translation stage whenever the phone is not
                // visible.
                this.service.pool = list;
                return Unit.INSTANCE;
            }
            case 9: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                String phasePreparingDictionary = this.service.getString(R.string.phase_preparing_dictionary);
                Intrinsics.checkNotNullExpressionValue(phasePreparingDictionary, "getString(...)");
                // Only the phase text changes, to the dictionary-preparing message; every other
                // field is kept.
                return LiveStatus.copy$default(liveStatus, null, false, phasePreparingDictionary, false, null, false, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -17, 1);
            }
            case 10: {
                Throwable th = (Throwable)object;
                // A null throwable or an `ExpectedStopException` is treated as a normal stop and
                // is not reported. The status update below runs in every case.
                if (th != null && !(th instanceof ExpectedStopException)) {
                    ProblemReporter.reportEvent("translation.engine", th.toString());
                    Analytics.INSTANCE.trackException(th, false);
                }
                TranslationService translationService = this.service;
                LiveStatusStore.update(new StatusLambda(16, th, translationService));
                return Unit.INSTANCE;
            }
            case 11: {
                ScreenCategory screenCategory = (ScreenCategory)object;
                // Answers whether a screen category should be handled. With screen text disabled
                // every category yields true; otherwise the category's own preference decides,
                // with phone, mission and help on by default and menus and other off.
                Intrinsics.checkNotNullParameter(screenCategory, "kind");
                SettingsStore settings = this.service.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences)settings.prefs;
                boolean screenTextPhone = sharedPreferences.getBoolean("screenTextPhone", true);
                boolean screenTextMission = sharedPreferences.getBoolean("screenTextMission", true);
                boolean screenTextHelp = sharedPreferences.getBoolean("screenTextHelp", true);
                boolean screenTextMenus = sharedPreferences.getBoolean("screenTextMenus", false);
                boolean screenTextOther = sharedPreferences.getBoolean("screenTextOther", false);
                if (settings.isScreenTextEnabled()) {
                    boolean bl;
                    // The category ordinal maps in order to phone, mission, help, menus and other;
                    // any other ordinal throws.
                    switch (screenCategory.ordinal()) {
                        case 0: {
                            bl = screenTextPhone;
                            break;
                        }
                        case 1: {
                            bl = screenTextMission;
                            break;
                        }
                        case 2: {
                            bl = screenTextHelp;
                            break;
                        }
                        case 3: {
                            bl = screenTextMenus;
                            break;
                        }
                        case 4: {
                            bl = screenTextOther;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    if (bl) {
                        flag = 1;
                    }
                } else {
                    flag = 1;
                }
                return flag != 0;
            }
            case 12: {
                TranslationService service = this.service;
                String id = (String)object;
                Intrinsics.checkNotNullParameter(id, "id");
                TextRegionDetector textRegionDetector = service.tiles;
                // Dismisses one detected region under the detector lock. The first record with a
                // matching id is found, every grid cell belonging to it is frozen, and the record
                // is removed; an unknown id changes nothing.
                synchronized (textRegionDetector.lock) {
                    for (Object candidate : textRegionDetector.regions) {
                        if (Intrinsics.areEqual(((RegionRecord) candidate).id, id)) {
                            result = candidate;
                            break;
                        }
                    }
                    RegionRecord foundRecord = (RegionRecord) result;
                    if (foundRecord != null) {
                        BoundingBox boundingBox = foundRecord.region;
                        // the detector tracks a 32 x 18 grid of cells
                        for (int c = 0; c < 576; c++) {
                            // Cell `c` lies at column `c % 32` and row `c / 32`, and is tested at
                            // its centre. Example: c = 37 gives column 5, row 1, so fx = 5.5 / 32
                            // ≈ 0.172 and fy = 1.5 / 18 ≈ 0.083.
                            double fx = (c % 32 + 0.5) / 32;
                            double fy = (c / 32 + 0.5) / 18;
                            // A cell is frozen if the record lists it or if its centre falls
                            // inside the record's box, edges included.
                            if (foundRecord.cells.contains(c) || fx >= boundingBox.left && fx <= boundingBox.right && fy >= boundingBox.top && fy <= boundingBox.bottom) {
                                Cell cell = textRegionDetector.cells[c];
                                long[] samples = cell.samples;
                                // `lockedMask` receives a copy, so later writes to `samples` do
                                // not change the frozen reference.
                                long[] reference = Arrays.copyOf(samples, samples.length);
                                Intrinsics.checkNotNullExpressionValue(reference, "copyOf(...)");
                                cell.lockedMask = reference;
                            }
                        }
                        textRegionDetector.regions.remove(foundRecord);
                    }
                }
                TextRegionDetector textRegionDetector2 = service.tiles;
                ArrayList captions;
                // History is rebuilt from the records that remain, each becoming a "Screen text"
                // preset that carries the record's id, region and enabled flag.
                synchronized (textRegionDetector2.lock) {
                    ArrayList regions = textRegionDetector2.regions;
                    captions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
                    for (RegionRecord record : (ArrayList<RegionRecord>) regions) {
                        captions.add(new Preset(record.id, "Screen text", record.region, false, null, true, record.enabled, 24));
                    }
                }
                service.history = captions;
                return Unit.INSTANCE;
            }
            case 13: {
                return handleFrame(object);
            }
            case 14: {
                LiveStatus liveStatus = (LiveStatus)object;
                Intrinsics.checkNotNullParameter(liveStatus, "it");
                String phasePreparing = this.service.getString(R.string.phase_preparing);
                Intrinsics.checkNotNullExpressionValue(phasePreparing, "getString(...)");
                // Same change as case 9 but with the general preparing text.
                return LiveStatus.copy$default(liveStatus, null, false, phasePreparing, false, null, false, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -17, 1);
            }
            case 15: {
                TranslationService service = this.service;
                ConnectionPhase phase = (ConnectionPhase)object;
                Intrinsics.checkNotNullParameter(phase, "state");
                boolean wasConnected = service.connected;
                // The service counts as connected only for `SessionConnected`; every other phase
                // counts as not connected.
                service.connected = phase.equals(SessionConnected.INSTANCE);
                if (service.connected) {
                    NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // Notification id 2 is the connection-lost notice posted below, so it is
                        // withdrawn once the session connects again.
                        notificationManager.cancel(2);
                    }
                } else {
                    ConnectionDisconnected disconnected = phase instanceof ConnectionDisconnected ? (ConnectionDisconnected)phase : null;
                    ConnectionKind reason = disconnected != null ? disconnected.kind : null;
                    boolean userStopped = service.restored;
                    SettingsStore settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    boolean ntfSet = ((SharedPreferences)settings.prefs).getBoolean("notify.disconnect", true);
                    ActivityManager.RunningAppProcessInfo myState = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(myState);
                    // Importance values up to 200 cover the foreground and visible states; in
                    // those states no notification is posted.
                    boolean appForeground = myState.importance <= 200;
                    // The lost-connection notice needs a drop from a connected state with a known
                    // reason other than STOPPED. The service must not be `restored`, the
                    // preference must be on (default true), and the app must be in the background.
                    if (wasConnected && reason != null && reason != ConnectionKind.STOPPED && !userStopped && ntfSet && !appForeground) {
                        NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
                        if (notificationManager != null) {
                            String channelName = service.getString(R.string.channel_connection);
                            notificationManager.createNotificationChannel(new NotificationChannel("connection", channelName, 3));
                            // 67108864 is `PendingIntent.FLAG_IMMUTABLE`; request code 2 matches
                            // the notification id.
                            PendingIntent contentIntent = PendingIntent.getActivity(service, 2, new Intent(service, MainActivity.class), 67108864);
                            Notification note = new Notification.Builder(service, "connection").setSmallIcon(R.drawable.ic_notification).setContentTitle(service.getString(R.string.connection_lost_title)).setContentText(service.getString(R.string.connection_lost_body)).setContentIntent(contentIntent).setAutoCancel(true).build();
                            Intrinsics.checkNotNullExpressionValue(note, "build(...)");
                            try {
                                notificationManager.notify(2, note);
                            } catch (Throwable t) {
                                // A failure to post is wrapped and discarded, so it never
                                // interrupts handling the phase change.
                                ResultKt.createFailure(t);
                            }
                        }
                    }
                }
                // Any phase other than connected clears the linked user and resets service state,
                // pipeline state and lines.
                if (!service.connected) {
                    SessionState.setLinkedUser(null);
                    service.resetState();
                    Pipeline pipeline = service.pipeline;
                    if (pipeline != null) {
                        pipeline.reset();
                    }
                    service.resetLines();
                }
                // Only an explicit disconnect stops the translator session and clears the event
                // stream server; other non-connected phases leave them running.
                boolean fresh = phase instanceof ConnectionDisconnected;
                if (fresh) {
                    TranslatorSession translatorSession = service.translator;
                    if (translatorSession != null) {
                        translatorSession.stop();
                    }
                    EventStreamServer server = service.sseServer;
                    if (server != null) {
                        server.clear();
                    }
                }
                long now = System.currentTimeMillis();
                // `since` marks the start of the current outage: cleared on connect, set on the
                // first non-connected phase and kept across later ones. A reconnector that has
                // given up sets `flag`.
                synchronized (service.disconnectTracker) {
                    DisconnectTracker tracker = service.disconnectTracker;
                    if (phase.equals(SessionConnected.INSTANCE)) {
                        tracker.since = null;
                    } else if ((Long) tracker.since == null) {
                        tracker.since = now;
                    }
                    Reconnector reconnector = service.reconnector;
                    if (reconnector != null && reconnector.gaveUp()) {
                        flag = 1;
                    }
                }
                if (!service.restored) {
                    SettingsStore settings2 = service.settings;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Analytics apply only to non-Xbox sessions while the service is not
                    // `restored`. A connect event is logged on the transition into connected;
                    // otherwise a disconnect produces the events below.
                    if (!settings2.isXbox()) {
                        if (!wasConnected && service.connected) {
                            Analytics.logEvent$default(Analytics.INSTANCE, "ps5_connect", null, 6);
                        } else if (fresh) {
                            ConnectionDisconnected disconnected = (ConnectionDisconnected)phase;
                            ConnectionKind kind = disconnected.kind;
                            String message = disconnected.detail;
                            Intrinsics.checkNotNullParameter(kind, "kind");
                            String lower = kind.name().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                            String detail = message != null ? StringsKt.trim((CharSequence) message).toString() : null;
                            // For a REJECTED disconnect whose trimmed detail matches the known
                            // pattern, the code becomes the lowercased kind, an underscore and the
                            // lowercased detail. Otherwise it is just the lowercased kind name.
                            if (kind == ConnectionKind.REJECTED && detail != null && RejectCodes.known.matches(detail)) {
                                String lowerCase = detail.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                lower = lower + "_" + lowerCase;
                            }
                            if (wasConnected) {
                                Analytics analytics = Analytics.INSTANCE;
                                // The disconnect event is logged only after a real connection. The
                                // code is capped at 64 characters and omitted when blank.
                                Map map = lower != null && !StringsKt.isBlank(lower) ? MapsKt.mapOf(new Pair("code", StringsKt.take(lower, 64))) : MapsKt.emptyMap();
                                Analytics.logEvent$default(analytics, "ps5_disconnect", map, 4);
                            }
                            if (disconnected.kind != ConnectionKind.STOPPED) {
                                Analytics analytics = Analytics.INSTANCE;
                                Intrinsics.checkNotNullParameter(lower, "code");
                                // An error event is logged for every disconnect except STOPPED,
                                // whether or not a connection had been made.
                                Analytics.logEvent$default(analytics, "ps5_error", MapsKt.mapOf(new Pair("code", StringsKt.take(lower, 64))), 4);
                            }
                        }
                    }
                }
                if (!service.restored && fresh) {
                    ConnectionDisconnected disconnected = (ConnectionDisconnected)phase;
                    if (disconnected.kind != ConnectionKind.STOPPED) {
                        SettingsStore settings3 = service.settings;
                        if (settings3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        String key = settings3.isXbox() ? "xbox.connection" : "ps5.connection";
                        String message = disconnected.detail;
                        // A problem report goes under an Xbox or PS5 key with the kind and detail;
                        // a null detail becomes an empty string.
                        ProblemReporter.reportEvent(key, disconnected.kind + ": " + (message == null ? "" : message));
                    }
                }
                if (!service.restored && flag != 0) {
                    SettingsStore settings4 = service.settings;
                    if (settings4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // A reconnector giving up is reported once per phase callback while it stays
                    // in that state.
                    ProblemReporter.reportEvent(settings4.isXbox() ? "xbox.gave_up" : "ps5.gave_up", service.describePhase(phase));
                }
                // The status update receives the phase and whether reconnection gave up.
                LiveStatusStore.update(new PhaseStatusUpdate(phase, service, flag != 0));
                return Unit.INSTANCE;
            }
            case 16: {
                int n2 = (Integer)object;
                int devices = ((LiveStatus)LiveStatusStore.state.getValue()).connectedTvs;
                // The TV count is applied to the status through the mapper.
                LiveStatusStore.update(new ShiftedByteMapper(n2, 1));
                if (n2 > 0) {
                    TranslationService service = this.service;
                    SettingsStore settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // With at least one TV connected and a Samsung TV app configured, its host is
                    // stored; a write happens only when the stored host differs.
                    LanguageInfo samsung = settings.getTvApp();
                    if (samsung != null) {
                        if (samsung.device != DeviceType.SAMSUNG) {
                            samsung = null;
                        }
                        if (samsung != null) {
                            SettingsStore settings2 = service.settings;
                            if (settings2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            String lastHost = ((SharedPreferences)settings2.prefs).getString("tvApp.samsungSeenHost", null);
                            String host = samsung.host;
                            if (!Intrinsics.areEqual(lastHost, host)) {
                                SettingsStore settings3 = service.settings;
                                if (settings3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                                    throw null;
                                }
                                ((SharedPreferences)settings3.prefs).edit().putString("tvApp.samsungSeenHost", host).apply();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                TranslationService service = this.service;
                String text = (String)object;
                Intrinsics.checkNotNullParameter(text, "text");
                ModeCompanion tvConnection = Mode.Companion;
                String gameTitle = service.gameTitle;
                // A blank game title counts as an unknown game.
                boolean unknownGame = tvConnection.isBlank(gameTitle);
                PackMatch match;
                lookup: {
                    // Corrections are looked up by normalised text only when the game is unknown
                    // or the mode is CLEAN; in other modes this step is skipped.
                    if (!unknownGame) {
                        SettingsStore settings = service.settings;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        if (settings.getMode() != Mode.CLEAN) {
                            match = null;
                            break lookup;
                        }
                    }
                    String corrected = (String)((Map)service.corrections).get(SubtitleTextNormalizer.normalize(text));
                    if (corrected != null) {
                        match = new PackMatch(corrected);
                    } else {
                        match = null;
                    }
                }
                if (match == null) {
                    SettingsStore settings2 = service.settings;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The glossary is tried only if no correction matched, glossary use is enabled
                    // and a glossary is loaded.
                    if (settings2.isGlossaryEnabled()) {
                        Glossary glossary = service.glossary;
                        match = glossary != null ? GlossaryLookup.find(glossary, text) : null;
                    } else {
                        match = null;
                    }
                }
                if (match != null) {
                    // For a known game the matched text is reformatted with `formatLines`; for an
                    // unknown game the match is returned unchanged. No match returns null.
                    if (!unknownGame) {
                        result = PackMatch.copy$default(match, TextNormalizer.formatLines(match.text), null, 2);
                    } else {
                        result = match;
                    }
                }
                return result;
            }
            default: {
                PairingCredentials paired = (PairingCredentials)object;
                Intrinsics.checkNotNullParameter(paired, "moved");
                SettingsStore settings = this.service.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Any variant without its own case saves the pairing credentials passed in.
                settings.saveConsole(paired);
                return Unit.INSTANCE;
            }
        }
    }
}
