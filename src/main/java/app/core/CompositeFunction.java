/*
 * Packs many small one-argument callbacks into one Function1 class. kind picks the branch in
 * invoke, and first and second carry the values that branch captured, cast to the types the branch
 * expects. The branches transliterate words, draw a crop-box overlay, run navigation and
 * preference actions, look up subtitle packs with a translation fallback, throttle download
 * progress and set WebRTC session descriptions. kind is fixed for the life of an instance, so a
 * kind paired with the wrong payload fails with a ClassCastException only when invoke runs.
 */
package app.core;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
public final class CompositeFunction implements Function1 {

    /**
     * Selects the branch of invoke. Values 0 to 18 have their own case, and any other value runs
     * the default branch, which sets a remote answer.
     */
    public final int kind;

    /**
     * first and second hold captured values whose meaning and type depend on kind. Both are final.
     */
    public final Object first;

    public final Object second;

    public CompositeFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "word");
                // A word already in the lookup map returns its stored value at once and skips the
                // character scan.
                String cached = (String) ArabicNameMapper.arabicNames.get(str);
                if (cached != null) {
                    return cached;
                }
                int length = str.length();
                StringBuilder sb = new StringBuilder();
                int i = 0;
                while (i < length) {
                    // Multi-letter sequences take precedence over single letters.
                    Set entries = ((LinkedHashMap) this.first).entrySet();
                    Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                    Iterator it = entries.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = it.next();
                        Object key = ((Map.Entry) next).getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                        // Matching is case-sensitive, and keys are tried in the map's iteration
                        // order. A key therefore has to come before any shorter key that is its
                        // prefix, or the shorter key wins.
                        if (StringsKt.startsWith(str, (String) key, i, false)) {
                            match = next;
                            break;
                        }
                    }
                    Map.Entry entry = (Map.Entry) match;
                    if (entry != null) {
                        sb.append((String) entry.getValue());
                        i += ((String) entry.getKey()).length();
                    } else {
                        int nextIndex = i + 1;
                        char ch = str.charAt(i);
                        // Only the lowercase ASCII letters a to z index the letter list, so 'c'
                        // reads element 2. Uppercase letters and digits are copied unchanged, and
                        // an ASCII apostrophe or a right single quotation mark (U+2019) is
                        // dropped.
                        if (97 <= ch && ch < 123) {
                            sb.append((String) ((List) this.second).get(ch - 'a'));
                        } else if (ch != '\'' && ch != 8217) {
                            sb.append(ch);
                        }
                        i = nextIndex;
                    }
                }
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            case 1: {
                CanvasScope canvas = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // A box stored in the mutable value overrides the initial box in first.
                // Coordinates are fractions of the canvas, so left 0.25 on a canvas 400 px wide
                // gives 100 px.
                BoundingBox boundingBox = (BoundingBox) ((MutableValue) this.second).getValue();
                if (boundingBox == null) {
                    boundingBox = (BoundingBox) this.first;
                }
                float left = (float) (boundingBox.left * SizeUtils.width(canvas.size()));
                float top = (float) (boundingBox.top * SizeUtils.height(canvas.size()));
                float right = (float) (boundingBox.right * SizeUtils.width(canvas.size()));
                float bottom = (float) (boundingBox.bottom * SizeUtils.height(canvas.size()));
                long shade = ColorDefaults.withAlpha(0.5f, ColorDefaults.SHADE);
                // Darken everything outside the selected box.
                CanvasScope.drawRect(canvas, shade, 0L, PackedOffset.packFloats(SizeUtils.width(canvas.size()), top), null, 120);
                CanvasScope.drawRect(canvas, shade, AppUiHelpers.packFloatPair(0.0f, bottom), PackedOffset.packFloats(SizeUtils.width(canvas.size()), SizeUtils.height(canvas.size()) - bottom), null, 120);
                long topLeft = AppUiHelpers.packFloatPair(0.0f, top);
                float boxHeight = bottom - top;
                // The side strips span only boxHeight, so they meet the bands above and below
                // without overlapping and the shading stays even.
                CanvasScope.drawRect(canvas, shade, topLeft, PackedOffset.packFloats(left, boxHeight), null, 120);
                CanvasScope.drawRect(canvas, shade, AppUiHelpers.packFloatPair(right, top), PackedOffset.packFloats(SizeUtils.width(canvas.size()) - right, boxHeight), null, 120);
                // The outline is a 2-unit stroke converted to pixels. It is drawn after the
                // shading, so it sits on the edge of the clear area.
                CanvasScope.drawRect(canvas, PaletteColors.HIGHLIGHT, AppUiHelpers.packFloatPair(left, top), PackedOffset.packFloats(right - left, boxHeight), new StrokeStyle(canvas.toPx(2.0f), 0.0f, 0, 0, 30), 104);
                float handleSize = canvas.toPx(9);
                double d = boundingBox.left;
                double d2 = boundingBox.right;
                double d3 = (d + d2) / 2;
                double d4 = boundingBox.top;
                double d5 = boundingBox.bottom;
                // Handles at the corners and edge midpoints of the box.
                for (HandlePoint handle : (List<HandlePoint>) CollectionsKt.listOf(new HandlePoint[]{new HandlePoint(d, d4, 3), new HandlePoint(d3, d4, 2), new HandlePoint(d2, d4, 6), new HandlePoint(d2, (d4 + d5) / 2, 4), new HandlePoint(d2, d5, 12), new HandlePoint(d3, d5, 8), new HandlePoint(d, d5, 9), new HandlePoint(d, (d4 + d5) / 2, 1)})) {
                    long j = PaletteColors.HIGHLIGHT;
                    float handleX = (float) (handle.x * SizeUtils.width(canvas.size()));
                    float handleY = (float) (handle.y * SizeUtils.height(canvas.size()));
                    // Handles are 9-unit squares centred on each point, which is why half the size
                    // is subtracted from both coordinates.
                    float half = handleSize / 2.0f;
                    CanvasScope.drawRect(canvas, j, AppUiHelpers.packFloatPair(handleX - half, handleY - half), PackedOffset.packFloats(handleSize, handleSize), null, 120);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((HandlerHolder) this.first).handler.removeCallbacks((Action) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                NavigateOptions options = (NavigateOptions) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                ViewModelBase destination = ((NavRouter) this.first).currentDestination();
                String route;
                // Pops back to the current destination's route. If there is no destination, or it
                // has no route, the route in second is used instead.
                if (destination == null || (route = destination.route) == null) {
                    route = (String) this.second;
                }
                PopUpOptions popUpOptions = new PopUpOptions(0);
                options.popUpTo(route, popUpOptions);
                return Unit.INSTANCE;
            }
            case 4: {
                DeviceType deviceType = (DeviceType) obj;
                Intrinsics.checkNotNullParameter(deviceType, "brand");
                ((SharedPreferences) ((SettingsStore) this.first).prefs).edit().putString("experimental.tvInstallBrand", deviceType.name()).apply();
                NavRouter.navigate((NavRouter) this.second, "tvinstall", null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                // Passes the delegate's current value to unlock as the owner.
                Object owner = ((ContinuationDelegate) this.second).value;
                ((ResumeOwner) this.first).unlock(owner);
                return Unit.INSTANCE;
            }
            case 6: {
                DataSetCache dataSetCache = (DataSetCache) this.first;
                ObjectBox objectBox = (ObjectBox) this.second;
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                PackMatch packMatch = null;
                dataSetCache.getClass();
                Object entries;
                String localeId;
                // Loads files and reads the entry list and locale in one locked step, so both come
                // from the same load. The rest of the lookup runs outside the lock.
                synchronized (dataSetCache.lock) {
                    dataSetCache.loadFiles();
                    entries = dataSetCache.entries;
                    localeId = dataSetCache.localeId;
                }
                List list = (List) entries;
                Set matches;
                // An empty pack list gives null. A null result from findMatches means no filter,
                // so every index is allowed. An empty set means nothing can match, which also
                // gives null.
                if (!list.isEmpty() && ((matches = dataSetCache.findMatches(localeId, list)) == null || !matches.isEmpty())) {
                    Long fingerprint = SubtitleTextNormalizer.fingerprint(SubtitleTextNormalizer.normalize(line));
                    // A line whose normalized text has no fingerprint cannot be looked up, so the
                    // branch returns null.
                    if (fingerprint != null) {
                        long hash = fingerprint.longValue();
                        PackMatch found = dataSetCache.findValue(list, hash, matches);
                        if (found != null) {
                            Set excluded = dataSetCache.excluded;
                            IntRange indices = CollectionsKt.getIndices(list);
                            ArrayList candidates = new ArrayList();
                            Iterator it = indices.iterator();
                            // Collect the packs that contain this line's fingerprint.
                            while (it.hasNext()) {
                                Object next = it.next();
                                int index = ((Number) next).intValue();
                                if ((matches == null || matches.contains(index)) && !excluded.contains(((ParsedPackage) ((Pair2) list.get(index)).first).id)) {
                                    ParsedPackage parsedPackage = (ParsedPackage) ((Pair2) list.get(index)).first;
                                    // binarySearch assumes each hash array is sorted in ascending
                                    // order. A pack counts as a candidate when the hash appears in
                                    // either its primary or its secondary array.
                                    if (Arrays.binarySearch((long[]) parsedPackage.primaryHashes.values, hash) >= 0 || Arrays.binarySearch((long[]) parsedPackage.secondaryHashes.values, hash) >= 0) {
                                        candidates.add(next);
                                    }
                                }
                            }
                            Integer num = (Integer) CollectionsKt.firstOrNull(candidates);
                            if (num != null) {
                                synchronized (dataSetCache.lock) {
                                    // The bookkeeping is skipped if the entries were reloaded
                                    // after the snapshot, because the candidate indices would then
                                    // point into a different list.
                                    if (dataSetCache.entries == list) {
                                        if (candidates.size() == 1) {
                                            dataSetCache.lastOffset = num;
                                        }
                                        // A single candidate sets both lastOffset and lastIndex.
                                        // With several candidates, lastIndex is kept if it is
                                        // among them and otherwise replaced by the first one. For
                                        // example, candidates [2, 5] keep a lastIndex of 5 but
                                        // change a lastIndex of 3 to 2.
                                        if (candidates.size() == 1 || !CollectionsKt.contains(candidates, dataSetCache.lastIndex)) {
                                            dataSetCache.lastIndex = num;
                                        }
                                    }
                                }
                            }
                            // The result is found whether or not any candidate passed the
                            // exclusion filter. The candidates only update the cache bookkeeping.
                            packMatch = found;
                        }
                    }
                }
                if (packMatch == null) {
                    return null;
                }
                // The pack id is passed out through the shared box, and the text is the return
                // value.
                objectBox.value = packMatch.packId;
                return packMatch.text;
            }
            case 7: {
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                String translated = (String) ((CompositeFunction) this.first).invoke(line);
                // A null from the first translator falls through to the line fallback. A non-null
                // result is returned as it is.
                return translated == null ? (String) ((LineFallback) this.second).invoke(line) : translated;
            }
            case 8: {
                int index = ((Integer) obj).intValue();
                String override = (String) ((List) this.second).get(index);
                // An entry in the override list wins. A null slot shows the original line's text
                // at the same index.
                return override == null ? ((LineEntry) ((List) this.first).get(index)).text : override;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Callback2) obj, "$this$offset");
                // The offset is vertical only: x is 0 and y is the float value times the progress
                // integer, rounded. For example, 0.5 times 40 gives 20.
                return new PackedOffset(ComposeHelpers.packIntPair(0, AppUiHelpers.roundFloatToInt(((FloatHolder) this.first).value() * ((ProgressState) this.second).intValue())));
            }
            case 10: {
                String language;
                // Chooses the language code from whether the argument is 1. The rest runs only
                // when that code differs from the stored ui_language preference.
                if (((Integer) obj).intValue() == 1) {
                    language = "";
                } else {
                    language = "";
                }
                SharedPreferences prefs = (SharedPreferences) ((SettingsStore) this.first).prefs;
                if (!(Intrinsics.areEqual(prefs.getString("ui_language", ""), "") ? "" : "").equals(language)) {
                    if (!language.equals("") && !language.equals("")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // commit writes synchronously and reports failure, and a failure throws. The
                    // activity is therefore recreated only after the setting is saved.
                    if (!prefs.edit().putString("ui_language", language).commit()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Unwrap the context to reach the hosting activity.
                    Context context = (Context) this.second;
                    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // If unwrapping ends without reaching an Activity, activity is null and
                    // nothing is recreated.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((NodeScope) obj, "$this$DisposableEffect");
                // Registers a back callback tied to the counter state when the effect starts. It
                // returns a ListenerRemover over the same dispatcher and callback as the effect's
                // disposal result.
                LifecycleAdapter lifecycleAdapter = new LifecycleAdapter((CounterState) this.second, 1);
                BackDispatcher backDispatcher = (BackDispatcher) this.first;
                backDispatcher.addCallback(lifecycleAdapter);
                return new ListenerRemover(6, backDispatcher, lifecycleAdapter);
            }
            case 12: {
                Pipeline pipeline = (Pipeline) this.first;
                List key = (List) this.second;
                FailedAttempt failed = (FailedAttempt) obj;
                Intrinsics.checkNotNullParameter(failed, "failed");
                synchronized (pipeline.failures) {
                    // Removes the entry only if it is still this exact failure object, so a newer
                    // failure stored under the same key is kept.
                    if (pipeline.failures.get(key) == failed) {
                        pipeline.failures.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LineGroup lineGroup = (LineGroup) obj;
                Intrinsics.checkNotNullParameter(lineGroup, "block");
                ArrayList lines = lineGroup.lines;
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    TextLine textLine = (TextLine) it.next();
                    TextBox textBox = textLine.box;
                    // A line without a box keeps a null box. Every other line gets a copy whose
                    // box is mapped through second, and the rebuilt group is appended to the list
                    // in first.
                    mapped.add(TextLine.copy(textLine, null, textBox != null ? textBox.mapTo((TextBox) this.second) : null, null, null, null, 61));
                }
                ((ArrayList) this.first).add(new LineGroup(mapped));
                return Unit.INSTANCE;
            }
            case 14: {
                SourceConfig sourceConfig = (SourceConfig) obj;
                Intrinsics.checkNotNullParameter(sourceConfig, "");
                // Returns true only for a config whose kind is strictly higher than the reference
                // in first and whose source matches the pattern in second.
                return Boolean.valueOf(sourceConfig.kind > ((SourceConfig) this.first).kind && TextUtils2.matches((String) this.second, sourceConfig.source));
            }
            case 15: {
                TranslationService translationService = (TranslationService) this.first;
                LineSyncQueue lineSyncQueue = (LineSyncQueue) this.second;
                Snapshot2 snapshot2 = (Snapshot2) obj;
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                // State is reset and any running pipeline is stopped before the new title, pause
                // flag, presets and lines are set up.
                translationService.resetState();
                Pipeline pipeline = translationService.pipeline;
                if (pipeline != null) {
                    pipeline.stop();
                }
                translationService.gameTitle = snapshot2 != null ? snapshot2.name : null;
                String name = snapshot2 != null ? snapshot2.name : null;
                // Pauses when there is a snapshot whose normalized name equals a fixed string.
                // With no snapshot, paused is false.
                translationService.paused = name != null && Intrinsics.areEqual(TitleNormalizer.normalize2(name), "");
                translationService.loadPresets();
                translationService.resetLines();
                synchronized (lineSyncQueue.lock) {
                    // The queue's observer is swapped while holding the queue's own lock.
                    lineSyncQueue.observer = snapshot2;
                }
                if (snapshot2 != null) {
                    AppState appState = AppState.instance;
                    AppState.getSettings();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LiveStatus status = (LiveStatus) obj;
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(status, "");
                Throwable error = (Throwable) this.first;
                String errorMessage = null;
                // With no error, errorMessage stays null and the returned copy carries a null
                // message. An error without a message of its own gets the generic
                // translation-error string.
                if (error != null) {
                    TranslationService translationService = (TranslationService) this.second;
                    errorMessage = translationService.errorMessage(error);
                    if (errorMessage == null) {
                        errorMessage = translationService.getString(R.string.error_translation);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    }
                }
                return LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, errorMessage, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131073, 1);
            }
            case 17: {
                long downloaded = ((Long) obj).longValue();
                ProgressMark mark = (ProgressMark) this.first;
                UpdateInfo info = (UpdateInfo) this.second;
                // Publish progress every 256 KiB and once the download is complete.
                if (downloaded - mark.lastBytes >= 262144 || downloaded == info.totalBytes) {
                    // For example, with lastBytes at 0, a count of 200000 publishes nothing, while
                    // 300000 publishes and moves lastBytes to 300000.
                    mark.lastBytes = downloaded;
                    MutableStateFlow stateFlow = AppUpdater.stateFlow;
                    Object value;
                    Marker4 marker4;
                    do {
                        value = stateFlow.getValue();
                        marker4 = (Marker4) value;
                        // Only a DownloadingState is replaced, and any other state is written back
                        // unchanged. compareAndSet retries if another writer changed the flow in
                        // between.
                        if (marker4 instanceof DownloadingState) {
                            marker4 = new DownloadingState(info, downloaded);
                        }
                    } while (!stateFlow.compareAndSet(value, marker4));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResultHolder resultHolder = (ResultHolder) obj;
                Intrinsics.checkNotNullParameter(resultHolder, "result");
                SdpResultObserver observer = new SdpResultObserver(resultHolder, 1);
                ((PeerConnection) this.first).setLocalDescription(observer, (SessionDescription) this.second);
                return Unit.INSTANCE;
            }
            default: {
                ResultHolder resultHolder2 = (ResultHolder) obj;
                Intrinsics.checkNotNullParameter(resultHolder2, "result");
                SdpResultObserver observer2 = new SdpResultObserver(resultHolder2, 1);
                // The SDP text in second is always applied as an ANSWER on the peer connection
                // held in first.
                SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, (String) this.second);
                ((PeerConnection) this.first).setRemoteDescription(observer2, sessionDescription);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Creates the kind 15 callback, with the translation service in first and the line queue in
     * second.
     */
    public CompositeFunction(TranslationService translationService, LineSyncQueue lineSyncQueue, DataSetCache dataSetCache, ObjectBox objectBox) {
        this.kind = 15;
        this.first = translationService;
        this.second = lineSyncQueue;
    }

    /**
     * Creates the kind 8 lookup. The first argument becomes the override list in second, and the
     * second argument becomes the entry list in first.
     */
    public CompositeFunction(List list, List list2) {
        this.kind = 8;
        this.second = list;
        this.first = list2;
    }
}
