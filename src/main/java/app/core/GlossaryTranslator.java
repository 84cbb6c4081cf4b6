/*
 * Translates text over HTTP on top of BaseTranslator by supplying its overridden hooks: cache
 * keys, per-key request context, stop words taken from the glossary's forbidden terms, fixed
 * backoffs and the batch request itself. With an empty target language, glossary mode applies.
 * Texts that hold glossary terms get a prefixed cache key and are sent as escaped markup, with
 * each term already replaced by its turkish value. The recent source texts for the current key are
 * kept as a newline-joined context. requestBatch runs the call, retries once on plain I/O
 * failures, turns HTTP statuses into TranslationException kinds and undoes the markup in the
 * results.
 */
package app.core;

import kotlin.ranges.IntRange;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.core.BoundedDeque;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
public final class GlossaryTranslator extends BaseTranslator {
    /**
     * Key that the history in recentSources belongs to. It is read and written only while holding
     * the recentSources lock, and a change of key empties the history.
     */
    public String currentKey;
    public final NetworkPolicy policy;
    public final Glossary glossary;
    public final Clock keyProvider;
    public final String targetLanguage;
    public final String sessionId;
    /**
     * Recent distinct source texts for currentKey, oldest first, capped by prepareRequest; the
     * deque also serves as the lock for that state.
     */
    public final BoundedDeque recentSources;
    /**
     * Set only when the trimmed session id is non-empty; while null, no usage is recorded.
     */
    public final UsageTracker tracker;
    // the HTTP client and the key as given, for the request (TaskRunnable kind 1)
    public final ComponentFactory pageSource;
    /**
     * The session id exactly as passed in, while sessionId holds it trimmed.
     */
    public final String sourceKey;

    public GlossaryTranslator(String sessionId, TranslationService2 localTranslator, JsonLineCache cache) {
        super(localTranslator, cache, CurrentTimeMillisFunction.INSTANCE, null);
        this.pageSource = ComponentFactory.httpClient;
        this.sourceKey = sessionId;
        this.policy = NetworkDefaults.defaultPolicy;
        this.glossary = Glossary.instance;
        this.keyProvider = null;
        this.targetLanguage = "";
        this.sessionId = StringsKt.trim(sessionId).toString();
        this.recentSources = new BoundedDeque();
        this.tracker = this.sessionId.length() > 0 ? (UsageTracker) UsageTracker.instance.getValue() : null;
        if (this.tracker != null) {
            this.tracker.track(this.sessionId);
        }
    }

    /**
     * In glossary mode, a text that contains glossary terms gets glossary.prefix in front, so its
     * cache entry is kept apart from the same text without terms marked. Otherwise the key is the
     * target language, then the current request tag (empty when absent), then the text.
     */
    @Override
    public final String cacheKey(String text, String language) {
        Intrinsics.checkNotNullParameter(text, "text");
        String target = this.targetLanguage;
        if (Intrinsics.areEqual(target, "")) {
            Glossary glossary = this.glossary;
            Intrinsics.checkNotNullParameter(glossary, "glossary");
            if (!((Collection) glossary.find(text)).isEmpty()) {
                text = glossary.prefix + "" + text;
            }
        } else {
            String tag = RequestContext2.currentTag();
            text = target + "" + (tag == null ? "" : tag) + "" + text;
        }
        return text;
    }

    /**
     * Returns the earlier source texts for this key joined by newlines, without text itself, then
     * records text unless it repeats the last entry. Example with no target: after sources A and B
     * for key k, a call with C returns A and B on two lines and the history becomes A, B, C. A
     * call with a different key clears the history first and gets an empty join.
     */
    @Override
    public final Object prepareRequest(String text, String key) {
        Intrinsics.checkNotNullParameter(text, "text");
        String joined;
        synchronized (recentSources) {
            if (!Intrinsics.areEqual(this.currentKey, key)) {
                recentSources.clear();
                this.currentKey = key;
            }
            joined = CollectionUtils.joinToString(recentSources, "\n", null, null, null, 62);
            if (!Intrinsics.areEqual(recentSources.lastOrNull(), text)) {
                recentSources.addLast(text);
                int size = recentSources.size;
                String target = this.targetLanguage;
                Intrinsics.checkNotNullParameter(target, "target");
                // keep more history when no target language is set
                if (size > (target.equals("") ? 10 : 3)) {
                    // The size check runs after the add, so at most one entry drops per call and
                    // the history never exceeds 10 (or 3): an 11th distinct text removes the
                    // oldest.
                    recentSources.removeFirst();
                }
            }
        }
        return joined;
    }

    /**
     * Returns the trimmed value from keyProvider, or null when there is no provider or it yields
     * null.
     */
    @Override
    public final String getModelName() {
        Clock keyProvider = this.keyProvider;
        if (keyProvider != null) {
            String key = (String) keyProvider.get();
            if (key != null) {
                return StringsKt.trim(key).toString();
            }
        }
        return null;
    }

    @Override
    public final String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public final Set getStopWords() {
        return glossary.forbiddenTerms;
    }

    /**
     * Both backoff hooks report a fixed 15 seconds.
     */
    @Override
    public final long getBackoffMillis() {
        return 15000L;
    }

    @Override
    public final long getRetryBackoff() {
        return 15000L;
    }

    /**
     * Sends the whole batch in one HTTP call and returns the results in input order; every failure
     * leaves through sneakyThrow as its original exception.
     */
    @Override
    public final List requestBatch(ArrayList texts, Object context, String prompt, List history) {
        try {
            ArrayList request = texts;
            String contextText = (String) context;
            Intrinsics.checkNotNullParameter(contextText, "context");
            ArrayList marked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
            for (String text : (ArrayList<String>) texts) {
                boolean glossaryMode = Intrinsics.areEqual(targetLanguage, "");
                String markedText = null;
                if (glossaryMode) {
                    Intrinsics.checkNotNullParameter(text, "text");
                    Glossary glossary = this.glossary;
                    Intrinsics.checkNotNullParameter(glossary, "glossary");
                    List matches = glossary.find(text);
                    if (!matches.isEmpty()) {
                        // Rebuilds the text from its matches: escaped plain segments alternate
                        // with each term's turkish value between markers. Matches must come in
                        // ascending, non-overlapping order, or substring is given a start below
                        // position and throws. Example: "my cat" with a match at start 3 and
                        // length 3 gives the escaped "my ", the marked term, then an empty rest.
                        StringBuilder sb = new StringBuilder();
                        int position = 0;
                        for (TermMatch termMatch : (List<TermMatch>) matches) {
                            String substring = text.substring(position, termMatch.start);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            sb.append(AppHelpers.escapeHtml(substring));
                            sb.append("");
                            sb.append(AppHelpers.escapeHtml(termMatch.turkish));
                            sb.append("");
                            position = termMatch.start + termMatch.length;
                        }
                        String rest = text.substring(position);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        markedText = sb.append(AppHelpers.escapeHtml(rest)).toString();
                    }
                }
                // Null stands for a text with no glossary match, which keeps marked aligned index
                // by index with texts.
                marked.add(markedText);
            }
            boolean hasMarkup = false;
            Iterator it = marked.iterator();
            while (it.hasNext()) {
                if (it.next() != null) {
                    hasMarkup = true;
                    break;
                }
            }
            if (hasMarkup) {
                // every text is sent as markup, plain ones with their special characters removed
                IntRange indices = CollectionsKt.getIndices(texts);
                request = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    String value = (String) marked.get(index);
                    if (value == null) {
                        String original = (String) texts.get(index);
                        Intrinsics.checkNotNullParameter(original, "text");
                        value = StringUtils.replace(StringUtils.replace(StringUtils.replace(original, "&", ""), "<", ""), ">", "");
                    }
                    request.add(value);
                }
            }
            BatchRequest call = new BatchRequest(this, request, contextText, hasMarkup);
            Pair2 response;
            try {
                response = (Pair2) call.execute();
            } catch (Exception e) {
                // one retry on I/O failures that are not translation errors or interruptions
                if (!(e instanceof IOException) || e instanceof TranslationException
                        || e instanceof InterruptedIOException || Thread.currentThread().isInterrupted()) {
                    throw e;
                }
                // The retry runs the same call object again; a second failure propagates.
                response = (Pair2) call.execute();
            }
            int status = ((Number) response.first).intValue();
            String body = (String) response.second;
            RequestStatus error = RequestStatus.UNREACHABLE;
            // On 2xx the body must carry a translations array with one entry per input text, each
            // read from its text field. An absent array or a count mismatch fails as UNREACHABLE
            // without the retry flag.
            if (200 <= status && status < 300) {
                JSONArray translations = new JSONObject(body).optJSONArray("translations");
                if (translations == null) {
                    throw new TranslationException(error, false);
                }
                if (translations.length() != texts.size()) {
                    throw new TranslationException(error, false);
                }
                IntRange range = RangesKt.until(0, translations.length());
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    results.add(translations.getJSONObject(((IntIterator) iterator).nextInt()).getString("text"));
                }
                if (hasMarkup) {
                    // Each result goes through the same fixed chain of five replacements to undo
                    // the request markup; the last three put <, > and & back.
                    ArrayList restored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                    for (String result : (ArrayList<String>) results) {
                        Intrinsics.checkNotNullParameter(result, "text");
                        restored.add(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(result, "", ""), "", ""), "", "<"), "", ">"),
                                "", "&"));
                    }
                    results = restored;
                }
                return results;
            }
            // 401 and 403 map to INVALID, 456 to QUOTA_EXCEEDED, and any other status stays
            // UNREACHABLE. Only 429 sets the exception's second flag. Example: 503 throws
            // UNREACHABLE with false, and 429 throws UNREACHABLE with true.
            if (status != 401 && status != 403) {
                if (status == 456) {
                    error = RequestStatus.QUOTA_EXCEEDED;
                }
            } else {
                error = RequestStatus.INVALID;
            }
            throw new TranslationException(error, status == 429);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and JSON errors are rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records a use of the session on every call when a tracker exists, then translates through
     * the base class.
     */
    @Override
    public final String translate(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        UsageTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.track(sessionId);
        }
        return super.translate(text);
    }

    @Override
    public final String getLanguage() {
        return targetLanguage;
    }

    /**
     * Reports ready without any check.
     */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final List translateList(List texts) {
        return translateAll(texts);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
