/*
 * Holds, per kind value, one of many unrelated behaviours that share two untyped slots, query and
 * dispatcher. Each constructor fixes kind and fills the slots, and each method casts the slots to
 * the types it needs, so a method only works on an instance built for the matching kind. Kind 10
 * tracks on-screen text lines and one padded bounding box, kind 11 builds a multipart body, kind
 * 13 layers a lookup over a translation engine, kind 14 is a capped translation cache and kind 7
 * forwards lifecycle events. Other methods resolve one host, mark text spans, apply edit batches,
 * keep annotations and load transport backends.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldelor.mobile.service.TranslationService;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
public final class TranslatorWrapper implements Cache, Reader2, TranslationService2, ValueTransform {
    /**
     * Selects the role of this instance; the constructor, isReady, setLanguage, getLanguage,
     * translateList, translate and toString branch on it.
     */
    public final int kind;
    /**
     * First general slot. Its type depends on kind, for example the entry list, the boundary
     * string, the cache map, the wrapped translation service or the current editor state.
     */
    public Object query;
    /**
     * Second general slot, typed per kind like query. Several methods fill it lazily or replace
     * it: the annotation map, the backend map and the last bounding box.
     */
    public Object dispatcher;
    /** Kind 16 (a two-way key/view map): the key-to-view and view-to-key maps. */
    public Object primary;
    /**
     * Aliases dispatcher, just as primary aliases query, so an entry put through one name is
     * visible through the other.
     */
    public Object secondary;

    /**
     * Stores both slots as given; the caller picks kind and must pass slot objects of the types
     * that kind's methods cast to.
     */
    public TranslatorWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.query = obj;
        this.dispatcher = obj2;
    }

    /**
     * Sets only kind. The boolean is ignored and both slots stay null until a method fills them.
     */
    public TranslatorWrapper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Leaves dispatcher null, which putAnnotation, snapshot and getBackend treat as "not built
     * yet".
     */
    public TranslatorWrapper(Object dispatcher, int i) {
        this.kind = i;
        this.query = dispatcher;
        this.dispatcher = null;
    }

    /**
     * Kind 13: the engine goes in query and the lookup lambda in dispatcher; translate and
     * translateList try the lambda first and fall back to the engine.
     */
    public TranslatorWrapper(TranslationService2 translationService, TranslationLambda translationLambda) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(translationService, "engine");
        this.query = translationService;
        this.dispatcher = translationLambda;
    }

    /**
     * Builds the slot objects each listed kind needs. Any kind not listed falls to default, which
     * creates the ordered node set used by addNode and removeNode.
     */
    public TranslatorWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.query = new ArrayList<>();
                return;
            case 11:
                // A random UUID gives each body its own boundary token, which writePart and
                // buildMultipartBody both read back from query.
                String boundary = "multipart-" + UUID.randomUUID();
                Intrinsics.checkNotNullParameter(boundary, "boundary");
                this.query = boundary;
                this.dispatcher = new ByteArrayOutputStream();
                return;
            case 14:
                this.query = new HashMap<>();
                // The map holds translations and the deque records key insertion order, so
                // cacheTranslation can evict the oldest key.
                this.dispatcher = new KeyDeque();
                return;
            case 16:
                // Kind 16 keeps two separate maps, each also reachable through primary and
                // secondary.
                this.query = new LinkedHashMap();
                this.dispatcher = new LinkedHashMap();
                this.primary = this.query;
                this.secondary = this.dispatcher;
                return;
            case 20:
                this.query = new QueryStore();
                this.dispatcher = new DispatchStore();
                return;
            case 21:
                this.query = new WeakEntryTable(new Reference[16]);
                this.dispatcher = new ReferenceQueue();
                return;
            default:
                // dispatcher gets a lazy value and query a set ordered by SortComparator, which
                // addNode and removeNode rely on.
                this.dispatcher = ColorConverter.lazy(LazyMode.NONE, ComposeNodeFactory.DEFAULT);
                SortComparator sortComparator = new SortComparator(12);
                this.query = new ComparatorTreeSet(sortComparator);
                return;
        }
    }

    public TranslatorWrapper(ScreenManager screenManager) {
        this.kind = 7;
        // Kind 7: the copy-on-write list can be iterated by the lifecycle forwarders while it is
        // changed elsewhere, and dispatcher is the ScreenManager whose parent they consult.
        this.query = new CopyOnWriteArrayList();
        this.dispatcher = screenManager;
    }

    public TranslatorWrapper(View view) {
        this.kind = 0;
        this.query = view;
        // Kind 0 keeps the View and a lazy value produced by Callback4 on first access, which
        // getInputMethodManager returns.
        this.dispatcher = ColorConverter.lazy(LazyMode.NONE, new Callback4(this, 14));
    }

    /**
     * Merges the current text lines into the kind 10 list of TimedEntry2 records and recomputes
     * one padded bounding box from the entries that pass the age filter. Returns true only when
     * that box differs from the box stored in dispatcher, which is then replaced. j is the current
     * timestamp, in the same unit as the 3000 threshold below. This method never removes entries
     * from the list.
     */
    public boolean updateBoundsHistory(ArrayList lines, TextBox displayBounds, long j) {
        Object match;
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            TextLine textLine = (TextLine) it.next();
            TextBox textBox = textLine.box;
            // Lines without a box are skipped, and so are lines the speaker parser recognises
            // (parse returns non-null).
            if (textBox != null) {
                Regex pattern = SpeakerLineParser.speakerPattern;
                String str = textLine.text;
                if (SpeakerLineParser.parse(str) == null) {
                    // Hold instructions are normalised with the button rules; all other text goes
                    // through toSimplified before matching.
                    if (ButtonTextNormalizer.isHoldInstruction(str)) {
                        str = ButtonTextNormalizer.normalizeText(str);
                    } else {
                        Set set = TextUtils2.vocabulary;
                        str = TextUtils2.toSimplified(str);
                    }
                    // Text shorter than 3 characters after normalising is ignored, so a two-letter
                    // line such as "OK" never creates an entry.
                    if (str.length() >= 3) {
                        // The box is mapped into displayBounds coordinates before it is stored or
                        // compared.
                        TextBox mapTo = textBox.mapTo(displayBounds);
                        ArrayList arrayList = (ArrayList) this.query;
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it2.next();
                            TimedEntry2 timedEntry2 = (TimedEntry2) match;
                            Set set2 = TextUtils2.vocabulary;
                            // isSimilar with threshold 0.85 decides whether an entry stands for
                            // the same line; the first match in list order wins.
                            if (TextUtils2.isSimilar(timedEntry2.tag, str, 0.85d)) {
                                break;
                            }
                        }
                        TimedEntry2 timedEntry22 = (TimedEntry2) match;
                        // A matched entry keeps its creation time but gets a new expiresAt of j
                        // and the newly mapped box. An unmatched line becomes a new entry with j
                        // in both time fields.
                        if (timedEntry22 != null) {
                            timedEntry22.expiresAt = j;
                            timedEntry22.payload = mapTo;
                        } else {
                            arrayList.add(new TimedEntry2(str, j, j, mapTo));
                        }
                    }
                }
            }
        }
        // The list is sorted in place with RecencyComparator relative to j. The first survivor
        // seeds the union and the height scan.
        CollectionsKt.sortWith((ArrayList) this.query, new RecencyComparator(j, 0));
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = ((ArrayList) this.query).iterator();
        while (it3.hasNext()) {
            TimedEntry2 timedEntry23 = (TimedEntry2) it3.next();
            // Entries younger than 3000 are kept only when their tag is a hold instruction; older
            // ones are always kept. With j=10000, an entry created at 8000 (age 2000) needs a
            // hold-instruction tag, while one created at 6000 (age 4000) is kept anyway.
            if (j - timedEntry23.createdAt < 3000) {
                Regex pattern3 = ButtonTextNormalizer.buttonPattern;
                if (ButtonTextNormalizer.isHoldInstruction(timedEntry23.tag)) {
                    arrayList2.add(timedEntry23);
                }
            } else {
                arrayList2.add(timedEntry23);
            }
        }
        BoundingBox boundingBox2 = null;
        // With no survivor the new box is null. That counts as a change unless dispatcher was
        // already null.
        if (!arrayList2.isEmpty()) {
            TextBox textBox2 = ((TimedEntry2) arrayList2.get(0)).payload;
            // Grows the union over every surviving box, starting from the first.
            Iterable rest = (Iterable) CollectionsKt.drop(arrayList2, 1);
            for (Object entry : rest) {
                textBox2 = textBox2.union(((TimedEntry2) entry).payload);
            }
            Iterator it5 = arrayList2.iterator();
            if (!it5.hasNext()) {
                throw new NoSuchElementException();
            }
            TextBox textBox3 = ((TimedEntry2) it5.next()).payload;
            // d ends as the smallest box height among the survivors and drives both the padding
            // and the tolerances.
            double d = textBox3.bottom - textBox3.top;
            while (it5.hasNext()) {
                TextBox textBox4 = ((TimedEntry2) it5.next()).payload;
                d = Math.min(d, textBox4.bottom - textBox4.top);
            }
            // pad vertically by 35% of the smallest line height
            double d2 = 0.35d * d;
            // Top and bottom move by 0.35·d and the sides by 0.01, each clamped to 0..1. With
            // d=0.04, top 0.50 and bottom 0.60, the padding is 0.014, giving top 0.486 and bottom
            // 0.614.
            double max = Math.max(0.0d, textBox2.top - d2);
            double min = Math.min(1.0d, textBox2.bottom + d2);
            double max2 = Math.max(0.0d, textBox2.left - 0.01d);
            double min2 = Math.min(1.0d, textBox2.right + 0.01d);
            BoundingBox boundingBox3 = new BoundingBox(max, min, max2, min2);
            BoundingBox boundingBox4 = (BoundingBox) this.dispatcher;
            // keep the previous bounds while every edge stays within tolerance
            if (boundingBox4 != null) {
                // Top and bottom may move up to half the smallest line height and the sides twice
                // that: 0.02 and 0.04 for d=0.04. Reusing the old object means small jitter
                // compares equal below and reports no change.
                double verticalTolerance = d * 0.5d;
                if (Math.abs(max - boundingBox4.top) <= verticalTolerance
                        && Math.abs(min - boundingBox4.bottom) <= verticalTolerance) {
                    double horizontalTolerance = verticalTolerance * 2;
                    if (Math.abs(max2 - boundingBox4.left) <= horizontalTolerance
                            && Math.abs(min2 - boundingBox4.right) <= horizontalTolerance) {
                        boundingBox3 = boundingBox4;
                    }
                }
            }
            boundingBox2 = boundingBox3;
        }
        // areEqual accepts null on either side; an equal box returns false and leaves dispatcher
        // untouched.
        if (Intrinsics.areEqual(boundingBox2, (BoundingBox) this.dispatcher)) {
            return false;
        }
        this.dispatcher = boundingBox2;
        return true;
    }

    /**
     * Posts a fetch result through the executor in dispatcher to the callback in query. Status 0
     * posts an Action carrying the value; any other status posts a FailureTask carrying that
     * status code.
     */
    public void dispatchCommand(FetchResult command) {
        int i = command.status;
        CallbackExecutor executor = (CallbackExecutor) this.dispatcher;
        ResultCallback callback = (ResultCallback) this.query;
        if (i == 0) {
            executor.execute(new Action(2, callback, command.value));
        } else {
            executor.execute(new FailureTask(callback, i));
        }
    }

    /**
     * Synchronized so the kind 14 map and its eviction deque change together. Blank translations
     * are dropped without touching the cache. Caching a key again replaces its value but keeps its
     * original place in eviction order.
     */
    public synchronized void cacheTranslation(String title, String source, String translation) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(translation, "translation");
        if (TextChecks.isBlank(translation)) {
            return;
        }
        // unit separator joins title and source into one key
        String str = title + (char) 31 + source;
        if (!((HashMap) this.query).containsKey(str)) {
            KeyDeque keyDeque = (KeyDeque) this.dispatcher;
            // evict the oldest key once 600 are cached
            if (keyDeque.size >= 600) {
                ((HashMap) this.query).remove(keyDeque.removeFirst());
            }
            ((KeyDeque) this.dispatcher).addLast(str);
        }
        ((HashMap) this.query).put(str, translation);
    }

    /**
     * Removes a node from the ordered set in query and returns whether it was there. Unattached
     * nodes are refused through AppUtils3.throwIllegalState before the set is touched.
     */
    public boolean removeNode(NodeCoordinator nodeCoordinator) {
        if (nodeCoordinator.isAttached()) {
            return ((ComparatorTreeSet) this.query).remove(nodeCoordinator);
        }
        AppUtils3.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * Reads settings from the TranslationService in dispatcher and throws if settings was never
     * initialized. Returns true for the CLEAN translation style; otherwise it returns true only
     * when the service's gameTitle is not blank.
     */
    public boolean isAutoTranslateEnabled() {
        SettingsStore settingsStore = ((TranslationService) this.dispatcher).settings;
        if (settingsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        if (settingsStore.getTranslationStyle() == Mode.CLEAN) {
            return true;
        }
        ModeCompanion tvConnection = Mode.Companion;
        String str = ((TranslationService) this.dispatcher).gameTitle;
        tvConnection.getClass();
        return !TvConnection.isBlank(str);
    }

    /**
     * Creates the map on first use and keys each annotation by its annotationType, so a second
     * annotation of the same type replaces the first. snapshot copies this map.
     */
    public void putAnnotation(Annotation annotation) {
        if (((HashMap) this.dispatcher) == null) {
            this.dispatcher = new HashMap();
        }
        ((HashMap) this.dispatcher).put(annotation.annotationType(), annotation);
    }

    /**
     * Returns the span buffer that applySpan creates, or null before applySpan has marked any
     * match.
     */
    @Override
    public Object getTextData() {
        return (SpanBuffer) this.query;
    }

    /**
     * Resolves only the host named by the LanguageInfo in query, to the single address held in
     * dispatcher. The match uses String.equals, so it is exact and case-sensitive, and any other
     * name raises UnknownHostException.
     */
    @Override
    public List lookup(String str) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(str, "hostname");
        if (str.equals(((LanguageInfo) this.query).host)) {
            return CollectionsKt.listOf((InetAddress) this.dispatcher);
        }
        throw new UnknownHostException(str);
    }

    /**
     * Every kind delegates to the translation service in query.
     */
    @Override
    public boolean isReady() {
        switch (this.kind) {
            case 13:
                return ((TranslationService2) this.query).isReady();
            default:
                return ((TranslationService2) this.query).isReady();
        }
    }

    @Override
    public void setLanguage(String str) {
        // Both branches reject a null name and then pass it to the service in query.
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(str, "name");
                ((TranslationService2) this.query).setLanguage(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "name");
                ((TranslationService2) this.query).setLanguage(str);
                return;
        }
    }

    @Override
    public Object transform(SaverScope saveScope, Object obj) {
        return ((Function2) this.query).invoke(saveScope, obj);
    }

    /**
     * Marks input between start and end with a SpanMarker for the match and always returns true.
     * When the flag with value 4 is set in mc.flags, nothing is marked. The buffer is built on the
     * first marked match, wrapping input when it is already Spannable and copying it into a
     * SpannableString otherwise. Later calls reuse that buffer even when a different input is
     * passed.
     */
    @Override
    public boolean applySpan(CharSequence input, int start, int end, MatchCallback mc) {
        if ((mc.flags & 4) > 0) {
            return true;
        }

        if (query == null) {
            query = new SpanBuffer(
                    input instanceof Spannable
                            ? (Spannable) input
                            : new SpannableString(input)
            );
        }

        ((KeyStore2) dispatcher).getClass();

        SpanMarker marker = new SpanMarker(mc);

        SpanBuffer spanText = (SpanBuffer) query;

        int flags = 33;

        spanText.setSpan(marker, start, end, flags);

        return true;
    }
    /**
     * Adds to the same ordered set that removeNode uses; as there, only attached nodes are
     * accepted.
     */
    public void addNode(NodeCoordinator nodeCoordinator) {
        if (nodeCoordinator.isAttached()) {
            ((ComparatorTreeSet) this.query).add(nodeCoordinator);
        } else {
            AppUtils3.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    @Override
    public String getLanguage() {
        switch (this.kind) {
            case 13:
                return ((TranslationService2) this.query).getLanguage();
            default:
                return ((TranslationService2) this.query).getLanguage();
        }
    }

    @Override
    public List translateList(List list) {
        switch (this.kind) {
            case 13:
                Iterable iterable = (Iterable) list;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    PackMatch packMatch = (PackMatch) ((TranslationLambda) this.dispatcher).invoke((String) it.next());
                    arrayList3.add(packMatch != null ? packMatch.text : null);
                }
                ArrayList results = CollectionUtils.toMutableList(arrayList3);
                IntRange indices = CollectionsKt.getIndices((Collection) list);
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = indices.iterator();
                while (it2.hasNext()) {
                    Object next = ((IntIterator) it2).next();
                    if (results.get(((Number) next).intValue()) == null) {
                        arrayList4.add(next);
                    }
                }
                if (!arrayList4.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it3 = arrayList4.iterator();
                    while (it3.hasNext()) {
                        arrayList5.add((String) list.get(((Number) it3.next()).intValue()));
                    }
                    List translateList = ((TranslationService2) this.query).translateList(arrayList5);
                    // The engine must return exactly one result per text sent; any other count
                    // fails with IllegalArgumentException.
                    if (translateList.size() != arrayList4.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (Pair2 headerPair : (ArrayList<Pair2>) CollectionUtils.zip(arrayList4, (Iterable) translateList)) {
                        results.set(((Number) headerPair.first).intValue(), (String) headerPair.second);
                    }
                }
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it4 = results.iterator();
                while (it4.hasNext()) {
                    String str = (String) it4.next();
                    // A null still left after merging, such as a null answer from the engine,
                    // fails here instead of reaching the caller.
                    if (str == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    arrayList6.add(str);
                }
                return arrayList6;
            default:
                // Other kinds translate the whole list with the service in query and, when
                // isAutoTranslateEnabled holds, reformat each result with formatLines.
                List translateList2 = ((TranslationService2) this.query).translateList(list);
                if (isAutoTranslateEnabled()) {
                    Iterable iterable2 = (Iterable) translateList2;
                    Regex pattern = TextNormalizer.emptyText;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it5 = iterable2.iterator();
                    while (it5.hasNext()) {
                        String str2 = (String) it5.next();
                        arrayList.add(TextNormalizer.formatLines(str2));
                    }
                    translateList2 = arrayList;
                }
                return translateList2;
        }
    }

    /**
     * Applies a batch of edit commands, in order, to the EditBuffer in dispatcher, then builds a
     * new Context2 from the buffer's text, selection and composition, stores it in query and
     * returns it. If any command throws, the error message records the buffer length, composition,
     * selection and the rendered batch, and the original exception is kept as the cause. Commands
     * applied before the failure stay applied.
     */
    public Context2 applyEdits(List list) {
        EditCommand command = null;
        try {
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                // command is declared outside the loop so the one being applied when an exception
                // hits reaches the ChannelCallback that renders the batch.
                command = (EditCommand) list.get(i2);
                command.applyTo((EditBuffer) this.dispatcher);
            }
        } catch (Exception e) {
            StringBuilder errorMessage = new StringBuilder();
            int length = ((EditBuffer) this.dispatcher).text.length();
            String composition = String.valueOf(((EditBuffer) this.dispatcher).composition());
            EditBuffer buffer = (EditBuffer) this.dispatcher;
            errorMessage.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRange2.toDisplayString(PsnScreenHelpers.rangeOf(buffer.selectionStart, buffer.selectionEnd)) + "):");
            errorMessage.append('\n');

            ChannelCallback transform = new ChannelCallback(19, command, this);
            CollectionUtils.joinTo((List) list, errorMessage, transform, 60);
            String errorText = errorMessage.toString();
            Intrinsics.checkNotNullExpressionValue(errorText, "StringBuilder().apply(builderAction).toString()");

            throw new RuntimeException(errorText, e);
        }
        EditBuffer buffer2 = (EditBuffer) this.dispatcher;
        buffer2.getClass();
        AnnotatedText text = new AnnotatedText(6, buffer2.text.toString(), null);
        EditBuffer buffer3 = (EditBuffer) this.dispatcher;
        long rangeOf = PsnScreenHelpers.rangeOf(buffer3.selectionStart, buffer3.selectionEnd);

        TextRange2 selectionRange = new TextRange2(rangeOf);
        // When the previous state's selection is reversed, the new selection gets its ends
        // swapped, max first and min second, so it stays reversed; otherwise the buffer's range is
        // used as is. With an old selection of 7..3 and a buffer range of 3..7, the result is
        // 7..3.
        if (TextRange2.isReversed(((Context2) this.query).selection)) {
            selectionRange = null;
        }

        long rangeToCheck = selectionRange != null ? selectionRange.packedValue : PsnScreenHelpers.rangeOf(TextRange2.maxOffset(rangeOf), TextRange2.minOffset(rangeOf));

        TextRange2 range2 = (TextRange2) ((EditBuffer) this.dispatcher).composition();

        Context2 newEditor = new Context2(text, rangeToCheck, range2);
        this.query = newEditor;

        return newEditor;
    }

    /**
     * Builds a Response from the string in query and a read-only copy of the annotation map, so
     * later putAnnotation calls do not alter a Response already returned. With no map yet, an
     * empty map is used.
     */
    public Response snapshot() {
        Map map;
        if (((HashMap) this.dispatcher) == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.dispatcher));
        }
        return new Response((String) this.query, map);
    }

    /**
     * Returns every byte written so far followed by the closing delimiter "--boundary--" and CRLF,
     * encoded as UTF-8. The stream is not reset, so a second call yields the same body plus
     * anything written in between.
     */
    public byte[] buildMultipartBody() {
        byte[] byteArray = ((ByteArrayOutputStream) this.dispatcher).toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        String epilogueString = CrossedStrings.appendAll(new StringBuilder("--"), (String) this.query, "--\r\n");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = epilogueString.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return ArraysKt.plus(byteArray, bytes);
    }

    /**
     * When the ScreenManager in dispatcher has a parent screen, forwards the create event to that
     * screen's parent fragment manager lifecycle dispatcher, always passing true whatever z is.
     */
    public void dispatchOnCreate(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnCreate(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent forwarding as dispatchOnCreate, for the start event.
     */
    public void dispatchOnStart(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnStart(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent forwarding as dispatchOnCreate, for the resume event.
     */
    public void dispatchOnResume(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnResume(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent forwarding as dispatchOnCreate, for the pause event.
     */
    public void dispatchOnPause(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnPause(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnStop(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnStop(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnDestroy(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnDestroy(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnSaveState(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnSaveState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnActivityCreated(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnViewCreated(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchOnDestroyView(boolean z) {
        Screen parent = ((ScreenManager) this.dispatcher).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnDestroyView(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.query).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (z) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return ((ComparatorTreeSet) this.query).toString();
            case 22:
                return "Bounds{lower=" + this.query + " upper=" + this.dispatcher + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public String translate(String str) {
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(str, "text");
                PackMatch packMatch = (PackMatch) ((TranslationLambda) this.dispatcher).invoke(str);
                String cached;
                if (packMatch != null) {
                    cached = packMatch.text;
                    if (cached != null) {
                        return cached;
                    }
                }
                return ((TranslationService2) this.query).translate(str);
            default:
                Intrinsics.checkNotNullParameter(str, "text");
                String translate = ((TranslationService2) this.query).translate(str);
                return isAutoTranslateEnabled() ? TextNormalizer.formatLines(translate) : translate;
        }
    }

    /**
     * Appends one text/plain form-data part: writePart writes the boundary line and headers, then
     * the UTF-8 value and a closing CRLF follow. Every field must be written before
     * buildMultipartBody adds the closing delimiter.
     */
    public void writeFormField(String name, String value) throws IOException {
        writePart("Content-Disposition: form-data; name=\"" + name + "\"\r\nContent-Type: text/plain; charset=utf-8");
        ByteArrayOutputStream output = (ByteArrayOutputStream) this.dispatcher;
        String escapedValue = value;

        Charset utf8Charset = Charsets.UTF_8;

        byte[] escapedBytes = escapedValue.getBytes(utf8Charset);
        Intrinsics.checkNotNullExpressionValue(escapedBytes, "getBytes(...)");
        output.write(escapedBytes);

        String crlf = "\r\n";
        byte[] crlfBytes = crlf.getBytes(utf8Charset);
        Intrinsics.checkNotNullExpressionValue(crlfBytes, "getBytes(...)");
        output.write(crlfBytes);
    }

    /**
     * Maps a backend name to a new CctBackendFactory instance. The first call reads the
     * name-to-class map from the metadata of the TransportBackendDiscovery service and keeps it in
     * dispatcher. Later calls reuse that map without asking PackageManager again, even when the
     * first read failed and left an empty map.
     */
    public CctBackendFactory getBackend(String name) {
        if (((Map) this.dispatcher) == null) {
            Context context = (Context) this.query;
            Map map;
            BaseBundle metadata = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                map = new HashMap();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys starting with "backend:" count, and each
                    // comma-separated name, trimmed and non-empty, maps to the key without that
                    // 8-character prefix. Key "backend:a.B" with value "x, ,y" maps both x and y
                    // to a.B. A name listed under two keys ends up with whichever key is read
                    // last.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        String[] split = ((String) value).split(",", -1);
                        for (String name2 : split) {
                            String trim = name2.trim();
                            if (!trim.isEmpty()) {
                                map.put(trim, key.substring(8));
                            }
                        }
                    }
                }
            }
            this.dispatcher = map;
        }
        // Unknown names give null. A known class is loaded by name and built through its
        // no-argument constructor, so every call creates a fresh instance. Lookup and construction
        // failures are logged under the BackendRegistry tag and also give null.
        String str = (String) ((Map) this.dispatcher).get(name);
        if (str == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(str).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str, e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate " + str, e5);
            return null;
        }
    }

    /**
     * Returns the lazy value kept in dispatcher by the kind 0 constructor; Callback4 computes it
     * on first access.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((ValueHolder) this.dispatcher).getValue();
    }

    /**
     * Writes the part opener as UTF-8: a "--" plus boundary line, the given header lines, then two
     * CRLFs, the blank line that separates headers from content. With boundary multipart-X and
     * headers H, it writes "--multipart-X", CRLF, H, CRLF, CRLF.
     */
    public void writePart(String headers) throws IOException {
        ByteArrayOutputStream output = (ByteArrayOutputStream) this.dispatcher;

        String boundary = (String) this.query;
        String crlf = "\r\n";
        String partHeaders = "--" + boundary + crlf + headers + crlf + crlf;

        Charset utf8Charset = Charsets.UTF_8;
        byte[] headerBytes = partHeaders.getBytes(utf8Charset);
        Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
        output.write(headerBytes);
    }
}
