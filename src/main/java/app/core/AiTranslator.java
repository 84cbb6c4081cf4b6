/*
 * Translates lists of text lines through a language-model HTTP endpoint, on top of
 * BaseTranslator's cache, rate limiter and local translator. translateList and translate first try
 * corrections and cached results. They send the misses through executeWithRetry, parse the reply
 * with LlmApi, and hand anything still missing to the local translator. prepareRequest,
 * requestBatch and onTranslated keep a short history of recent lines for each target, guarded by a
 * lock on history: each request carries earlier lines as context, and later replies fill in their
 * translations. With account auth, executeWithRetry turns account errors into AccessException and
 * refuses calls for ten seconds after one.
 */
package app.core;

import kotlin.ranges.IntRange;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;
public final class AiTranslator extends BaseTranslator {
   public final Engine provider;
   public final AiModel model;
   public final ComponentFactory http;
   /**
    * Supplies the string getModelName trims and returns; that string is passed as the target
    * language for cache keys and history.
    */
   public final Clock apiKeyProvider;
   /**
    * Supplies the session token whose SHA-256 digest prefixes cache keys; see getCachedKey.
    */
   public final Clock sessionTokenProvider;
   public final LocalAiServer serverInfo;
   /**
    * Set to an empty string in the constructor; the empty case selects the tag- and player-aware
    * branches in cacheKey, prepareRequest and onTranslated, and the ten-entry history cap.
    */
   public final String prefix;
   public final List slangTerms;
   public final String customUrl;
   public final String prompt;
   /**
    * Keyed by SubtitleTextNormalizer.normalizeKey of the source text; consulted only when prefix
    * is empty and the model name is blank.
    */
   public final Map corrections;
   public final AccountAuth accountAuth;
   public final String normalizedId;
   /**
    * Recent source lines, with their translations once known; each access is synchronized on this
    * object, which also guards lastKey.
    */
   public final BoundedDeque history;
   public final Clock clock2;
   /**
    * Memo of the last session token and its digest, so getCachedKey hashes only when the token
    * changes.
    */
   public volatile KeyHash cachedKeyHash;
   public String lastKey;
   /**
    * Deadline in clock2 milliseconds paired with the AccessException to rethrow until then; null
    * until the first account error.
    */
   public volatile Pair2 rateLimitUntil;
   /**
    * Cleared by the 400 retry in requestBatch and set only in the constructor, so that retry runs
    * at most once per instance.
    */
   public volatile boolean retryAllowed;

   public AiTranslator(Engine provider, String rawId, AiModel model, TranslationService2 localTranslator, JsonLineCache cache, Clock apiKeyProvider, Clock sessionTokenProvider, LocalAiServer serverInfo, List slangTerms, String customUrl, String prompt, Map corrections, AccountAuth accountAuth, int defaultMask) {
      // Bit 0x2000 of defaultMask drops customUrl here too, so a masked-out custom URL still gets
      // the shared per-model limiter.
      super(localTranslator, cache, CurrentTimeMillisFunction.INSTANCE, rateLimiterFor(provider, model, (defaultMask & 0x2000) != 0 ? null : customUrl));
      this.provider = provider;
      this.model = model;
      this.http = ComponentFactory.httpClient;
      this.apiKeyProvider = apiKeyProvider;
      this.sessionTokenProvider = sessionTokenProvider;
      // Bits 0x400 and 0x10000 of defaultMask likewise null out serverInfo and accountAuth.
      this.serverInfo = (defaultMask & 0x400) != 0 ? null : serverInfo;
      this.prefix = "";
      this.slangTerms = slangTerms;
      this.customUrl = (defaultMask & 0x2000) != 0 ? null : customUrl;
      this.prompt = prompt;
      this.corrections = corrections;
      this.accountAuth = (defaultMask & 0x10000) != 0 ? null : accountAuth;
      this.normalizedId = StringUtils.trimmed(rawId).toString();
      this.clock2 = CurrentTimeMillisFunction.INSTANCE;
      // Starts with a null key and null hash, so a first getCachedKey call with no session token
      // returns this object without hashing.
      this.cachedKeyHash = new KeyHash(null, null);
      this.history = new BoundedDeque();
      this.retryAllowed = true;
   }

   /**
    * Builds the request with device credentials made from the given token and the account's client
    * and tenant ids, then POSTs it through the shared HTTP client; the pair is status code then
    * body.
    */
   public static final Pair2 postWithToken(Function1 buildRequest, AccountAuth auth, AiTranslator translator, int timeoutMs, String token) throws IOException {
      AiHttpRequest request = (AiHttpRequest) buildRequest.invoke(new DeviceCredentials(token, (String) auth.clientId, (String) auth.tenantId));
      return translator.http.sendRequest("POST", request.url, (Map) request.headers, request.body, timeoutMs);
   }

   // One shared limiter per provider and model; none for a custom endpoint.
   private static RateLimiter rateLimiterFor(Engine provider, AiModel model, String customUrl) {
      if (customUrl != null) {
         return null;
      }

      Integer perMinute = model.requestsPerMinute;
      if (perMinute == null) {
         return null;
      }

      int limit = perMinute;
      ConcurrentHashMap registry = RateLimiter.registry;
      // Example: provider id p and model id m give the key p:m, so every translator for that pair
      // shares one limiter sized by model.requestsPerMinute.
      String key = provider.id + ":" + model.id;
      Object limiter = registry.get(key);
      if (limiter == null) {
         limiter = new RateLimiter(limit);
         // Concurrent constructors may both miss the get; putIfAbsent makes whichever limiter
         // lands first the one all of them return.
         Object existing = registry.putIfAbsent(key, limiter);
         if (existing != null) {
            limiter = existing;
         }
      }

      return (RateLimiter) limiter;
   }

   /**
    * Prepends to the text, in turn, the target language, then either the prompt/slang/tag
    * fingerprint or the player tag, and finally the session-key digest, so keys differ across
    * targets, players and keys.
    */
   @Override
   public final String cacheKey(String text, String targetLanguage) {
      if (targetLanguage != null && targetLanguage.length() != 0) {
         text = StringConcat.concat(targetLanguage, "", text);
      }

      String language = this.prefix;
      if (!Intrinsics.areEqual(language, "")) {
         // Prompt and slang terms enter as SHA-256 digests, so editing either yields new keys
         // without making keys as long as the prompt.
         String promptHash = ExceptionsKt.sha256Hex(this.prompt);
         String slangHash = ExceptionsKt.sha256Hex(this.slangTerms.toString());
         String tag = RequestContext2.currentTag();
         text = language + "" + promptHash + "" + slangHash + "" + (tag == null ? "" : tag) + "" + text;
      }

      if (Intrinsics.areEqual(language, "")) {
         String player = (String) RequestContext2.playerTag.get();
         if (player != null) {
            text = "player:" + player + "" + text;
         }
      }

      // With no session token the digest is null and the key gets no key prefix.
      String hash = this.getCachedKey().hash;
      if (hash != null) {
         String keyed = "" + hash + "" + text;
         if (keyed != null) {
            text = keyed;
         }
      }

      return text;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   /**
    * Returns the trimmed value from apiKeyProvider, or null when the provider or its value is
    * absent; callers treat a blank result as the switch for corrections and line formatting.
    */
   @Override
   public final String getModelName() {
      Clock provider = this.apiKeyProvider;
      if (provider != null) {
         String value = (String) provider.get();
         if (value != null) {
            return StringUtils.trimmed(value).toString();
         }
      }

      return null;
   }

   @Override
   public final String getLanguage() {
      return this.prefix;
   }

   /**
    * Translates a batch in input order: slot i of the result belongs to sourceTexts[i]. Each slot
    * is filled from corrections, the cache, the model or the local translator.
    */
   @Override
   public final List translateList(List sourceTexts) {
      try {
         String modelName = this.getModelName();
         boolean blank = Mode.Companion.isBlank(modelName);
         JsonLineCache cache = this.cache;
         String language = this.prefix;
         // Corrections or cached translations first.
         ArrayList cached = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceTexts, 10));
         Iterator iterator = sourceTexts.iterator();
         while (iterator.hasNext()) {
            String text = (String) iterator.next();
            String value;
            // Corrections apply only when prefix is empty, the model name is blank and the map is
            // non-empty; a miss falls through to the cache.
            if (Intrinsics.areEqual(language, "") && blank && !this.corrections.isEmpty()) {
               value = (String) this.corrections.get(SubtitleTextNormalizer.normalizeKey(text));
            } else {
               value = null;
            }

            if (value == null) {
               value = cache.get(this.cacheKey(text, modelName));
            }

            cached.add(value);
         }

         ArrayList translations = CollectionUtils.toMutableList(cached);
         IntRange indices = CollectionsKt.getIndices(sourceTexts);
         // Collects positions rather than texts, so model replies can be written back to the right
         // slot. Example: 100 inputs with 30 hits send 70 indices as chunks of 40 and 30.
         ArrayList uncached = new ArrayList<>();
         Iterator indexIterator = indices.iterator();
         while (indexIterator.hasNext()) {
            Object index = ((IntIterator) indexIterator).next();
            if (translations.get(((Number) index).intValue()) == null) {
               uncached.add(index);
            }
         }

         // A back-off still running from an earlier failure skips every model call; the misses
         // then go to the local translator below.
         boolean stopped = ((Number) this.clock.get()).longValue() < this.blockedUntil;
         for (List chunk : (ArrayList<List>) CollectionsKt.chunked(uncached, 40)) {
            if (stopped) {
               break;
            }

            // Checked between chunks so a cancelled worker stops before the next network call.
            if (Thread.currentThread().isInterrupted()) {
               throw new InterruptedException();
            }

            ArrayList batch = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunk, 10));
            for (Number number : (Iterable<Number>) chunk) {
               batch.add((String) sourceTexts.get(number.intValue()));
            }

            RateLimiter limiter = this.rateLimiter;
            if (limiter != null) {
               limiter.tryAcquire();
            }

            try {
               // Lets the JSONException handler below compile.
               if (false) {
                  throw (JSONException) null;
               }

               // One POST per chunk with a 30-second timeout; TvActionHandler is the request
               // builder executeWithRetry invokes with the account credentials, or with null.
               Pair2 response = this.executeWithRetry(30000, new TvActionHandler(this, batch, modelName, 0));
               int statusCode = ((Number) response.first).intValue();
               String body = (String) response.second;
               // A non-2xx reply becomes RateLimitException when LlmApi finds retry information in
               // it, otherwise a TranslationException with the classified failure.
               if (200 > statusCode || statusCode >= 300) {
                  ErrorBody error = LlmApi.parseRetryInfo(statusCode, body);
                  throw error != null ? new RateLimitException(error) : new TranslationException(LlmApi.classifyFailure(statusCode, body), false);
               }

               String content = LlmApi.extractContent(this.provider, body);
               // The parser is given the batch size so the reply's lines can be matched to the
               // batch.
               List parsed = LlmApi.parseTranslationList(batch.size(), content);
               if (this.lastError != null) {
                  this.lastError = null;
               }

               // Pairs chunk indices with parsed lines by position, writes each translation into
               // its slot and caches it under the same key the lookup used.
               for (Pair2 pair : (ArrayList<Pair2>) CollectionUtils.zip(chunk, parsed)) {
                  int index = ((Number) pair.first).intValue();
                  String translation = (String) pair.second;
                  translations.set(index, translation);
                  cache.put(this.cacheKey((String) sourceTexts.get(index), modelName), translation);
               }
               continue;
            } catch (AccessException e) {
               throw e;
            } catch (IOException e) {
               this.handleError(e);
            } catch (JSONException e) {
               this.handleError(e);
            }

            // Reached only after a handled IO or JSON failure, because success continues; later
            // chunks are skipped and their texts go to the local translator.
            stopped = true;
         }

         IntRange allIndices = CollectionsKt.getIndices(sourceTexts);
         ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allIndices, 10));
         Iterator resultIterator = allIndices.iterator();
         while (resultIterator.hasNext()) {
            int index = ((IntIterator) resultIterator).nextInt();
            String translated = (String) translations.get(index);
            if (translated == null) {
               String source = (String) sourceTexts.get(index);
               TranslationService2 local = this.localTranslator;
               // Without a local translator, any text left untranslated fails the whole call.
               if (local == null) {
                  throw new IOException("no local translator");
               }

               translated = local.translate(source);
            }

            // Correction hits arise only when the model name is blank, so they are never
            // reformatted here; everything else is formatted when prefix is empty and the name is
            // set.
            if (Intrinsics.areEqual(language, "") && !blank) {
               translated = TextNormalizer.formatLines(translated);
            }

            result.add(translated);
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String getProviderName() {
      return this.customUrl != null ? "targamgi-gemini" : this.provider.id;
   }

   /**
    * Custom endpoints back off for 15 seconds, others for 60.
    */
   @Override
   public final long getRetryBackoff() {
      return this.customUrl != null ? 15000L : 60000L;
   }

   /**
    * Fills in the translation on the newest history entry for this source, so the next
    * prepareRequest sends it as context; nothing happens when targetLanguage differs from the one
    * the history was built for.
    */
   @Override
   public final void onTranslated(String text, String translation, String targetLanguage) {
      synchronized (this.history) {
         if (Intrinsics.areEqual(this.lastKey, targetLanguage)) {
            BoundedDeque entries = this.history;
            // Scans backwards from the end so the newest matching entry wins when a line appears
            // more than once.
            ListIterator iterator = entries.listIterator(entries.getSize());
            int index;
            while (true) {
               if (!iterator.hasPrevious()) {
                  index = -1;
                  break;
               }

               HistoryEntry entry = (HistoryEntry) iterator.previous();
               if (Intrinsics.areEqual(entry.source, text)
                       && (!Intrinsics.areEqual(this.prefix, "") || Intrinsics.areEqual(entry.tag, RequestContext2.currentTag()) && Intrinsics.areEqual(entry.player, (String) RequestContext2.playerTag.get()))) {
                  // After previous(), nextIndex() is the index of the entry just returned.
                  index = iterator.nextIndex();
                  break;
               }
            }

            if (index >= 0) {
               HistoryEntry entry = (HistoryEntry) this.history.get(index);
               // The entry is replaced, keeping its source, tag and player and adding the
               // translation.
               this.history.set(index, new HistoryEntry(entry.source, translation, entry.tag, entry.player));
            }
            return;
         }
      }
   }

   /**
    * Sends one context-carrying request and returns the parsed lines; the expected line count is
    * the size of the history list passed in.
    */
   @Override
   public final List requestBatch(ArrayList history, Object rawTexts, String targetLanguage, List previousResponse) {
      try {
         List context = (List) rawTexts;
         int timeout;
         // Timeouts: 15 s for a custom URL, 20 s for the LOCAL engine, 5 s otherwise.
         if (this.customUrl != null) {
            timeout = 15000;
         } else if (this.provider == Engine.LOCAL) {
            timeout = 20000;
         } else {
            timeout = 5000;
         }

         Pair2 response = this.executeWithRetry(timeout, new NavigationLambda(this, history, context, targetLanguage, previousResponse));
         int statusCode = ((Number) response.first).intValue();
         String body = (String) response.second;
         // A 400 from a server whose type is OLLAMA is retried once with the same request builder;
         // see retryAllowed.
         if (statusCode == 400 && this.retryAllowed) {
            LocalAiServer server = this.serverInfo;
            if (server != null && server.serverType() == LocalServerType.OLLAMA) {
               // Retry once against Ollama.
               this.retryAllowed = false;
               Pair2 retry = this.executeWithRetry(timeout, new NavigationLambda(this, history, context, targetLanguage, previousResponse));
               statusCode = ((Number) retry.first).intValue();
               body = (String) retry.second;
            }
         }

         // When the retry ran, its status and body are the ones checked.
         if (200 > statusCode || statusCode >= 300) {
            ErrorBody error = LlmApi.parseRetryInfo(statusCode, body);
            throw error != null ? new RateLimitException(error) : new TranslationException(LlmApi.classifyFailure(statusCode, body), false);
         }

         String content = LlmApi.extractContent(this.provider, body);
         return LlmApi.parseTranslationList(history.size(), content);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Records text in the history for targetLanguage and returns the earlier entries to send as
    * context; a change of target language clears the history first.
    */
   @Override
   public final List prepareRequest(String text, String targetLanguage) {
      List list;
      synchronized (this.history) {
         if (!Intrinsics.areEqual(this.lastKey, targetLanguage)) {
            this.history.clear();
            this.lastKey = targetLanguage;
         }

         String tag;
         // Tag and player are tracked only when prefix is empty; otherwise they stay null and
         // entries differ by source alone.
         if (Intrinsics.areEqual(this.prefix, "")) {
            tag = RequestContext2.currentTag();
         } else {
            tag = null;
         }

         String player;
         if (Intrinsics.areEqual(this.prefix, "")) {
            player = (String) RequestContext2.playerTag.get();
         } else {
            player = null;
         }

         // The snapshot is taken before appending and leaves out entries with the same text, tag
         // and player, so the current line is not sent as its own context.
         if (Intrinsics.areEqual(this.prefix, "")) {
            ArrayList filtered = new ArrayList<>();
            list = filtered;
            for (Object item : this.history) {
               HistoryEntry entry = (HistoryEntry) item;
               if (Intrinsics.areEqual(entry.source, text) && Intrinsics.areEqual(entry.tag, tag) && Intrinsics.areEqual(entry.player, player)) {
                  continue;
               }

               filtered.add(item);
            }
         } else {
            list = CollectionsKt.toList(this.history);
         }

         HistoryEntry last = (HistoryEntry) this.history.lastOrNull();
         append: {
            // A line equal to the last entry, with the same tag and player when prefix is empty,
            // is not appended again, so repeated calls for one line keep a single entry.
            if (Intrinsics.areEqual(last != null ? last.source : null, text)) {
               if (!Intrinsics.areEqual(this.prefix, "")) {
                  break append;
               }

               HistoryEntry lastForTag = (HistoryEntry) this.history.lastOrNull();
               if (Intrinsics.areEqual(lastForTag != null ? lastForTag.tag : null, tag)) {
                  HistoryEntry lastForPlayer = (HistoryEntry) this.history.lastOrNull();
                  if (Intrinsics.areEqual(lastForPlayer != null ? lastForPlayer.player : null, player)) {
                     break append;
                  }
               }
            }

            this.history.addLast(new HistoryEntry(text, null, tag, player));
            int size = this.history.size;
            String target = this.prefix;
            // The cap is 10 entries when prefix is empty, else 3; entries are added one at a time,
            // so one removal keeps the cap. Example: an 11th entry on a full ten-entry history
            // drops the oldest.
            if (size > (target.equals("") ? 10 : 3)) {
               this.history.removeFirst();
            }
         }
      }

      return list;
   }

   /**
    * A correction hit skips the model but still passes through prepareRequest and onTranslated, so
    * the history holds the pair like any translated line; other text goes through
    * BaseTranslator.translate.
    */
   @Override
   public final String translate(String text) {
      String modelName = this.getModelName();
      boolean blank = Mode.Companion.isBlank(modelName);
      String language = this.prefix;
      if (Intrinsics.areEqual(language, "") && blank) {
         Map corrections = this.corrections;
         if (!corrections.isEmpty()) {
            String corrected = (String) corrections.get(SubtitleTextNormalizer.normalizeKey(text));
            if (corrected != null) {
               this.prepareRequest(text, modelName);
               this.onTranslated(text, corrected, modelName);
               return corrected;
            }
         }
      }

      String translated = super.translate(text);
      // Same formatting rule as translateList.
      return Intrinsics.areEqual(language, "") && !blank ? TextNormalizer.formatLines(translated) : translated;
   }

   /**
    * Returns the session token with its digest, recomputing only when the token changes. The
    * digest is the first 16 characters of the SHA-256 bytes joined through ByteFormatter(3); a
    * null cleaned token gives a null digest.
    */
   public final KeyHash getCachedKey() {
      try {
         Clock keyProvider = this.sessionTokenProvider;
         String hash = null;
         String key = LlmApi.cleanKey(keyProvider != null ? (String) keyProvider.get() : null);
         KeyHash cached = this.cachedKeyHash;
         if (Intrinsics.areEqual(cached.key, key)) {
            return cached;
         }

         String cleaned = LlmApi.cleanKey(key);
         if (cleaned != null) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = cleaned.getBytes(Charsets.UTF_8);
            byte[] hashed = digest.digest(bytes);
            hash = StringUtils.takeFirst(16, ByteArrays.joinToString(hashed, new ByteFormatter(3)));
         }

         return this.cachedKeyHash = new KeyHash(key, hash);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sends a POST built by buildRequest and returns status and body. Without account auth it is a
    * plain send. With it, the call needs a session token, retries once with the fallback token on
    * 401, and turns account status codes into AccessException.
    */
   public final Pair2 executeWithRetry(int timeoutMs, Function1 buildRequest) {
      try {
         AccountAuth auth = this.accountAuth;
         AccessException error = null;
         if (auth == null) {
            AiHttpRequest request = (AiHttpRequest) buildRequest.invoke(null);
            return this.http.sendRequest("POST", request.url, (Map) request.headers, request.body, timeoutMs);
         }

         // Still inside the back-off window of the last account error.
         Pair2 blocked = this.rateLimitUntil;
         // Within ten seconds of the last account error, the stored exception is rethrown without
         // a network call. Example: a 429 at clock 1000 sets the deadline to 11000, so calls
         // before then fail at once.
         if (blocked != null && ((Number) this.clock2.get()).longValue() < ((Number) blocked.first).longValue()) {
            throw (Throwable) blocked.second;
         }

         String session = (String) ((TokenSupplier) auth.sessionProvider).get();
         // A missing session token fails before any request is sent.
         if (session == null) {
            throw new IOException("no account session");
         }

         Pair2 result = postWithToken(buildRequest, auth, this, timeoutMs, session);
         // With no fallback token, the 401 result stays and is mapped to an error below.
         if (((Number) result.first).intValue() == 401) {
            String fallback = (String) ((TokenSupplier) auth.fallbackSessionProvider).get();
            if (fallback != null) {
               result = postWithToken(buildRequest, auth, this, timeoutMs, fallback);
            }
         }

         int statusCode = ((Number) result.first).intValue();
         String body = (String) result.second;
         JSONObject json = null;
         try {
            // A body that is not JSON leaves json null, so code becomes empty and message stays
            // null.
            json = new JSONObject(body);
         } catch (JSONException e) {
            // not a JSON body
         }

         String code;
         if (json != null) {
            JSONObject withError;
            if (!json.isNull("error")) {
               withError = json;
            } else {
               withError = null;
            }

            if (withError != null) {
               code = withError.optString("error");
            } else {
               code = null;
            }
         } else {
            code = null;
         }

         if (code == null) {
            code = "";
         }

         String message;
         if (json != null) {
            if (json.isNull("message")) {
               json = null;
            }

            if (json != null) {
               message = json.optString("message");
               // Blank messages count as absent.
               if (message == null || StringUtils.isNullOrBlank(message)) {
                  message = null;
               }
            } else {
               message = null;
            }
         } else {
            message = null;
         }

         // Mapping: 401, and a 403 whose code is not in AccessException.codes, give
         // ACCOUNT_PROBLEM; a 403 with a listed code gives ACCESS_ENDED; 429 gives CAP_REACHED;
         // 503 gives MAINTENANCE. All but 403 use a fixed reason when the body has no error code.
         Config kind = Config.ACCOUNT_PROBLEM;
         if (statusCode != 401) {
            if (statusCode != 403) {
               if (statusCode != 429) {
                  if (statusCode == 503) {
                     String reason = code.length() == 0 ? "maintenance" : code;
                     error = new AccessException(Config.MAINTENANCE, reason, message);
                  }
               } else {
                  String reason = code.length() == 0 ? "cap_reached" : code;
                  error = new AccessException(Config.CAP_REACHED, reason, message);
               }
            } else {
               error = new AccessException(AccessException.codes.contains(code) ? Config.ACCESS_ENDED : kind, code, message);
            }
         } else {
            String reason = code.length() == 0 ? "unauthorized" : code;
            error = new AccessException(kind, reason, message);
         }

         if (error != null) {
            Long until = ((Number) this.clock2.get()).longValue() + 10000L;
            // The back-off is stored before the error is reported to errorSink and thrown, so
            // calls made from the sink already see it.
            this.rateLimitUntil = new Pair2(until, error);
            ((ActionInvoker2) auth.errorSink).invoke(error);
            throw error;
         }

         // Any other status, 2xx or not, goes back to the caller for its own status check.
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // The request language is the game title the key provider gives (BaseTranslator.translate asks for it).
   @Override
   public String getTargetLanguage() {
      return this.getModelName();
   }
}
