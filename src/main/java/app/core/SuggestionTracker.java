/*
 * Each recognized-text frame goes through onTextChanged, which answers EMPTY, PENDING, RESTORE
 * with a cached translation, or TRANSLATE with the trimmed text. Very short frames only run timers
 * that may commit the pending sentence. Longer frames must repeat or look finished, and are then
 * checked against the pending sentence, the last sent text, up to five recently committed entries
 * and a cooldown after onReset. commitPending moves the pending pair into that history; onReset
 * clears state partly and reset clears it fully. All times come from the injected clock.
 */
package app.core;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
/**
 * Tracks recognized text: repeat confirmation, a cache of recent sentences
 * and the decision to restore a cached translation or request a new one.
 */
public final class SuggestionTracker {
    public final Clock clock;
    /**
     * Normalized text of the last long-enough frame, compared with each new frame to count
     * repeats.
     */
    public String lastText;
    /**
     * Normalized, newline-joined lines of the text last sent or restored; when non-empty, a
     * sentence is pending.
     */
    public String pendingText;
    /**
     * Partner of pendingText: either the trimmed raw text sent for translation or the restored
     * translation.
     */
    public String sentText;
    /**
     * Pending text saved by onReset; similar frames are suppressed against it until cooldownUntil.
     */
    public String lastOutput;
    /**
     * CachedEntry history in commit order, oldest first, holding at most five entries.
     */
    public final ArrayList recentEntries;
    public int repeatCount;
    /**
     * When short frames began arriving; kept across short frames and cleared by the next long one.
     */
    public Long firstSeenTime;
    /**
     * Start of the timer that commits the pending sentence once maxGapMillis pass during short
     * frames.
     */
    public Long firstAttemptTime;
    /**
     * Set by onReset when text was pending; keeps short-frame timing alive until commitPending or
     * reset.
     */
    public boolean pendingFlag;
    public Pair2 cache;
    /**
     * When the current lastText first appeared; repeats do not move it.
     */
    public long lastSeenTime;
    public long cooldownUntil;
    public final double similarityThreshold = 0.85;
    public final int minRepeatCount = 2;
    public final int maxGapMillis = 800;

    public SuggestionTracker(Clock clock) {
        this.clock = clock;
        this.lastText = "";
        this.pendingText = "";
        this.sentText = "";
        this.recentEntries = new ArrayList();
        this.lastOutput = "";
    }

    public final SuggestionResult onTextChanged(String recognizedText, byte[] crc32, TextBox windowBounds) {
        long now = ((Number) this.clock.invoke()).longValue();
        Set stopWords = TextUtils2.stopWords;
        String normalizedText = TextUtils2.normalize(recognizedText);
        // Frames under three normalized characters drop repeat tracking and may commit the pending
        // sentence once a timer runs out.
        if (normalizedText.length() < 3) {
            this.lastText = "";
            this.repeatCount = 0;
            Long l = this.firstSeenTime;
            long firstSeen;
            if (l != null) {
                firstSeen = l.longValue();
            } else {
                this.firstSeenTime = now;
                firstSeen = now;
            }
            // Nothing is pending and no reset is outstanding, so there is nothing to time out.
            if (this.pendingText.length() == 0 && !this.pendingFlag) {
                return SuggestionResult.EMPTY;
            }
            if (this.firstAttemptTime == null) {
                Pair2 cached = this.cache;
                // The attempt timer starts once: when there is no cache, no new crc, or
                // exceedsDiff returns true for the cached bytes and bounds against the new crc.
                if (cached == null || crc32 == null || AppUtils2.exceedsDiff((byte[]) cached.first, crc32, 16, (TextBox) cached.second)) {
                    this.firstAttemptTime = now;
                }
            }
            Long l2 = this.firstAttemptTime;
            boolean gapElapsed = l2 != null && now - l2.longValue() >= (long) this.maxGapMillis;
            // With the attempt timer set at 1000 ms and now at 1800 ms, the gap of 800 reaches
            // maxGapMillis and the sentence commits. Without that timer, it still commits 4000 ms
            // after short frames began.
            if (gapElapsed || now - firstSeen >= 4000) {
                this.commitPending(now);
                return SuggestionResult.PENDING;
            }
            return SuggestionResult.EMPTY;
        }
        this.firstSeenTime = null;
        this.firstAttemptTime = null;
        // A frame similar to the previous one at 0.85 counts as a repeat. Otherwise the new text
        // restarts the count at 1 and resets lastSeenTime.
        if (TextUtils2.isSimilar(normalizedText, this.lastText, this.similarityThreshold)) {
            this.repeatCount++;
        } else {
            this.lastText = normalizedText;
            this.repeatCount = 1;
            this.lastSeenTime = now;
        }
        // Split the text into parts around every match of the pattern.
        Pattern pattern = Pattern.compile("");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(recognizedText);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(recognizedText.toString());
        } else {
            ArrayList matchedParts = new ArrayList(10);
            int lastEnd = 0;
            do {
                lastEnd = StringHelpers.appendMatchedPrefix(matcher, recognizedText, lastEnd, matchedParts);
            } while (matcher.find());
            StringHelpers.addSubstring(lastEnd, recognizedText, matchedParts);
            parts = matchedParts;
        }
        ArrayList allParts = new ArrayList();
        for (Object part : (Iterable) parts) {
            if (((String) part).length() > 0) {
                allParts.add(part);
            }
        }
        // Letters of each part are counted as word letters or other letters. Parts without letters
        // are skipped. A part that cleanToken leaves unchanged and that isMixedCaseWord accepts
        // counts as other letters, unless the contains check matches one of its characters or it
        // looks like an abbreviation. All remaining parts count as word letters.
        int wordLetters = 0;
        int otherLetters = 0;
        partLoop:
        for (Object obj : allParts) {
            String clean = (String) CaptionFormatter.splitAffixes((String) obj).getSecond();
            StringBuilder lettersBuilder = new StringBuilder();
            for (int index = 0; index < clean.length(); index++) {
                char partChar = clean.charAt(index);
                if (Character.isLetter(partChar)) {
                    lettersBuilder.append(partChar);
                }
            }
            String token = lettersBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(token, "toString(...)");
            if (token.length() == 0) {
                continue;
            }
            if (Intrinsics.areEqual(CaptionFormatter.cleanToken(clean), clean) && CaptionFormatter.isMixedCaseWord(clean)) {
                int charIndex = 0;
                while (true) {
                    if (charIndex >= clean.length()) {
                        if (!CaptionFormatter.looksLikeAbbreviation(token)) {
                            otherLetters += token.length();
                            continue partLoop;
                        }
                        break;
                    }
                    if (StringUtils.contains("", clean.charAt(charIndex))) {
                        break;
                    }
                    charIndex++;
                }
            }
            wordLetters += token.length();
        }
        // This holds when word letters exceed one sixth of all letters: 10 word and 40 other gives
        // 60 > 50 (true), while 10 and 50 gives 60 > 60 (false).
        boolean mostlyWords = wordLetters * 6 > otherLetters + wordLetters;
        int minRepeat = this.minRepeatCount;
        boolean stable;
        // Mostly-word text needs two sightings and 700 ms since it first appeared. Other text is
        // stable after two sightings, or on its first sighting if its last character passes the
        // contains check after trimming whitespace and closing quotes and brackets.
        if (mostlyWords) {
            stable = this.repeatCount >= minRepeat && now - this.lastSeenTime >= 700;
        } else if (this.repeatCount >= minRepeat) {
            stable = true;
        } else {
            String trimmed1 = StringUtils.trimChars(
                StringsKt.trim(recognizedText).toString(), '\"', '\'', '”', '’', '»', ')', ']'
            );
            stable = trimmed1.length() > 0
                && StringUtils.contains("", StringUtils.lastChar(trimmed1));
        }
        // A frame matching the pending sentence only refreshes the cache, even before it is
        // stable.
        if (isSimilarSentence(normalizedText, this.pendingText)) {
            this.updateCache(windowBounds, crc32);
            return SuggestionResult.EMPTY;
        }
        if (!stable) {
            return SuggestionResult.EMPTY;
        }
        // A frame is taken as a variant of the sent text and suppressed when it has at least five
        // tokens, neither contains nor is contained in the sent text, is no duplicate, overlaps it
        // by 0.65 or is similar at 0.75, and measures under the sent text's length plus 4.
        if (this.sentText.length() > 0) {
            String sent = this.sentText;
            String normalizedCandidate = TextUtils2.normalize(recognizedText);
            String normalizedSent = TextUtils2.normalize(sent);
            ArrayList candidateTokens = TextUtils2.tokenize(normalizedCandidate);
            ArrayList sentTokens = TextUtils2.tokenize(normalizedSent);
            boolean repeatsSent = candidateTokens.size() >= 5
                && !sentTokens.isEmpty()
                && !TextUtils2.containsPhrase(recognizedText, sent)
                && !TextUtils2.containsPhrase(sent, recognizedText)
                && !TextUtils2.isDuplicate(recognizedText, sent)
                && (TextUtils2.overlapRatio(candidateTokens, sentTokens) >= 0.65 || TextUtils2.isSimilar(normalizedCandidate, normalizedSent, 0.75))
                && CaptionFormatter.measureLength(recognizedText) < CaptionFormatter.measureLength(sent) + 4;
            if (repeatsSent) {
                this.updateCache(windowBounds, crc32);
                return SuggestionResult.EMPTY;
            }
        }
        ArrayList arrayList = this.recentEntries;
        // Searches newest to oldest. After previous() returns the element at index k, nextIndex()
        // is k, so hitIndex is the match's position. Only entries committed within the last 1500
        // ms can match.
        ListIterator rIterator = arrayList.listIterator(arrayList.size());
        int hitIndex;
        while (true) {
            if (!rIterator.hasPrevious()) {
                hitIndex = -1;
                break;
            }
            CachedEntry previous = (CachedEntry) rIterator.previous();
            if (now - previous.timestamp <= 1500 && isSimilarSentence(normalizedText, previous.text)) {
                hitIndex = rIterator.nextIndex();
                break;
            }
        }
        if (hitIndex >= 0) {
            // Removing the hit before commitPending keeps it from being stored twice or evicted by
            // the push of the current pair.
            CachedEntry hit = (CachedEntry) arrayList.remove(hitIndex);
            this.commitPending(now);
            this.pendingText = hit.text;
            String restored = hit.translation;
            this.sentText = restored;
            this.updateCache(windowBounds, crc32);
            return new SuggestionResult(SuggestionAction.RESTORE, restored);
        }
        // For one second after onReset, text similar to the sentence saved then is ignored.
        if ((this.lastOutput.length() > 0) && now < this.cooldownUntil && isSimilarSentence(normalizedText, this.lastOutput)) {
            return SuggestionResult.EMPTY;
        }
        this.commitPending(now);
        this.lastOutput = "";
        String translation = StringsKt.trim(recognizedText).toString();
        this.sentText = translation;
        Set tokenSet = TextUtils2.stopWords;
        // CRLF is folded to LF before splitting. Each part is normalized, empty parts are dropped,
        // and the rest are joined with newlines into pendingText.
        Iterable lines = (Iterable) StringUtils.split(StringUtils.replace(translation, "\r\n", "\n"), new char[]{}, 0, 6);
        ArrayList normalizedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            normalizedLines.add(TextUtils2.normalize(line));
        }
        ArrayList nonEmptyLines = new ArrayList();
        for (Object line : normalizedLines) {
            if (((String) line).length() > 0) {
                nonEmptyLines.add(line);
            }
        }
        this.pendingText = CollectionUtils.join(nonEmptyLines, "\n", null, null, null, 62);
        this.updateCache(windowBounds, crc32);
        return new SuggestionResult(SuggestionAction.TRANSLATE, this.sentText);
    }

    public final void onReset() {
        // Saving the text in lastOutput and raising pendingFlag lets the short-frame timers still
        // commit the history later.
        if (this.pendingText.length() > 0) {
            this.lastOutput = this.pendingText;
            this.pendingFlag = true;
        }
        this.cooldownUntil = ((Number) this.clock.invoke()).longValue() + 1000;
        this.pendingText = "";
        this.sentText = "";
        if (!this.pendingFlag) {
            // The cache survives only while pendingFlag is set, including a flag left over from an
            // earlier reset.
            this.cache = null;
        }
        this.lastText = "";
        this.repeatCount = 0;
    }

    public final SuggestionResult reset() {
        this.lastText = "";
        this.repeatCount = 0;
        this.firstSeenTime = null;
        this.firstAttemptTime = null;
        this.cache = null;
        this.recentEntries.clear();
        this.lastOutput = "";
        // Checked before clearing, so the result tells whether a pending sentence or an
        // outstanding reset was dropped.
        boolean displayed = this.pendingText.length() > 0 || this.pendingFlag;
        this.pendingText = "";
        this.sentText = "";
        this.pendingFlag = false;
        return displayed ? SuggestionResult.PENDING : SuggestionResult.EMPTY;
    }

    /**
     * Decides whether candidate is the same sentence as cached, moving from shape checks on whole
     * token runs to token overlap; an empty cached string always gives false.
     */
    public static boolean isSimilarSentence(String candidate, String cached) {
        if (cached.length() > 0) {
            Set stopWords = TextUtils2.stopWords;
            List parts = StringUtils.split(cached, new char[]{}, 0, 6);
            String joined = CollectionUtils.join(parts, " ", null, null, null, 62);
            if (!TextUtils2.isDuplicate(candidate, joined) && !TextUtils2.isSubstring(candidate, joined)) {
                ArrayList tokensCandidate = TextUtils2.tokenize(candidate);
                ArrayList tokensCached = TextUtils2.tokenize(joined);
                // A candidate longer than cached that starts or ends with all the cached tokens
                // skips every test below and returns false.
                if (tokensCached.isEmpty() || tokensCandidate.size() <= tokensCached.size()
                        || !CollectionsKt.take(tokensCandidate, tokensCached.size()).equals(tokensCached) && !CollectionUtils.takeLast(tokensCached.size(), tokensCandidate).equals(tokensCached)) {
                    if (TextUtils2.isSimilar(candidate, joined, 0.85)) {
                        return true;
                    }
                    // A shorter candidate that is a prefix or suffix of cached matches only if a
                    // part boundary falls exactly after that many tokens. With parts "a b" and "c
                    // d e", the candidate "a b" sums to 2 and matches, while "a b c" sums 2 then 5
                    // and fails.
                    if (!tokensCandidate.isEmpty() && tokensCandidate.size() < tokensCached.size()
                            && (CollectionsKt.take(tokensCached, tokensCandidate.size()).equals(tokensCandidate) || CollectionUtils.takeLast(tokensCandidate.size(), tokensCached).equals(tokensCandidate))) {
                        int bestIndex = tokensCandidate.size();
                        // Parts are walked from the start for a prefix match, and from the end
                        // when only the suffix matches.
                        Iterator iterator = (!CollectionsKt.take(tokensCached, tokensCandidate.size()).equals(tokensCandidate)
                                ? CollectionsKt.asReversed(parts) : parts).iterator();
                        int count = 0;
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            count += TextUtils2.tokenize((String) iterator.next()).size();
                            if (count == bestIndex) {
                                return true;
                            }
                        } while (count <= bestIndex);
                        return false;
                    }
                    // Count candidate tokens that also occur among the cached tokens.
                    ArrayList remaining = CollectionUtils.toMutableList(tokensCached);
                    int cachedCount = remaining.size();
                    int shared = 0;
                    for (String token : (ArrayList<String>) tokensCandidate) {
                        if (remaining.remove(token)) {
                            shared++;
                        }
                    }
                    int candidateCount = tokensCandidate.size();
                    // For example, 20 candidate tokens among at least 20 cached tokens need 17
                    // shared, since 20 × 0.85 = 17.
                    if (4 <= candidateCount && candidateCount <= cachedCount && shared >= tokensCandidate.size() * 0.85) {
                        return true;
                    }
                    int max = Math.max(tokensCandidate.size(), cachedCount);
                    int min = Math.min(tokensCandidate.size(), cachedCount);
                    // For lengths 8 and 10, 8/10 = 0.8 passes the ratio, and shared must reach
                    // 7.5, so 8 tokens are needed; d makes both divisions floating-point.
                    if (min >= 6) {
                        double d = max;
                        if (!(min / d < 0.75) && shared / d >= 0.75) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void updateCache(TextBox cacheBounds, byte[] cacheCrc) {
        Pair2 pairVar;
        // The pair is stored only when both crc and bounds exist; otherwise the cache is cleared.
        if (cacheCrc != null && cacheBounds != null) {
            pairVar = new Pair2(cacheCrc, cacheBounds);
        } else {
            pairVar = null;
        }
        this.cache = pairVar;
    }

    public final void commitPending(long commitTime) {
        // Empty pending text adds nothing, yet the cache and pendingFlag are cleared either way. A
        // sixth entry pushes out the oldest.
        if (this.pendingText.length() > 0) {
            ArrayList arrayList = this.recentEntries;
            arrayList.add(new CachedEntry(this.pendingText, this.sentText, commitTime));
            if (arrayList.size() > 5) {
                arrayList.remove(0);
            }
            this.pendingText = "";
            this.sentText = "";
        }
        this.cache = null;
        this.pendingFlag = false;
    }
}
