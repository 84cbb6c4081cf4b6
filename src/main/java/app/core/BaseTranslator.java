/*
 * Translates a text through a remote service with one batch request per call. The whole text is
 * looked up in the cache first; otherwise it is split into pieces, speaker labels are learned,
 * per-piece cache hits are reused, and all-caps lines are re-cased before the rest go to the
 * subclass's requestBatch. Failures and rate limits set blockedUntil, rateLimited and lastError,
 * which later calls read to route text to the local translator instead. Good pieces are cached one
 * by one, and the joined result is cached as a whole only when no piece fell back. Subclasses
 * supply the request data, cache key, target language, batch call and retry delay.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
// Base for remote translators. Results are cached, speaker names are learned,
// all-caps lines get their case restored before they are sent, and the local
// translator takes over while the service is blocked or failing.
public abstract class BaseTranslator implements TranslationService2 {

    /**
     * Holds translations under cacheKey keys, for whole texts and for single pieces alike.
     */
    public final JsonLineCache cache;
    /**
     * Its run() gives the current time, which is compared with blockedUntil and added to retry
     * delays to set it.
     */
    public final Clock clock;
    /**
     * Optional app-side limiter; when it is null the tryAcquire check is skipped. A server
     * concurrency limit can lower its limit.
     */
    public final RateLimiter rateLimiter;

    // Lowercased speaker names learned from the text.
    public final ConcurrentHashMap.KeySetView<String, Boolean> names;

    // Delay before the service is called again after a failure.
    public abstract long getRetryBackoff();

    // Clock time until which the service is not called.
    public long blockedUntil;

    // True when the current block comes from a rate limit or a retryable
    // failure; while it lasts, text goes straight to the local translator.
    public boolean rateLimited;

    // The most recent request status, reset on the next successful response;
    // null while the service is behaving normally.
    public volatile RequestStatus lastError;

    /**
     * Builds the per-call data handed to requestBatch; translate calls it before the cache lookup,
     * so it runs even when the cache answers.
     */
    public abstract Object prepareRequest(String text, String language);

    // On-device translator used as fallback; may be null.
    public final TranslationService2 localTranslator;

    @Override
    public boolean isLocal() {
        return false;
    }

    // Extra words merged with the learned names when restoring case; empty by default.
    public Set<String> getStopWords() {
        return EmptySetHolder.INSTANCE;
    }

    /**
     * Used as the cache key for whole texts and for single pieces, always together with the
     * current target language.
     */
    public abstract String cacheKey(String data, String language);

    // Provider name shown in fallback log messages.
    public String getProviderName() {
        return "deepl";
    }

    /**
     * Minimum block for retryable failures in applyBackoff: 20 s unless overridden.
     */
    public long getBackoffMillis() {
        return 20000L;
    }

    /**
     * Language passed to prepareRequest, cacheKey and requestBatch on each translate call.
     */
    public abstract String getTargetLanguage();

    // The model or game name the request is made for; the AI translator gives its own.
    public String getModelName() {
        return getTargetLanguage();
    }

    @Override
    public List translateAll(List texts) {
        // Batch entry point, handed to TranslationUtils together with this translator.
        return TranslationUtils.translateAll(this, texts);
    }

    // Called after a translation for this request has been acquired.
    public void onTranslated(String source, String translation, String language) {
    }

    public abstract List requestBatch(ArrayList fixedForApi, Object data, String language, List speakerNames)
            throws IOException, JSONException;

    /**
     * localTranslator may be null; then translateLocally throws and tryLocalTranslation returns
     * null.
     */
    public BaseTranslator(TranslationService2 localTranslator, JsonLineCache cache, Clock clock, RateLimiter rateLimiter) {
        this.localTranslator = localTranslator;
        this.cache = cache;
        this.clock = clock;
        this.rateLimiter = rateLimiter;
        // A concurrent key set, so names can be learned and copied with toSet from different
        // threads without extra locking.
        this.names = ConcurrentHashMap.newKeySet();
        this.wordFilter = new SpeakerWords();
    }

    // Learns the speaker names in the given text and passes it on to the local
    // translator too.
    @Override
    public final void setLanguage(String name) {
        // Pass one stores every token of two or more characters, lowercased in the ROOT locale so
        // the result does not depend on the device locale.
        List<String> parts = StringUtils.split(name, new char[]{}, 0, 6);
        ArrayList<String> destination = new ArrayList<>();
        for (String part : parts) {
            if (part.length() >= 2) {
                destination.add(part);
            }
        }
        for (String token : destination) {
            Locale locale = Locale.ROOT;
            String token1 = StringUtils.lowerCase(locale, "ROOT", token, locale, "toLowerCase(...)");

            names.add(token1);
        }
        // Capitalized words that are not common words become kept names.
        SpeakerWords filter = this.wordFilter;
        List<String> words = StringUtils.split(name, new char[]{}, 0, 6);
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String word : words) {
            if (word.length() > 0) {
                nonEmpty.add(word);
            }
        }
        ArrayList<String> learned = new ArrayList<>();
        // Pass two keeps a word only if it has at least two letters, contains nothing but letters,
        // straight or curly apostrophes and hyphens, starts with a capital, and its lowercase form
        // is not in COMMON_WORDS.
        for (String word : nonEmpty) {
            int letters = 0;
            for (int pos = 0; pos < word.length(); pos++) {
                if (Character.isLetter(word.charAt(pos))) {
                    letters++;
                }
            }
            String candidate = null;
            if (letters >= 2) {
                boolean wordLike = true;
                for (int pos = 0; pos < word.length(); pos++) {
                    char ch = word.charAt(pos);
                    if (!Character.isLetter(ch) && ch != '\'' && ch != '\u2019' && ch != '-') {
                        wordLike = false;
                        break;
                    }
                }
                if (wordLike && Character.isUpperCase(word.charAt(0))) {
                    Locale locale = Locale.ROOT;
                    String lower = StringUtils.lowerCase(locale, "ROOT", word, locale, "toLowerCase(...)");
                    if (!SpeakerWords.COMMON_WORDS.contains(lower)) {
                        boolean hasLowercase = false;
                        for (int pos = 0; pos < word.length(); pos++) {
                            if (Character.isLowerCase(word.charAt(pos))) {
                                hasLowercase = true;
                                break;
                            }
                        }
                        // Mixed-case words are kept as written.
                        if (hasLowercase) {
                            candidate = word;
                        } else {
                            // All-caps word: only the first letter stays capital.
                            String head = word.substring(0, 1);
                            String tail = word.substring(1);
                            Locale locale1 = Locale.ROOT;
                            // The whole tail is lowercased, so MARY-ANN becomes Mary-ann.
                            candidate = head.concat(StringUtils.lowerCase(locale1, "ROOT", tail, locale1, "toLowerCase(...)"));
                        }
                    }
                }
            }
            if (candidate != null) {
                learned.add(candidate);
            }
        }
        // kept is a set, so a name learned again adds no duplicate.
        filter.kept.addAll(learned);
        TranslationService2 local = this.localTranslator;
        if (local != null) {
            // The local translator receives the original string unchanged.
            local.setLanguage(name);
        }
    }

    // Records a failure: rate limits apply the server's retry window, other
    // errors a classified status and a backoff.
    public final void handleError(Exception exception) {
        // Mirrors the RateLimitException and IOException branches of translate.
        if (exception instanceof RateLimitException) {
            this.applyServerRetryAfter(((RateLimitException)exception).info);
            return;
        }
        // lastError is written only when the status changes; applyBackoff then sets how long calls
        // are blocked and whether rateLimited holds.
        RequestStatus classified = StatusCodes.classifyException(exception);
        RequestStatus previous = this.lastError;
        if (previous != classified) {
            this.lastError = classified;
        }
        this.applyBackoff(exception);
    }

    // Translates on this device -- the escape hatch for rate limits and offline.
    public final String translateLocally(String text, String language) {
        TranslationService2 local = this.localTranslator;
        // Without a local translator, an IOException escapes undeclared through sneakyThrow
        // instead of a value being returned.
        if (local == null) throw sneakyThrow(new IOException("no local translator"));
        String result = local.translate(text);
        // The hook runs here too, so it sees local results as well as service results.
        onTranslated(text, result, language);
        return result;
    }

    @Override
    public String translate(String text) {
        String language = getTargetLanguage();
        Object request = prepareRequest(text, language);
        // Whole-text hit: nothing is split, learned or sent.
        String database = cache.get(cacheKey(text, language));
        if (database != null) {
            onTranslated(text, database, language);
            return database;
        }
        // Pieces keep their order; indices into this list tie together the per-piece cache hits,
        // the texts to send and the final join.
        List<TextPiece> fixedForApi = DialogueFormatter.formatText(text);
        List<String> speakers = new ArrayList<>();
        for (TextPiece subtitleData : fixedForApi) {
            String text1 = subtitleData.text;
            String speaker = null;
            // A non-translatable piece ending in ': ' is a speaker label. For example, 'ANNA: '
            // yields 'ANNA', which setLanguage stores as 'anna' in names and as 'Anna' in kept,
            // unless it is a common word.
            if (!subtitleData.translatable && StringUtils.endsWith(text1, ": ")) speaker = StringUtils.dropLast(2, text1);
            if (speaker != null) {
                speakers.add(speaker);
            }
        }
        for (String speaker : speakers) {
            setLanguage(speaker);
        }
        ConcurrentHashMap.KeySetView<String, Boolean> kept = names;
        // Snapshot of the learned names plus the stop words, taken once per call and handed to
        // appendWord for re-casing.
        LinkedHashSet knownWords = UiUtilsKt.plusElements(CollectionsKt.toSet(kept), this.getStopWords());
        ArrayList cachedPieces = new ArrayList(CollectionsKt.collectionSizeOrDefault(fixedForApi, 10));
        Iterator<TextPiece> it = fixedForApi.iterator();
        while (it.hasNext()) {
            TextPiece subtitleText = it.next();
            // Non-translatable pieces get null here, but they are never sent, because the filter
            // below checks translatable first.
            cachedPieces.add(subtitleText.translatable ? cache.get(cacheKey(subtitleText.text, language)) : null);
        }
        // available starts as the cache hits and is filled in as answers arrive; the final join
        // reads from it.
        ArrayList available = CollectionUtils.copyToList(cachedPieces);
        Iterable indices = CollectionsKt.getIndices(fixedForApi);
        ArrayList inds = new ArrayList();
        for (Object element : indices) {
            int i = ((Number) element).intValue();
            boolean translatable = fixedForApi.get(i).translatable;
            // Only translatable pieces without a cache hit are sent; inds records their positions,
            // so answer k belongs to piece inds[k].
            if (translatable && available.get(i) == null) inds.add(element);
        }
        ArrayList textsToTranslate = new ArrayList(CollectionsKt.collectionSizeOrDefault(inds, 10));
        for (Object ind : inds) {
            String source = fixedForApi.get(((Number) ind).intValue()).text;
            int length = source.length();
            int letters = 0;
            boolean hasLowercase = false;
            // The scan stops at the first lowercase letter, so letters counts only the letters
            // before it; any lowercase letter rules re-casing out anyway.
            for (int pos = 0; pos < length; pos++) {
                char ch = source.charAt(pos);
                if (Character.isLowerCase(ch)) {
                    hasLowercase = true;
                    break;
                }
                if (Character.isLetter(ch)) {
                    letters++;
                }
            }
            // All-caps lines of more than one word are re-cased word by word.
            if (!hasLowercase && letters >= 2 && StringUtils.contains(StringsKt.trim(source).toString(), ' ')) {
                // For example, 'I SAW HIM' is re-cased, while 'OK' (no space after trimming) and
                // 'Hi THERE' (has lowercase) are sent as they are.
                StringBuilder result = new StringBuilder(source.length());
                StringBuilder word = new StringBuilder();
                // Starts true and is set again after terminal punctuation; it is passed by
                // reference, so appendWord sees the current sentence state.
                Ref.BooleanRef sentenceStart = new Ref.BooleanRef();
                sentenceStart.element = true;
                int sourceLength = source.length();
                for (int pos = 0; pos < sourceLength; pos++) {
                    char ch = source.charAt(pos);
                    // Any character that is not a letter or apostrophe ends the current word, so
                    // DON'T stays one word while spaces and hyphens split.
                    if (!Character.isLetter(ch) && (ch != '\'' && ch != '\u2019')) {
                        ComposeUtils.appendWord(word, sentenceStart, knownWords, result);
                        // The flag is set after the preceding word has been appended, so it
                        // affects only the next word.
                        if (ch == '!' || ch == '.' || ch == '?' || ch == '\u2026') {
                            sentenceStart.element = true;
                        }
                        result.append(ch);
                    } else {
                        word.append(ch);
                    }
                }
                // Flushes the last word when the text ends in a letter.
                ComposeUtils.appendWord(word, sentenceStart, knownWords, result);
                source = result.toString();
            }
            // textsToTranslate stays aligned with inds: entry k is the possibly re-cased text of
            // piece inds[k].
            textsToTranslate.add(source);
        }
        // The block is checked only when something must be sent; a text fully answered by the
        // cache never falls back.
        if (!textsToTranslate.isEmpty() && ((Number) clock.run()).longValue() < this.blockedUntil) {
            // A rate-limit block goes straight to translateLocally, which throws when there is no
            // local translator.
            if (this.rateLimited) {
                logFallback("dakikal\u0131k hizmet s\u0131n\u0131r\u0131");
                return translateLocally(text, language);
            }
            // Other blocks try the local translator, and if it is missing or fails, the service is
            // called anyway.
            String local = tryLocalTranslation(text);
            if (local != null) {
                RequestStatus status = lastError;
                // The reason shows lastError, or a default word when it is null.
                String reason = "yeniden deneme beklemesi (" + (status == null ? "bekleme" : String.valueOf(status)) + ")";
                logFallback(reason);
                onTranslated(text, local, language);
                return local;
            }
        }
        // When the app-side limiter gives no permit, the local translator is tried, and the
        // service is still called if that gives nothing.
        if (!textsToTranslate.isEmpty() && rateLimiter != null && !rateLimiter.tryAcquire()) {
            String local = tryLocalTranslation(text);
            if (local != null) {
                logFallback("uygulama dakikal\u0131k s\u0131n\u0131r\u0131");
                onTranslated(text, local, language);
                return local;
            }
        }
        List translated;
        try {
            // Nothing to send: every translatable piece keeps its cache hit.
            if (textsToTranslate.isEmpty()) {
                translated = EmptyList.INSTANCE;
            } else {
                ConcurrentHashMap.KeySetView keptWords = wordFilter.kept;
                // Only kept names that occur in the newline-joined batch text are passed as
                // speaker names.
                translated = this.requestBatch(textsToTranslate, request, language,
                        NameFilter.usedIn((Collection) CollectionsKt.toSet(keptWords), CollectionUtils.joinToText(textsToTranslate, "\n", null, null, null, 62), true));
                if (this.lastError != null) {
                    lastError = null;
                }
            }
        }
        catch (RateLimitException exception) {
            this.applyServerRetryAfter(exception.info);
            logFallback("dakikal\u0131k hizmet s\u0131n\u0131r\u0131");
            return translateLocally(text, language);
        }
        catch (AccessException exception1) {
            // Access errors are rethrown undeclared, with no local fallback and no backoff.
            throw sneakyThrow(exception1);
        }
        catch (IOException exception) {
            RequestStatus status = StatusCodes.classifyException(exception);
            RequestStatus previous = this.lastError;
            if (previous != status) {
                this.lastError = status;
            }
            this.applyBackoff(exception);
            logFallback("hizmet durumu: " + status);
            return translateLocally(text, language);
        }
        catch (JSONException ignored) {
            // An unparseable response counts as an unreachable service.
            RequestStatus status = RequestStatus.UNREACHABLE;
            RequestStatus previous = this.lastError;
            if (previous != status) {
                this.lastError = status;
            }
            // A null exception is never retryable, so rateLimited becomes false and blocked calls
            // still try the service when local translation gives nothing.
            this.applyBackoff(null);
            logFallback("hizmet durumu: " + status);
            return translateLocally(text, language);
        }
        // n2 indexes the answers and i the pieces; requestBatch has to return one answer per sent
        // text, in the same order.
        int n2 = 0;
        boolean mixedLanguage = false;
        Iterator indIterator = inds.iterator();
        while (indIterator.hasNext()) {
            final int index = n2++;
            final int i = ((Number) indIterator.next()).intValue();
            String source = fixedForApi.get(i).text;
            boolean isEmpty = StringsKt.isBlank((CharSequence) translated.get(index));
            boolean fallback = false;
            // Only the AI translator gets this check; answers from other services are used as
            // returned unless blank.
            if (this instanceof AiTranslator) {
                boolean targetEmpty = isEmpty;
                // An empty or unchanged answer is retried on the local translator.
                if (!targetEmpty) {
                    String normalizedText = SourceTextCanon.canon(source);
                    String normalizedResult = SourceTextCanon.canon((String) translated.get(index));
                    // blocksLocalFallback compares the normalized source and answer with threshold
                    // 0.9; a match means the answer is treated as untranslated.
                    boolean matches = SourceTextCanon.blocksLocalFallback(normalizedText, normalizedResult, 0.9);
                    if (matches) targetEmpty = true;
                }
                if (targetEmpty) {
                    String local = tryLocalTranslation(source);
                    // The local answer is used only if it is not blank and does not itself match
                    // the source in the same way.
                    if (local != null && !StringsKt.isBlank(local) && !SourceTextCanon.blocksLocalFallback(SourceTextCanon.canon(source), SourceTextCanon.canon(local), 0.9)) {
                        logFallback("bo\u015f veya de\u011fi\u015fmemi\u015f yan\u0131t");
                        available.set(i, local);
                        fallback = true;
                    }
                }
            }
            // A non-blank answer that was not replaced is stored and cached per piece, including
            // an unchanged AI answer when the local retry gave nothing.
            if (!isEmpty && !fallback) {
                available.set(i, translated.get(index));
                cache.put(cacheKey(source, language), (String) translated.get(index));
            } else {
                // Blank or locally replaced pieces are not cached and they prevent the whole-text
                // entry below, so the text is sent again next time.
                mixedLanguage = true;
            }
        }
        // All pieces, speaker labels included, are joined with no separator by SegmentJoiner from
        // available and the piece list.
        String database2 = CollectionUtils.joinToText(CollectionsKt.getIndices(fixedForApi), "", null, null, new SegmentJoiner(available, (ArrayList) fixedForApi, 0), 30);
        if (!mixedLanguage) {
            cache.put(cacheKey(text, language), database2);
        }
        // The hook runs for every returned result, cached or not.
        onTranslated(text, database2, language);
        return database2;
    }

    // Capitalized names learned from the text; those appearing in a batch are
    // sent along with the request.
    public final SpeakerWords wordFilter;

    // Best-effort local translation: null when there is no local translator or
    // it fails; an interruption is passed on.
    public final String tryLocalTranslation(String text) {
        // Any Exception other than InterruptedException is swallowed, so a failure looks to
        // callers like a missing local translator.
        String result = null;
        try {
            TranslationService2 local = this.localTranslator;
            if (local != null) {
                result = local.translate(text);
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // Rethrown so a thread interrupt is not lost.
                throw sneakyThrow(e);
            }
        }
        return result;
    }

    // Applies the server's retry delay, clamped to 1-20 s, and its concurrency limit.
    public final void applyServerRetryAfter(ErrorBody body) {
        // The server's concurrency limit can only lower the app limit, never below 1. With limit
        // 5, a server value of 2 gives 2, a value of 0 gives 1, and a value of 8 keeps 5.
        Number concurrentLimit = body.limit;
        if (concurrentLimit != null) {
            int concurrent = concurrentLimit.intValue();
            RateLimiter limiter = this.rateLimiter;
            if (limiter != null) {
                // Locked on the limiter so this read-min-write of limit is not interleaved with
                // other updates made under the same lock.
                synchronized (limiter) {
                    limiter.limit = Math.max(1, Math.min(limiter.limit, concurrent));
                }
            }
        }
        long now = ((Number)this.clock.run()).longValue();
        Long retryAfterMillis = body.retryAfter;
        // Without a server delay the block lasts 20 s; the clamp turns 45000 into 20000 and 300
        // into 1000.
        long offsetMillis = retryAfterMillis != null ? retryAfterMillis.longValue() : 20000L;
        long blockedForMillis = UiHelpers.coerceInLong(offsetMillis, 1000L, 20000L);
        this.blockedUntil = now + blockedForMillis;
        // Marks a rate-limit block, which sends text straight to the local translator until
        // blockedUntil passes.
        this.rateLimited = true;
    }

    // Optional sink for fallback log messages; null means silent.
    public static volatile ActionInvoker2 logger;

    public final void logFallback(String reason) {
        // Read once into a local, so a concurrent change to the static field cannot make it null
        // between the check and the call.
        ActionInvoker2 local = BaseTranslator.logger;
        if (local != null) {
            local.invoke("\u00e7eviri: \u00fccretsiz yedek: " + this.getProviderName() + ' ' + reason);
        }
    }

    // Blocks the service for the retry delay; retryable failures wait at least
    // getBackoffMillis().
    public final void applyBackoff(Exception exception) {
        // Only a TranslationException flagged retryable counts; any other exception, and null,
        // does not.
        TranslationException re = exception instanceof TranslationException ? (TranslationException)exception : null;
        boolean retryable = re != null && re.retryable;
        long now = ((Number)this.clock.run()).longValue();
        long blockedForMillis = this.getRetryBackoff();
        if (retryable) {
            long hostPeriod = this.getBackoffMillis();
            // With the default 20000 and a retry backoff of 5000, a retryable error blocks for
            // 20000 and a non-retryable one for 5000.
            blockedForMillis = Math.max(blockedForMillis, hostPeriod);
        }
        this.blockedUntil = now + blockedForMillis;
        // rateLimited is cleared for non-retryable failures, so blocked calls try local first but
        // may still reach the service.
        this.rateLimited = retryable;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown as it is; the return
        // type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}
