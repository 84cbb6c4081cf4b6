/*
 * Packs several behaviours into one Function1: the kind chosen at construction picks a switch
 * branch, and first, second and third are cast to that branch's types. Kind 0 builds an LLM
 * request for a translator. Kind 1 turns a hash into pack text, kind 2 copies a history entry, and
 * kind 3 resolves a line of text to pack text. Kinds 4 and 5 update captured MutableValue states,
 * and any other kind recomputes the TV open problem in the shared status. Kind 3 builds a kind-1
 * handler over the same data set to vet fuzzy candidates.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.MutableState;
import kotlin.jvm.internal.Intrinsics;
import app.core.MutableValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.PackedOffset;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.core.LlmApi;
import app.core.ClipboardHost;
import kotlin.collections.CollectionsKt;
import app.core.ObjectBox;

public final class TvActionHandler implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 5 runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TvActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless the default branch finds a configured TV and both checks pass, so a
        // null result clears the stored problem.
        TvOpenProblem problem = null;
        int absent = 0;
        switch (this.kind) {
            case 0: {
                AiTranslator translator = (AiTranslator) this.first;
                ArrayList messages = (ArrayList) this.second;
                String sourceText = (String) this.third;
                DeviceCredentials callback = (DeviceCredentials) obj;
                Object requests = LlmApi.INSTANCE;
                Engine provider = translator.provider;
                String modelName = translator.getModelName();
                AiModel endpoint = translator.model;
                EmptyList emptyList = EmptyList.INSTANCE;
                String profileId = translator.normalizedId;
                LocalAiServer promptStyle = translator.serverInfo;
                boolean streaming = translator.retryAllowed;
                String targetLanguage = translator.prefix;
                // Slang lines are computed only when translator.prefix equals "ar"; otherwise the
                // empty list is passed. The callback is the invoke argument, and the cached key,
                // custom URL and prompt are read at call time.
                return LlmApi.buildRequest(provider, profileId, endpoint, messages, emptyList, 8192, sourceText, null, translator.getCachedKey().key, promptStyle, streaming, targetLanguage,
                        Intrinsics.areEqual(targetLanguage, "ar") ? LlmApi.slangInLines(messages, translator.slangTerms) : emptyList, null,
                        (String) RequestContext2.playerTag.get(), translator.customUrl, translator.prompt, callback, 8320);
            }
            case 1: {
                long longValue = (Long) obj;
                Object pack = this.second;
                Set set = (Set) this.third;
                // Looks the hash up in the captured pack list, restricted by the captured set, and
                // returns only the match's text, or null when nothing matches.
                PackMatch match = ((DataSetCache) this.first).findValue((List) pack, longValue, set);
                return match != null ? match.text : null;
            }
            case 2: {
                PackedOffset offset = (PackedOffset) obj;
                // Copies using the captured clipboard host, context and history entry, then
                // returns Unit.
                MiscUtils.copyToClipboard((ClipboardHost) this.first, (Context) this.second, (HistoryEntry) this.third);
                return Unit.INSTANCE;
            }
            case 3: {
                HashMap hashMap = (HashMap) this.first;
                DataSetCache dataSet = (DataSetCache) this.second;
                ObjectBox objectBox = (ObjectBox) this.third;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                PackMatch value;
                // Tests containsKey rather than null, so a line whose earlier search ended in null
                // is answered from the cache and never searched again; every outcome, null
                // included, is stored at the end of this branch.
                if (hashMap.containsKey(str)) {
                    value = (PackMatch) hashMap.get(str);
                } else {
                    dataSet.getClass();
                    Object entries;
                    Number index;
                    String localeId;
                    // Files are loaded, and entries, lastIndex and localeId are read, all under
                    // the data set's lock, so the three values come from one state even if another
                    // thread reloads.
                    synchronized (dataSet.lock) {
                        dataSet.loadFiles();
                        entries = dataSet.entries;
                        index = dataSet.lastIndex;
                        localeId = dataSet.localeId;
                    }
                    List list2 = (List) entries;
                    // When findMatches returns a set, its first element replaces lastIndex; an
                    // empty set yields null and ends the line with no match, while a null set
                    // keeps lastIndex.
                    Set set2 = dataSet.findMatches(localeId, list2);
                    if (set2 != null) {
                        index = (Integer) CollectionsKt.firstOrNull((Iterable) set2);
                    }
                    if (index != null) {
                        Pair2 entry = (Pair2) CollectionUtils.getOrNull(index.intValue(), list2);
                        ParsedPackage pkg;
                        if (entry != null) {
                            pkg = (ParsedPackage) entry.first;
                        } else {
                            pkg = null;
                        }
                        if (pkg != null) {
                            // A package whose id is in excluded is treated like a missing one.
                            if (dataSet.excluded.contains(pkg.id)) {
                                pkg = null;
                            }
                            if (pkg != null) {
                                // The TextTask producers built with 2 and 3 are tried in that
                                // order, each giving a collection of numbers that are matched
                                // against the package's hash arrays.
                                Iterator it = CollectionsKt.listOf(new Function0[]{new TextTask(str, 2), new TextTask(str, 3)}).iterator();
                                // Exact lookup: a match counts only if every hit agrees on the same text
                                search:
                                while (true) {
                                    if (it.hasNext()) {
                                        Iterator hashes = ((Collection) ((Function0) it.next()).invoke()).iterator();
                                        value = null;
                                        while (true) {
                                            if (!hashes.hasNext()) {
                                                if (value != null) {
                                                    break search;
                                                }
                                                continue search;
                                            }
                                            long longValue = ((Number) hashes.next()).longValue();
                                            // binarySearch only gives reliable answers on arrays
                                            // sorted ascending, so exactHashes.b and altHashes.b
                                            // must stay sorted; a hit in either array counts.
                                            if (Arrays.binarySearch((long[]) pkg.exactHashes.b, longValue) >= 0
                                                    || Arrays.binarySearch((long[]) pkg.altHashes.b, longValue) >= 0) {
                                                PackMatch value3 = dataSet.findValue(list2, longValue, set2);
                                                // A hash found in the package but with no value in
                                                // the pack list is skipped rather than treated as a
                                                // conflict.
                                                if (value3 == null) {
                                                    continue;
                                                }
                                                // A later hit with different text ends the whole
                                                // exact search: control falls to value = null and
                                                // break, so the second producer is not tried either.
                                                if (value != null && !Intrinsics.areEqual(value.text, value3.text)) {
                                                    break;
                                                }
                                                value = value3;
                                            }
                                        }
                                    }
                                    // Reached when both producers are used up without a match, or
                                    // after a conflict.
                                    value = null;
                                    break;
                                }
                                // Fuzzy matching is a fallback, tried only when the exact search
                                // produced nothing.
                                if (value == null) {
                                    Dispatcher2 fuzzyIndex = pkg.fuzzyIndex;
                                    if (fuzzyIndex != null) {
                                        TvActionHandler filter = new TvActionHandler(dataSet, list2, set2, 1);
                                        int[] codepoints = TextHelper.extractLetters(str);
                                        Long fpHash;
                                        // Needs at least 16 extracted letters and a non-empty
                                        // fuzzy index; shorter lines get no fuzzy result.
                                        if (codepoints.length >= 16 && ((long[]) fuzzyIndex.first).length != 0) {
                                            // The length is capped at 255, the same cap used for
                                            // the search windows below; e.g. 300 letters count as
                                            // 255.
                                            int normalizedLen = Math.min(codepoints.length, 255);
                                            boolean noisy = TextHelper.containsNoise(str);
                                            List list3;
                                            // Lines that containsNoise flags take their thresholds
                                            // from sizeTable, and all other lines from bloomSizes.
                                            if (noisy) {
                                                list3 = TextHelper.sizeTable;
                                            } else {
                                                list3 = TextHelper.bloomSizes;
                                            }
                                            // First threshold entry above the normalized length
                                            Iterator it2 = ((Iterable) list3).iterator();
                                            Object next;
                                            do {
                                                if (!it2.hasNext()) {
                                                    next = null;
                                                    break;
                                                }
                                                next = it2.next();
                                            } while (normalizedLen >= ((Number) ((Pair2) next).first).intValue());
                                            Pair2 entry2 = (Pair2) next;
                                            // If no key exceeds the length, the last entry's value
                                            // is used; e.g. with keys 32 and 64, a length of 40
                                            // picks the 64 entry and 70 falls back to the last
                                            // one. maxDistance is that value minus 5.
                                            double cosineReject = ((Number) (entry2 != null ? entry2.second : ((Pair2) CollectionsKt.last(list3)).second))
                                                    .doubleValue();
                                            double maxDistance = cosineReject - 5.0d;
                                            long[][] filters = new long[3][];
                                            long[] shingles = TextHelper.shingleHashes(codepoints);
                                            // The same shingle hashes feed three filters built
                                            // with 64, 128 and 256; popCounts holds each filter's
                                            // total set bits, summed with Long.bitCount over every
                                            // word.
                                            filters[0] = TextHelper.buildBloomFilter(shingles, 64);
                                            filters[1] = TextHelper.buildBloomFilter(shingles, 128);
                                            filters[2] = TextHelper.buildBloomFilter(shingles, 256);
                                            int[] popCounts = new int[3];
                                            for (int i = 0; i < 3; i++) {
                                                long[] bits = filters[i];
                                                int sum = 0;
                                                for (long j : bits) {
                                                    sum += Long.bitCount(j);
                                                }
                                                popCounts[i] = sum;
                                            }
                                            ArrayList primary = new ArrayList();
                                            ArrayList tailHead = new ArrayList();
                                            ObjectBox bestDist = new ObjectBox();
                                            // The first pass keeps lengths within a quarter of the
                                            // line's own: for 40 letters, delta is 10 and the
                                            // window is 30 to 50, with the top capped at 255.
                                            int delta = normalizedLen / 4;
                                            Dispatcher2.collectCandidates(fuzzyIndex, filters, popCounts, normalizedLen, maxDistance, primary, noisy, bestDist, str, tailHead, normalizedLen - delta, Math.min(255, normalizedLen + delta), false);
                                            Pair2 pick = Dispatcher2.pickCandidate(cosineReject, filter, primary);
                                            fpHash = (Long) pick.first;
                                            boolean close = (Boolean) pick.second;
                                            // A second, wider pass runs only when the first found
                                            // nothing, pickCandidate did not report a close
                                            // result, and the line has at least 22 letters.
                                            if (fpHash == null && !close && normalizedLen >= 22) {
                                                // Integer division rounds down: for 40 letters,
                                                // strongMin is max(22, 440 / 20) = 22 and relaxedMax
                                                // is min(255, 200 / 2) = 100; for 100 letters they
                                                // are 55 and 250.
                                                int strongMin = Math.max(22, (normalizedLen * 11) / 20);
                                                int relaxedMax = Math.min(255, (normalizedLen * 5) / 2);
                                                // Reuses primary, tailHead and bestDist from the
                                                // first pass, with the final flag set to true. The
                                                // pick then ranks primary and tailHead together, and
                                                // an empty tailHead means no result.
                                                Dispatcher2.collectCandidates(fuzzyIndex, filters, popCounts, normalizedLen, maxDistance, primary, noisy, bestDist, str, tailHead, strongMin, relaxedMax, true);
                                                if (tailHead.isEmpty()) {
                                                    fpHash = null;
                                                } else {
                                                    fpHash = (Long) Dispatcher2.pickCandidate(cosineReject, filter, CollectionUtils.plus(primary, tailHead)).first;
                                                }
                                            }
                                        } else {
                                            fpHash = null;
                                        }
                                        // A fuzzy hash yields text only when findValue finds it in
                                        // the pack list under the same set.
                                        if (fpHash != null) {
                                            value = dataSet.findValue(list2, fpHash, set2);
                                        } else {
                                            value = null;
                                        }
                                    } else {
                                        value = null;
                                    }
                                }
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    hashMap.put(str, value);
                }
                String text;
                if (value != null) {
                    // On a match the pack id is written to the captured ObjectBox and the text is
                    // returned; with no match the box is left as it was.
                    objectBox.value = value.packId;
                    text = value.text;
                } else {
                    text = null;
                }
                return text;
            }
            case 4: {
                // Writes the non-null string to the first state, then sets the second and third to
                // false.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((MutableValue) this.first).setValue(str);
                Boolean bool2 = Boolean.FALSE;
                ((MutableValue) this.second).setValue(bool2);
                ((MutableValue) this.third).setValue(bool2);
                return Unit.INSTANCE;
            }
            case 5: {
                String str2 = (String) obj;
                // Both flags are set, and psnWebFailed is saved as false, before the captured
                // callback is called with the URL.
                Intrinsics.checkNotNullParameter(str2, "url");
                Boolean bool3 = Boolean.FALSE;
                ((MutableValue) this.second).setValue(bool3);
                Boolean bool4 = Boolean.TRUE;
                ((MutableValue) this.third).setValue(bool4);
                AppState appState = AppState.instance;
                HashUtils.putBoolean((SharedPreferences) AppState.getSettings().prefs, "psnWebFailed", false);
                ((Function1) this.first).invoke(str2);
                return Unit.INSTANCE;
            }
            default: {
                TvOpenProblem prev = (TvOpenProblem) obj;
                TranslationService translationService = (TranslationService) this.first;
                SettingsStore settingsStore = translationService.settings;
                // settings must be initialised before this branch runs, or an
                // uninitialised-property exception is thrown.
                if (settingsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                LanguageInfo tvApp = settingsStore.getTvApp();
                // Computed only when a TV app is configured, second.a() returns false and
                // third.a() returns true; in every other case the problem stays null.
                if (tvApp != null && !(Boolean) ((Clock) this.second).a() && (Boolean) ((ServerTask) this.third).a()) {
                    SettingsStore settingsStore2 = translationService.settings;
                    if (settingsStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    DeviceType brand = tvApp.brand;
                    // The secret is looked up under "tv.control.<brand>.<address>", e.g. brand B
                    // and address A give "tv.control.B.A".
                    String key = "tv.control." + brand + "." + tvApp.address;
                    int hasToken = ((SecretStore) settingsStore2.backing).getSecret(key) != null ? 1 : absent;
                    TvOpenProblem.Companion.getClass();
                    Intrinsics.checkNotNullParameter(brand, "brand");
                    // UNREACHABLE becomes NOT_PAIRED only for a brand other than ANDROID_TV with
                    // no stored secret; every other value of prev passes through unchanged.
                    problem = prev == TvOpenProblem.UNREACHABLE && brand != DeviceType.ANDROID_TV && hasToken == 0 ? TvOpenProblem.NOT_PAIRED : prev;
                }
                // The status is written only when its stored problem differs from the new one.
                if (((LiveStatus) AppStateHolder.status.getValue()).tvOpenProblem != problem) {
                    MutableState stateFlow;
                    Object current;
                    LiveStatus status;
                    // compareAndSet retries with a fresh copy if another writer replaced the
                    // status between the read and the write, so only tvOpenProblem changes and
                    // fields written meanwhile are kept.
                    do {
                        stateFlow = AppStateHolder.mutableStatus;
                        Object value;
                        current = value = stateFlow.getValue();
                        status = (LiveStatus) value;
                        SecondScreenManager companion = TranslationService.Companion;
                        Intrinsics.checkNotNullParameter(status, "it");
                    } while (!stateFlow.compareAndSet(current,
                            LiveStatus.copy$default(status, null, false, null, false, null, false, 0, problem, null, null, null, null, null,
                                    null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0,
                                    -513, 1)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
