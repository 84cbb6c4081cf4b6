/*
 * Bundles several UI callbacks into one class: the kind number chosen at construction selects
 * which branch of invoke runs, and f$0 to f$3 hold the objects that branch reads, with types that
 * differ per kind. The one-argument invoke handles redeem replies, list selections that write
 * SharedPreferences, an accessibility click action and URI imports. Its default branch records a
 * shown translation pair into the shared live status, the session's recent pool window and the
 * history list. The two-argument invoke is the composable form that draws a text button. Each
 * kind's fields must hold the types its branch casts to, or invoke throws ClassCastException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class ActionLambda implements Function1, Function2 {
    /**
     * Selects the branch in both invoke methods; values 0 to 5 have their own cases in the
     * one-argument invoke, and every other value falls to its default case.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Captured values whose meaning depends on the kind, so check the matching case before reusing
     * a field.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    /**
     * Stores the four values in order with the kind given by the caller; kind 0 reads f$1, f$2 and
     * f$3 as MutableValue holders, and kind 4 reads f$3 as a CoroutineScope.
     */
    public /* synthetic */ ActionLambda(Context context, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = context;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    /** A settings-menu row (kind 8: "return to game") that runs the given action when clicked. */
    public ActionLambda(Clock action, int i) {
        this.$r8$classId = i;
        this.f$0 = action;
        this.f$1 = null;
        this.f$2 = null;
        this.f$3 = null;
    }

    /**
     * The argument order differs from the field order: obj4 goes to f$3 while the two states go to
     * f$1 and f$2, which is the layout kind 1 reads (list, selected preset, region holder,
     * SettingsStore).
     */
    public ActionLambda(Object obj, Object obj4, MutableValue state, MutableValue state2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$3 = obj4;
        this.f$1 = state;
        this.f$2 = state2;
    }

    /**
     * Fixed to kind 3: the label becomes the accessibility action's label, and the target, context
     * and entry are handed to the click task.
     */
    public ActionLambda(String label, ClipboardHost target, Context context, HistoryEntry entry) {
        this.$r8$classId = 3;
        this.f$1 = label;
        this.f$2 = target;
        this.f$0 = context;
        this.f$3 = entry;
    }

    /**
     * Fixed to kind 5: f$1 receives the chosen model's id, which is then saved under the key that
     * SettingsStore.modelKey gives for the engine.
     */
    public ActionLambda(List models, SettingsStore settingsStore, Engine engine, MutableValue selected) {
        this.$r8$classId = 5;
        this.f$0 = models;
        this.f$2 = settingsStore;
        this.f$3 = engine;
        this.f$1 = selected;
    }

    /**
     * Fixed to kind 2: f$1 and f$3 are the state and store passed to AppUiHelpers.updateAreaItem
     * for the item's key.
     */
    public ActionLambda(Preset item, EnumEntriesList entries, MutableValue state, SettingsStore settingsStore) {
        this.$r8$classId = 2;
        this.f$0 = item;
        this.f$2 = entries;
        this.f$1 = state;
        this.f$3 = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Handles a redeem reply: success clears the text in f$2 and shows a toast, and
            // failure turns the server's code into a localized message stored in f$3.
            case 0: {
                RedeemResult reply = (RedeemResult) obj;
                Intrinsics.checkNotNullParameter(reply, "reply");
                ((MutableValue) this.f$1).setValue(Boolean.FALSE);
                boolean z = reply instanceof RedeemSuccess;
                Context ctx = (Context) this.f$0;
                if (z) {
                    ((MutableValue) this.f$2).setValue("");
                    // A success whose type equals "referral" gets its own message, and any other
                    // type gets the generic one; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(ctx, Intrinsics.areEqual(((RedeemSuccess) reply).type, "referral") ? R.string.referral_redeem_success : R.string.redeem_success, 1).show();
                } else if (reply instanceof RedeemFailure) {
                    Intrinsics.checkNotNull(ctx);
                    String code = ((RedeemFailure) reply).code;
                    Intrinsics.checkNotNullParameter(code, "code");
                    RedeemError errVar = RedeemError.OTHER;
                    // Any code not listed here keeps OTHER.
                    switch (code) {
                        case "invalid_code":
                            errVar = RedeemError.INVALID_CODE;
                            break;
                        case "code_expired":
                            errVar = RedeemError.CODE_EXPIRED;
                            break;
                        case "code_exhausted":
                            errVar = RedeemError.CODE_EXHAUSTED;
                            break;
                        case "already_redeemed":
                            errVar = RedeemError.ALREADY_REDEEMED;
                            break;
                        case "already_permanent":
                            errVar = RedeemError.ALREADY_PERMANENT;
                            break;
                        case "rate_limited":
                            errVar = RedeemError.RATE_LIMITED;
                            break;
                        case "code_inactive":
                            errVar = RedeemError.CODE_INACTIVE;
                            break;
                        case "network":
                            errVar = RedeemError.NETWORK;
                            break;
                    }
                    // Message for each error, by the error's position in the enum
                    int resId;
                    // The message is chosen by ordinal, so reordering or inserting RedeemError
                    // constants changes which message each error shows; an ordinal past 8 throws.
                    switch (errVar.ordinal()) {
                        case 0:
                            resId = R.string.redeem_invalid;
                            break;
                        case 1:
                            resId = R.string.redeem_expired;
                            break;
                        case 2:
                            resId = R.string.redeem_exhausted;
                            break;
                        case 3:
                            resId = R.string.redeem_already_used;
                            break;
                        case 4:
                            resId = R.string.redeem_already_permanent;
                            break;
                        case 5:
                            resId = R.string.redeem_inactive;
                            break;
                        case 6:
                            resId = R.string.redeem_rate_limited;
                            break;
                        case 7:
                            resId = R.string.account_unreachable;
                            break;
                        case 8:
                            resId = R.string.redeem_failed;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String string = ctx.getString(resId);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((MutableValue) this.f$3).setValue(string);
                } else {
                    // A reply that is neither RedeemSuccess nor RedeemFailure throws after f$1 has
                    // already been set to false.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableValue) this.f$1).setValue(((List) this.f$0).get(((Number) obj).intValue()));
                OverlayMode preset = (OverlayMode) ((MutableValue) this.f$1).getValue();
                SettingsStore settingsStore = (SettingsStore) this.f$3;
                Intrinsics.checkNotNullParameter(preset, "preset");
                // The region is written only when the preset defines one, so a preset without a
                // region keeps the previously saved region while its name is still stored; f$2 is
                // then reloaded from getRegion after both writes.
                BoundingBox rect = preset.region();
                if (rect != null) {
                    ((SharedPreferences) settingsStore.prefs).edit().putString("region", CoreUtilsKt.rectToJson(rect).toString()).apply();
                }
                ((SharedPreferences) settingsStore.prefs).edit().putString("areaPreset", preset.name()).apply();
                ((MutableValue) this.f$2).setValue(settingsStore.getRegion());
                return Unit.INSTANCE;
            }
            case 2: {
                // The index picks an entry from entries inside AreaPackLambda, and updateAreaItem
                // applies that update to the item keyed by item.key using both the state and the
                // store.
                int i = ((Number) obj).intValue();
                final Preset item = (Preset) this.f$0;
                EnumEntriesList entries = (EnumEntriesList) this.f$2;
                AreaPackLambda update = new AreaPackLambda(entries, i, 0);
                AppUiHelpers.updateAreaItem((MutableValue) this.f$1, (SettingsStore) this.f$3, item.key, update);
                return Unit.INSTANCE;
            }
            case 3: {
                AccessibilityVisitor visitor = (AccessibilityVisitor) obj;
                // Adds an on-click semantics action labelled with f$1 that runs a BackgroundTask2
                // over the clipboard host, context and history entry.
                Intrinsics.checkNotNullParameter(visitor, "$this$semantics");
                BackgroundTask2 onClick = new BackgroundTask2((ClipboardHost) this.f$2, (Context) this.f$0, (HistoryEntry) this.f$3, 3);
                SemanticsKey[] semanticsKeyArr = SemanticsTable.keys;
                visitor.set(SemanticsProps.onClick, new AccessibilityAction((String) this.f$1, onClick));
                return Unit.INSTANCE;
            }
            case 4: {
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter(uris, "uris");
                // An empty selection changes nothing; otherwise f$1 is cleared before the import
                // starts, and the task gets the list currently held in f$2, the new URIs and the
                // application context rather than the captured one.
                if (!uris.isEmpty()) {
                    ((MutableValue) this.f$1).setValue(null);
                    Coroutines.launch((CoroutineScope) this.f$3, null, null, new UriImportTask((List) ((MutableValue) this.f$2).getValue(), uris, ((Context) this.f$0).getApplicationContext(), (MutableValue) this.f$2, (MutableValue) this.f$1, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((MutableValue) this.f$1).setValue(((AiModel) ((List) this.f$0).get(((Number) obj).intValue())).id);
                String value = (String) ((MutableValue) this.f$1).getValue();
                SettingsStore settingsStore2 = (SettingsStore) this.f$2;
                Engine engine = (Engine) this.f$3;
                Intrinsics.checkNotNullParameter(value, "id");
                ((SharedPreferences) settingsStore2.prefs).edit().putString(SettingsStore.modelKey(engine), value).apply();
                return Unit.INSTANCE;
            }
            default: {
                // Records a shown source/translation pair in four steps: it updates the live
                // status, feeds the session's pool window when there is no capture session, queues
                // a stored record unless the service was restored, and adds or merges a history
                // entry.
                TranslationService service = (TranslationService) this.f$0;
                CaptureSession captureSession = (CaptureSession) this.f$1;
                DataSetCache poolCache = (DataSetCache) this.f$2;
                ObjectBox allowSet = (ObjectBox) this.f$3;
                ShownPair pair = (ShownPair) obj;
                SecondScreenManager companion = TranslationService.Companion;
                Intrinsics.checkNotNullParameter(pair, "pair");
                MutableState mutableState = AppStateHolder.state;
                // Pack id, replaced by its mapped title when the map has one
                String title = pair.packId;
                if (title != null) {
                    Map titles = (Map) allowSet.value;
                    if (titles != null) {
                        String mapped = (String) titles.get(title);
                        if (mapped != null) {
                            title = mapped;
                        }
                    }
                }
                MutableState mutableState2 = AppStateHolder.state;
                Object value;
                LiveStatus status;
                List recent;
                String newTitle;
                int shownLines;
                int packIncrement;
                // Compare-and-set loop: every value is recomputed from the freshly read status,
                // and the write is retried whenever another writer changed the state in between,
                // so no concurrent update is lost.
                do {
                    value = mutableState2.getValue();
                    status = (LiveStatus) value;
                    // A replacing pair replaces only when there is something to replace; against
                    // an empty list it counts as a new line.
                    boolean replacesLast = pair.replaces && !((Collection) status.recent).isEmpty();
                    // The list is newest first and capped at 20: with 20 entries, a new pair makes
                    // 21 and the oldest is dropped, while a replacing pair drops the head first so
                    // the size stays the same.
                    recent = CollectionsKt.take(CollectionsKt.plus((Collection) CollectionsKt.listOf(pair), (Iterable) (replacesLast ? CollectionsKt.drop((Iterable) status.recent, 1) : status.recent)), 20);
                    newTitle = title == null ? status.title : title;
                    // shownLines grows by one per new pair, and packLines grows by one only for a
                    // new pair whose origin is "paket"; replacing pairs add to neither.
                    shownLines = status.shownLines + (replacesLast ? 0 : 1);
                    packIncrement = pair.origin.equals("paket") && !replacesLast ? 1 : 0;
                } while (!mutableState2.compareAndSet(value, LiveStatus.copy$default(status, null, false, null, false, null, false, 0, null, recent, null, null, null, null, null, newTitle, null, 0L, null, false, shownLines, status.packLines + packIncrement, null, false, null, null, null, false, 0, 0, -26280961, 1)));
                // Throws if the service's settings were never assigned, after the live status has
                // already been updated.
                if (service.settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Pool tracking runs only when there is no capture session.
                if (captureSession == null) {
                    Repository repository = SessionState2.state;
                    boolean fromPack = pair.origin.equals("paket");
                    PackEntry pe;
                    synchronized (poolCache.lock) {
                        // The index is read and cleared under the lock, so each recorded index is
                        // used by at most one pair; a null or out-of-range index yields no entry.
                        Number lastIndex = poolCache.lastIndex;
                        poolCache.lastIndex = null;
                        Pair2 entry;
                        if (lastIndex != null && (entry = (Pair2) CollectionUtils.getOrNull(lastIndex.intValue(), (List) poolCache.entries)) != null) {
                            ParsedPackage item = (ParsedPackage) entry.first;
                            boolean delivered = (Boolean) entry.second;
                            // The entry count is the length of the item's long array.
                            pe = new PackEntry(item.id, item.label, ((long[]) item.data.values).length, delivered);
                        } else {
                            pe = null;
                        }
                    }
                    // Pairs from other origins drop the entry here, but lastIndex has already been
                    // cleared, so the index is consumed either way.
                    if (!fromPack) {
                        pe = null;
                    }
                    Repository sessionRepo = SessionState2.state;
                    String str3 = null;
                    if (pe != null) {
                        str3 = pe.poolId;
                    }
                    String str4 = null;
                    if (pe != null) {
                        str4 = pe.poolLabel;
                    }
                    boolean changed = false;
                    synchronized (sessionRepo.lock) {
                        // A missing id and "pool-genel" are both recorded as null, so they still
                        // take a slot in the window and push older pools out without counting for
                        // any pool.
                        if (str3 == null || str3.equals("pool-genel")) {
                            str3 = null;
                        }
                        sessionRepo.recentPools.addLast(str3);
                        // Keeps the window at the last 20 recorded pools.
                        while (sessionRepo.recentPools.size > 20) {
                            sessionRepo.recentPools.removeFirst();
                        }
                        if (str3 != null) {
                            if (str4 != null) {
                                sessionRepo.poolLabels.put(str3, str4);
                            }
                            // Counting is skipped when this pool is already the chosen one.
                            if (!str3.equals(sessionRepo.packDetails)) {
                                RingDeque recentPools = sessionRepo.recentPools;
                                int count = 0;
                                if (!recentPools.isEmpty()) {
                                    Iterator iterator = recentPools.iterator();
                                    while (iterator.hasNext()) {
                                        // Counts how often this pool appears in the window,
                                        // including the entry just added.
                                        if (Intrinsics.areEqual((String) iterator.next(), str3) && ++count < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // Switches to a pool once it shows up at least five times among the recent ones
                                if (count >= 5) {
                                    SnapshotFactory factory = Snapshot2.Companion;
                                    String label = (String) sessionRepo.poolLabels.get(str3);
                                    String name = label == null ? str3 : label;
                                    // Only a "pool-" id yields a key: "pool-a-b" becomes "a_b"
                                    // before normalizeKey, and other ids give a null key.
                                    String key = !TextMatch.startsWith(str3, "pool-", false) ? null
                                            : PoolNames.normalizeKey(TextMatch.replace(TextOps.removePrefix(str3, "pool-"), '-', '_'));
                                    String displayName = PoolNames.displayName(name);
                                    Snapshot2 snapshot;
                                    // When PoolNames.displayName returns null no snapshot is made,
                                    // so the chosen pool stays as it was and changed stays false.
                                    if (displayName == null) {
                                        snapshot = null;
                                    } else {
                                        snapshot = new Snapshot2(PoolNames.normalizeKey(key), displayName);
                                    }
                                    if (snapshot != null) {
                                        sessionRepo.packChoice = snapshot;
                                        sessionRepo.packDetails = str3;
                                        changed = true;
                                    }
                                }
                            }
                        }
                    }
                    // The live status update and refreshState run only after the repository lock
                    // has been released.
                    if (changed) {
                        MutableState mutableState3;
                        Object value2;
                        LiveStatus status2;
                        do {
                            mutableState3 = AppStateHolder.state;
                            value2 = mutableState3.getValue();
                            status2 = (LiveStatus) value2;
                            Intrinsics.checkNotNullParameter(status2, "it");
                        } while (!mutableState3.compareAndSet(value2, LiveStatus.copy$default(status2, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -67108865, 1)));
                        SessionState2.refreshState();
                    }
                }
                AppState app = AppState.instance;
                String str5 = pair.source;
                String str6 = pair.translation;
                // Origin "paket" is stored as "pack" and any other origin as "engine"; this tag
                // goes both to the stored record and to the history entry.
                String str7 = pair.origin.equals("paket") ? "pack" : "engine";
                boolean z = service.restored;
                Intrinsics.checkNotNullParameter(str5, "source");
                // A restored service skips the stored record, but the history update below still
                // runs.
                if (!z) {
                    Snapshot2 poolSnapshot = SessionState2.state.snapshotIfReady();
                    String str8;
                    // The pool tag prefers the snapshot's key, then its name, and falls back to an
                    // empty string when there is no snapshot.
                    if (poolSnapshot == null || (str8 = poolSnapshot.key) == null) {
                        String snapshotName = poolSnapshot != null ? poolSnapshot.name : null;
                        str8 = snapshotName == null ? "" : snapshotName;
                    }
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = ProblemReporter.prefs;
                    boolean reviewEnabled = ProblemReporter.isReviewEnabled();
                    // The record is written on the io executor with the timestamp taken here, not
                    // the time the task runs.
                    AppState.ioExecutor.execute(new PairRecordTask(reviewEnabled, str8, str5, str6, str7, now));
                }
                HistoryMatcher lruCache = AppState.cache;
                long currentTimeMillis = System.currentTimeMillis();
                lruCache.getClass();
                synchronized ((ArrayList) lruCache.entries) {
                    String trimmed = TextOps.trim(str6).toString();
                    // Only the translation is trimmed; both texts are cut to 500 characters before
                    // they are compared and stored.
                    String translation = trimmed.length() > 500 ? TextOps.truncate(500, trimmed) : trimmed;
                    String source = str5.length() > 500 ? TextOps.truncate(500, str5) : str5;
                    // An empty translation adds nothing, though bumpAndSaveHistory still runs
                    // afterwards.
                    if (translation.length() != 0) {
                        HistoryEntry last = (HistoryEntry) CollectionsKt.firstOrNull((ArrayList) lruCache.entries);
                        boolean merge = false;
                        if (last != null) {
                            Set stopWords = TextSimilarity.stopWords;
                            // Merges when the source token sets are similar at the 0.85 threshold
                            // or the sources overlap; otherwise it merges only when the newest
                            // entry is under 8000 ms old and both translations normalize to the
                            // same non-empty text. A merge keeps the old id but takes the new
                            // time, texts and origin.
                            if (TextSimilarity.isSimilar(TextSimilarity.tokens(last.source), TextSimilarity.tokens(source), 0.85) || TextSimilarity.overlaps(source, last.source)) {
                                merge = true;
                            } else if (currentTimeMillis - last.time < 8000L) {
                                String normalized = TextSimilarity.normalize(last.translation);
                                merge = normalized.length() > 0 && normalized.equals(TextSimilarity.normalize(translation));
                            }
                        }
                        // A repeat of the newest entry replaces it instead of adding another one
                        if (merge) {
                            ((ArrayList) lruCache.entries).set(0, new HistoryEntry(last.id, currentTimeMillis, source, translation, str7));
                        } else {
                            // A new entry takes the next id and goes to the front; entries beyond
                            // capacity are removed from the end, where the oldest ones sit.
                            int id = lruCache.nextId++;
                            ((ArrayList) lruCache.entries).add(0, new HistoryEntry(id, currentTimeMillis, source, translation, str7));
                            while (((ArrayList) lruCache.entries).size() > lruCache.capacity) {
                                ArrayList entries = (ArrayList) lruCache.entries;
                                entries.remove(entries.size() - 1);
                            }
                        }
                    }
                }
                AppState.bumpAndSaveHistory();
                if (pair.packId != null) {
                    // A pair with a pack id adds that id to service.activeSessions.
                    service.activeSessions.add(pair.packId);
                }
                return Unit.INSTANCE;
            }
        }
    }
    /** The composable form (composer, changed): kind 8 draws the settings menu's "return to game" row. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, nothing has
        // changed, so the group is skipped without drawing.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = StringResources.stringResource(R.string.targamgi_return_to_game, composer);
        // The Clock in f$0 is passed to the button; this method reads only that field, whatever
        // the kind.
        Widgets.textButton(title, null, 0L, (Clock) this.f$0, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
