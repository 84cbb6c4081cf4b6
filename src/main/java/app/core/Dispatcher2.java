/*
 * Holds four untyped slots whose meaning depends on the role an instance plays. The roles are an
 * emoji-metadata index built from a typeface and its fallback list, a bloom-filter search over
 * banded entries, and a per-dimension animation spec whose compute methods fill lazily allocated
 * output vectors. It can also be a provider bundle, or a call dispatcher that moves queued calls
 * into a running deque under global and per-host limits and runs them on a lazily created thread
 * pool. The static pickCandidate ranks lists of the ScoredMatch records that collectCandidates
 * produces. Each role casts the slots to its own types, so mixing roles on one instance ends in
 * ClassCastException.
 */
package app.core;

import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import android.graphics.Typeface;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
/**
 * The slots are public and untyped. For the index constructor, first is the fallback list, second
 * a char buffer, third a trie and fourth the typeface. For collectCandidates, first is the id
 * array, second the packed bloom words, third the per-band entry offsets and fourth the per-band
 * word positions. For the animation methods, first yields per-index curves, and second, third and
 * fourth hold the value, velocity and end-velocity vectors. For dispatching, first is the
 * executor, second the ready calls and third the running ones.
 */
public final class Dispatcher2 implements Skippable, ListenableMarker {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Fills only first; the other slots stay null until a method that allocates them lazily runs,
     * as the compute methods do for their output vectors.
     */
    public Dispatcher2(Object obj) {
        this.first = obj;
    }

    /**
     * Sets all four slots at once; get() casts each of them to Provider, so this form suits that
     * role.
     */
    public Dispatcher2(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a lookup index from a metadata table. Every entry's code point goes into a char
     * buffer, two slots per entry, and each entry is inserted into a trie keyed by its code-point
     * sequence. Throws IllegalArgumentException if any entry reports no code points.
     */
    public Dispatcher2(Typeface typeface, FallbackList fallbackList) {
        this.fourth = typeface;
        this.first = fallbackList;
        this.third = new EmojiTrieNode(1024);
        // Field 6 holds a relative offset to a vector, and a zero field offset means the field is
        // absent, giving a count of 0. Otherwise the int at the field position is added to that
        // position to reach the vector, whose first int is its element count.
        int listOffset = fallbackList.fieldOffset(6);
        int count;
        if (listOffset != 0) {
            int fieldPos = listOffset + fallbackList.position;
            int vectorPos = ((ByteBuffer) fallbackList.buffer).getInt(fieldPos) + fieldPos;
            count = ((ByteBuffer) fallbackList.buffer).getInt(vectorPos);
        } else {
            count = 0;
        }
        // Two chars per entry leave room for a surrogate pair, so every code point fits in its own
        // pair of slots.
        this.second = new char[count * 2];
        // The count is read again with the same steps, so the loop bound equals half the buffer
        // length.
        int listOffset2 = fallbackList.fieldOffset(6);
        int entryCount;
        if (listOffset2 != 0) {
            int fieldPos = listOffset2 + fallbackList.position;
            int vectorPos = ((ByteBuffer) fallbackList.buffer).getInt(fieldPos) + fieldPos;
            entryCount = ((ByteBuffer) fallbackList.buffer).getInt(vectorPos);
        } else {
            entryCount = 0;
        }
        for (int i = 0; i < entryCount; i++) {
            // MatchCallback wraps this index and entry i; its metadataRecord gives the table whose
            // field 4 holds the entry's code point, read as 0 when the field is absent.
            MatchCallback matchCallback = new MatchCallback(this, i);
            MetadataRecord record = matchCallback.metadataRecord();
            int idOffset = record.fieldOffset(4);
            int codepoint = idOffset != 0 ? ((ByteBuffer) record.buffer).getInt(idOffset + record.position) : 0;
            // Character.toChars writes a surrogate pair for a code point above U+FFFF, filling
            // slots 2i and 2i+1. A BMP code point writes only slot 2i and leaves slot 2i+1 as the
            // default zero char.
            Character.toChars(codepoint, (char[]) this.second, i * 2);
            // A zero length would make the trie's end index -1, so such entries are rejected
            // before insertion.
            if (!(matchCallback.codepointsLength() > 0)) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            ((EmojiTrieNode) this.third).put(matchCallback, 0, matchCallback.codepointsLength() - 1);
        }
    }

    /**
     * Wraps the easing in a MultiTypeDelegate stored in first, which is the type computeVelocity
     * later casts first to.
     */
    public Dispatcher2(FloatEasing floatEasing) {
        this(new MultiTypeDelegate(floatEasing, 23));
    }

    /**
     * Chooses the highest-scoring match and reports it only when it is both strong and
     * unambiguous. Returns (id, FALSE) for a clear winner and (null, TRUE) when the best clears
     * the threshold but is ambiguous. Returns (null, FALSE) when the list is empty or the best
     * score is below threshold. labelOf maps an id to a label that tells real rivals apart from
     * matches sharing the best one's label.
     */
    public static final Pair2 pickCandidate(double threshold, TvActionHandler labelOf, ArrayList candidates) {
        ScoredMatch best = null;
        for (ScoredMatch candidate : (ArrayList<ScoredMatch>) candidates) {
            if (best != null) {
                double score = candidate.score;
                double bestScore = best.score;
                // Replaces best on a strictly higher score, or on an equal score when the
                // candidate's id is larger as an unsigned long. For two matches scoring 80 with
                // ids 3 and 7, id 7 wins whatever the list order.
                if (!(score > bestScore) && (score != bestScore || Long.compareUnsigned(candidate.id, best.id) <= 0)) {
                    continue;
                }
            }
            best = candidate;
        }
        if (best != null) {
            double score = best.score;
            if (!(score < threshold)) {
                // A z-score under 5 means the overlap is not far enough above chance, so the
                // result is flagged ambiguous instead of returning the id.
                if (best.zScore < 5.0) {
                    return new Pair2(null, Boolean.TRUE);
                }
                long id = best.id;
                String label = (String) labelOf.invoke(id);
                for (ScoredMatch other : (ArrayList<ScoredMatch>) candidates) {
                    long otherId = other.id;
                    // A different id scoring within 5 points of the best makes the result
                    // ambiguous unless labelOf gives both the same label. For example, 76 against
                    // a best of 80 counts as a rival; equal labels count as the same answer.
                    if (otherId != id && (other.score > score - 5.0 && !Intrinsics.areEqual(labelOf.invoke(otherId), label))) {
                        return new Pair2(null, Boolean.TRUE);
                    }
                }
                Long bestId = id;
                return new Pair2(bestId, Boolean.FALSE);
            }
        }
        // Reached with an empty list or a best score under threshold; no ambiguity is reported.
        return new Pair2(null, Boolean.FALSE);
    }

    /**
     * Scans index entries band by band from fromBand to toBand, comparing each entry's bloom
     * filter with the query bloom of the same width. In the default mode each entry scoring at
     * least minScore goes to results. In strict mode, entries must pass containment gates and, for
     * bands below pivotBand, a per-sentence check against text before going to strictResults.
     * sentenceCache keeps the sentence blooms, so text is split only while its value is null.
     */
    public static final void collectCandidates(Dispatcher2 index, long[][] queryBlooms, int[] queryBitCounts,
            int pivotBand, double minScore, ArrayList results, boolean lenient, ObjectBox sentenceCache, String text,
            ArrayList strictResults, int fromBand, int toBand, boolean strict) {
        // An empty range (fromBand greater than toBand) adds nothing. Otherwise the loop stops
        // after handling toBand, so offsets must have an element at toBand + 1.
        if (fromBand <= toBand) {
            while (true) {
                int[] offsets = (int[]) index.third;
                // Entries of band b occupy indexes offsets[b] up to offsets[b+1] in the id array;
                // equal offsets mean the band is empty and is skipped.
                int start = offsets[fromBand];
                int nextBand = fromBand + 1;
                int end = offsets[nextBand];
                if (start != end) {
                    // Each band has its own filter width, which picks one of three query blooms
                    // and bit counts: 64 bits maps to index 0, 128 to index 1 and any other width
                    // to index 2. wordCount is the number of longs per entry, e.g. 2 for 128 bits.
                    int bits = TextHelper.bloomSize(fromBand);
                    int wordCount = bits / 64;
                    int sizeIndex;
                    if (bits != 64) {
                        if (bits != 128) {
                            sizeIndex = 2;
                        } else {
                            sizeIndex = 1;
                        }
                    } else {
                        sizeIndex = 0;
                    }
                    long[] queryBloom = queryBlooms[sizeIndex];
                    int queryBits = queryBitCounts[sizeIndex];
                    // Strict mode only looks at bands from 22 upward and never at pivotBand
                    // itself; the default mode looks at every band in range.
                    if (!strict || fromBand >= 22 && fromBand != pivotBand) {
                        // fourth gives the word index in second where this band's first entry
                        // starts; entries are packed back to back, wordCount words each.
                        int bitPos = ((int[]) index.fourth)[fromBand];
                        entries: for (; start < end; start++) {
                            int entryBits = 0;
                            int shared = 0;
                            int w = 0;
                            long[] bloomBits;
                            // shared counts bits set in both query and entry, and entryBits counts
                            // the entry's set bits, both summed word by word.
                            while (true) {
                                bloomBits = (long[]) index.second;
                                if (w >= wordCount) {
                                    break;
                                }
                                long word = bloomBits[bitPos + w];
                                shared += Long.bitCount(queryBloom[w] & word);
                                entryBits += Long.bitCount(word);
                                w++;
                            }
                            long[] ids = (long[]) index.first;
                            // Advanced before any skip, so the next entry always reads its own
                            // words; later code steps back by wordCount to reach the current
                            // entry.
                            bitPos += wordCount;
                            if (!strict) {
                                List sizes = TextHelper.bloomSizes;
                                double score;
                                // The score is the smaller of two chance-corrected containments:
                                // the share of query bits found in the entry beyond what the
                                // entry's fill gives by chance, and the same the other way round,
                                // each scaled by the room left above chance. With 64 bits, q=16,
                                // e=32 and shared=12, these are (0.75-0.5)/0.5=0.5 and
                                // (0.375-0.25)/0.75≈0.167, so the score is about 16.7. An empty
                                // side or a full filter scores 0.
                                if (queryBits != 0 && entryBits != 0) {
                                    double q = queryBits;
                                    double m = bits;
                                    double queryFill = q / m;
                                    double e = entryBits;
                                    double entryFill = e / m;
                                    if (!(queryFill >= 1.0) && !(entryFill >= 1.0)) {
                                        double sh = shared;
                                        double one = 1;
                                        score = Math.min((sh / q - entryFill) / (one - entryFill),
                                                (sh / e - queryFill) / (one - queryFill)) * 100.0;
                                    } else {
                                        score = 0.0;
                                    }
                                } else {
                                    score = 0.0;
                                }
                                // Each z-score compares shared with the count expected by chance,
                                // using a binomial standard deviation. Continuing the example, the
                                // query side gives (12-8)/2=2 and the entry side
                                // (12-8)/sqrt(6)≈1.63; the smaller one is stored.
                                if (score >= minScore) {
                                    double q = queryBits;
                                    double m = bits;
                                    double queryFill = q / m;
                                    double e = entryBits;
                                    double entryFill = e / m;
                                    double expectedForQuery = q * entryFill;
                                    double one = 1;
                                    double sqrt = Math.sqrt((one - entryFill) * expectedForQuery);
                                    double queryZ = sqrt > 0.0 ? (shared - expectedForQuery) / sqrt : 0.0;
                                    double expectedForEntry = e * queryFill;
                                    double sqrt1 = Math.sqrt((one - queryFill) * expectedForEntry);
                                    double entryZ = sqrt1 > 0.0 ? (shared - expectedForEntry) / sqrt1 : 0.0;
                                    results.add(new ScoredMatch(score, ids[start], Math.min(queryZ, entryZ)));
                                }
                            } else if (shared * 10 >= (fromBand > pivotBand ? queryBits : entryBits) * 9) {
                                List sizes = TextHelper.bloomSizes;
                                DoublePair pair;
                                if (queryBits != 0 && entryBits != 0) {
                                    double q = queryBits;
                                    double m = bits;
                                    double queryFill = q / m;
                                    double e = entryBits;
                                    double entryFill = e / m;
                                    if (!(queryFill >= 1.0) && !(entryFill >= 1.0)) {
                                        double sh = shared;
                                        double one = 1;
                                        // first is the chance-corrected share of query bits found
                                        // in the entry and second the share of entry bits found in
                                        // the query, both in percent. The formula is the default
                                        // score's, but without taking the minimum.
                                        pair = new DoublePair((sh / q - entryFill) * 100.0 / (one - entryFill),
                                                (sh / e - queryFill) * 100.0 / (one - queryFill));
                                    } else {
                                        pair = new DoublePair(0.0, 0.0);
                                    }
                                } else {
                                    pair = new DoublePair(0.0, 0.0);
                                }
                                // Above pivotBand the query-side share is primary; below it the
                                // entry-side share is primary, and the other share becomes the
                                // secondary one.
                                boolean upper = fromBand > pivotBand;
                                double otherScore = pair.second;
                                double firstScore = pair.first;
                                double primary;
                                if (upper) {
                                    primary = firstScore;
                                } else {
                                    primary = otherScore;
                                }
                                if (!upper) {
                                    otherScore = firstScore;
                                }
                                // The primary share must reach 90, and the secondary must reach 25
                                // above the pivot or 55 below it. For example, below the pivot,
                                // shares of 95 and 50 are rejected.
                                if (!(primary < 90.0) && !(otherScore < (upper ? 25.0 : 55.0))) {
                                    double adjusted = primary - 10.0;
                                    // The stored score is the primary share less 10, e.g. 95
                                    // becomes 85, and it must still reach minScore. Unless
                                    // lenient, every bit on the primary side must also be shared,
                                    // which is stricter than the 90% gate.
                                    if (!(adjusted < minScore) && (lenient || (upper ? queryBits : entryBits) - shared <= 0)) {
                                        // Only entries below the pivot get the sentence check;
                                        // entries above it go straight to scoring.
                                        if (!upper) {
                                            // sentenceCache.value is null until the first such
                                            // entry builds the list. The list is stored back so
                                            // later entries and bands reuse it, and an empty list
                                            // means the check is skipped.
                                            List cached = (List) sentenceCache.value;
                                            int overlap;
                                            if (cached == null) {
                                                // Split the text into sentences and build bloom filters for them once
                                                Intrinsics.checkNotNullParameter(text, "text");
                                                int[] codePoints = text.codePoints().toArray();
                                                ArrayList pieces = new ArrayList<>();
                                                int pos = 0;
                                                int pieceStart = 0;
                                                // Each punctuation mark from the set starts a
                                                // candidate break: the run of punctuation is
                                                // extended, then any closing quotes or brackets,
                                                // then whitespace up to the next character.
                                                while (pos < codePoints.length) {
                                                    if (!TextHelper.isOneOf(codePoints[pos], ".!?\u2026,;:")) {
                                                        pos++;
                                                        continue;
                                                    }
                                                    int punctEnd;
                                                    for (punctEnd = pos; punctEnd < codePoints.length
                                                            && TextHelper.isOneOf(codePoints[punctEnd], ".!?\u2026,;:"); punctEnd++) {}
                                                    for (; punctEnd < codePoints.length
                                                            && TextHelper.isOneOf(codePoints[punctEnd], "\"'\u201d\u2019)]"); punctEnd++) {}
                                                    int next;
                                                    for (next = punctEnd; next < codePoints.length
                                                            && TextHelper.isSpace(codePoints[next]); next++) {}
                                                    boolean softBreak = false;
                                                    int dots = 0;
                                                    // softBreak marks a comma, semicolon, colon or
                                                    // ellipsis character in the run, and dots counts
                                                    // full stops, so three typed dots also count as a
                                                    // break.
                                                    for (int k = pos; k < punctEnd; k++) {
                                                        if (TextHelper.isOneOf(codePoints[k], ",;:") || codePoints[k] == '\u2026') {
                                                            softBreak = true;
                                                        }
                                                        if (codePoints[k] == '.') {
                                                            dots++;
                                                        }
                                                    }
                                                    // A break needs whitespace after the punctuation,
                                                    // text after that, and then a soft mark, several
                                                    // dots or an uppercase next letter. In 'It rained.
                                                    // Then it stopped' the full stop splits. In 'e.g.
                                                    // this' nothing splits: no space follows the first
                                                    // dot, and 'this' starts lowercase after the second.
                                                    if (next > punctEnd && next < codePoints.length
                                                            && (softBreak || dots > 1 || Character.isUpperCase(codePoints[next]))) {
                                                        String piece = StringsKt.trim(new String(codePoints, pieceStart,
                                                                punctEnd - pieceStart)).toString();
                                                        if (piece.length() > 0) {
                                                            pieces.add(piece);
                                                        }
                                                        pieceStart = next;
                                                    }
                                                    // Jumping to next skips the punctuation and
                                                    // whitespace already examined; the max keeps the
                                                    // scan moving by at least one code point.
                                                    pos = Math.max(next, pos + 1);
                                                }
                                                // Whatever follows the last break, trimmed, becomes
                                                // the final piece if it is non-empty.
                                                int length = codePoints.length;
                                                String tail = StringsKt.trim(new String(codePoints, pieceStart,
                                                        length - pieceStart)).toString();
                                                if (tail.length() > 0) {
                                                    pieces.add(tail);
                                                }
                                                ArrayList sentences = new ArrayList<>();
                                                Iterator pieceIterator = pieces.iterator();
                                                // Pieces are joined with spaces until the joined
                                                // text yields at least 6 features; then it becomes a
                                                // sentence and a new one starts. The iterator is
                                                // shared, so each restart resumes where the previous
                                                // sentence ended.
                                                merging: while (true) {
                                                    String current = "";
                                                    while (pieceIterator.hasNext()) {
                                                        String piece = (String) pieceIterator.next();
                                                        if (current.length() == 0) {
                                                            current = piece;
                                                        } else {
                                                            current = StringConcat.concat(current, " ", piece);
                                                        }
                                                        if (TextHelper.features(current).length >= 6) {
                                                            sentences.add(current);
                                                            continue merging;
                                                        }
                                                    }
                                                    // A short leftover is appended to the last sentence,
                                                    // or becomes the only sentence when none was formed.
                                                    if (current.length() > 0) {
                                                        if (!sentences.isEmpty()) {
                                                            sentences.set(sentences.size() - 1,
                                                                    CollectionsKt.last(sentences) + " " + current);
                                                        } else {
                                                            sentences.add(current);
                                                        }
                                                    }
                                                    // With fewer than two sentences an empty list is
                                                    // cached, so entries then pass without the sentence
                                                    // test.
                                                    if (sentences.size() < 2) {
                                                        cached = EmptyItems.INSTANCE;
                                                        overlap = 0;
                                                    } else {
                                                        ArrayList blooms = new ArrayList<>();
                                                        Iterator sentenceIterator = sentences.iterator();
                                                        int sentenceIndex = 0;
                                                        while (sentenceIterator.hasNext()) {
                                                            int nextIndex = sentenceIndex + 1;
                                                            String sentence = (String) sentenceIterator.next();
                                                            Intrinsics.checkNotNullParameter(sentence, "text");
                                                            sentenceBody: {
                                                                // A sentence containing a bullet character adds no
                                                                // bloom list and so is never checked.
                                                                if (!StringUtils.containsChar(sentence, '\u2022')) {
                                                                    ArrayList wordPoints = TextHelper.splitWords(sentence);
                                                                    ArrayList words = new ArrayList<>(
                                                                            CollectionsKt.collectionSizeOrDefault(wordPoints, 10));
                                                                    for (int[] points : (ArrayList<int[]>) wordPoints) {
                                                                        words.add(new String(points, 0, points.length));
                                                                    }
                                                                    // Skip short sentences made only of minor words
                                                                    if (!words.isEmpty() && words.size() <= 4) {
                                                                        if (words.isEmpty()) {
                                                                            break sentenceBody;
                                                                        }
                                                                        Iterator wordIterator = words.iterator();
                                                                        do {
                                                                            if (!wordIterator.hasNext()) {
                                                                                break sentenceBody;
                                                                            }
                                                                        } while (TextHelper.isMinorWord((String) wordIterator.next()));
                                                                    }
                                                                    ArrayList wordPoints2 = TextHelper.splitWords(sentence);
                                                                    ArrayList words2 = new ArrayList<>(
                                                                            CollectionsKt.collectionSizeOrDefault(wordPoints2, 10));
                                                                    for (int[] points : (ArrayList<int[]>) wordPoints2) {
                                                                        words2.add(new String(points, 0, points.length));
                                                                    }
                                                                    // Variants always include the full sentence. The
                                                                    // first sentence also gets versions without its
                                                                    // first 1 to 3 words when those words are all minor,
                                                                    // and the last sentence gets versions without its
                                                                    // last 1 to 3 words by the same rule. n stays below
                                                                    // the word count, so a variant never drops every
                                                                    // word.
                                                                    ArrayList variants = CollectionsKt.arrayListOf(new String[]{sentence});
                                                                    for (int n = 1; n < 4 && n < words2.size(); n++) {
                                                                        headCheck: {
                                                                            // If only the first two words of the first sentence
                                                                            // are minor, n=1 and n=2 add variants and n=3 does
                                                                            // not.
                                                                            if (sentenceIndex == 0) {
                                                                                Iterable head = (Iterable) CollectionsKt.take(words2, n);
                                                                                headAllMinor: {
                                                                                    if (!(head instanceof Collection)
                                                                                            || !((Collection) head).isEmpty()) {
                                                                                        Iterator headIterator = head.iterator();
                                                                                        do {
                                                                                            if (!headIterator.hasNext()) {
                                                                                                break headAllMinor;
                                                                                            }
                                                                                        } while (TextHelper.isMinorWord((String) headIterator.next()));
                                                                                        break headCheck;
                                                                                    }
                                                                                }
                                                                                variants.add(CollectionUtils.joinToString((Iterable) CollectionsKt.drop(words2, n),
                                                                                        " ", null, null, null, 62));
                                                                            }
                                                                        }
                                                                        // A non-minor word among the last n skips only this
                                                                        // n; since at least two sentences exist here, no
                                                                        // sentence is both first and last.
                                                                        if (sentenceIndex == sentences.size() - 1) {
                                                                            Iterable tailWords = (Iterable) CollectionUtils.takeLast(n, words2);
                                                                            tailAllMinor: {
                                                                                if (!(tailWords instanceof Collection)
                                                                                        || !((Collection) tailWords).isEmpty()) {
                                                                                    Iterator tailIterator = tailWords.iterator();
                                                                                    do {
                                                                                        if (!tailIterator.hasNext()) {
                                                                                            break tailAllMinor;
                                                                                        }
                                                                                    } while (TextHelper.isMinorWord((String) tailIterator.next()));
                                                                                    continue;
                                                                                }
                                                                            }
                                                                            variants.add(CollectionUtils.joinToString((Iterable) CollectionUtils.dropLast(n, words2),
                                                                                    " ", null, null, null, 62));
                                                                        }
                                                                    }
                                                                    ArrayList variantFeatures = new ArrayList<>(
                                                                            CollectionsKt.collectionSizeOrDefault(variants, 10));
                                                                    Iterator variantIterator = variants.iterator();
                                                                    while (variantIterator.hasNext()) {
                                                                        variantFeatures.add(TextHelper.features((String) variantIterator.next()));
                                                                    }
                                                                    // If any variant yields fewer than 6 features, the
                                                                    // whole sentence is dropped, not just that variant.
                                                                    featureCheck: {
                                                                        if (!variantFeatures.isEmpty()) {
                                                                            Iterator featureIterator = variantFeatures.iterator();
                                                                            do {
                                                                                if (!featureIterator.hasNext()) {
                                                                                    break featureCheck;
                                                                                }
                                                                            } while (((int[]) featureIterator.next()).length >= 6);
                                                                            break sentenceBody;
                                                                        }
                                                                    }
                                                                    ArrayList variantBlooms = new ArrayList<>(
                                                                            CollectionsKt.collectionSizeOrDefault(variantFeatures, 10));
                                                                    for (int[] features : (ArrayList<int[]>) variantFeatures) {
                                                                        variantBlooms.add(TextHelper.toBloom(features));
                                                                    }
                                                                    // One list of variant blooms is added per kept
                                                                    // sentence. Skipped sentences add nothing, so the
                                                                    // cached list can still end up empty, which disables
                                                                    // the check.
                                                                    blooms.add(variantBlooms);
                                                                }
                                                            }
                                                            sentenceIndex = nextIndex;
                                                        }
                                                        overlap = 0;
                                                        cached = blooms;
                                                    }
                                                    sentenceCache.value = cached;
                                                    break;
                                                }
                                            } else {
                                                overlap = 0;
                                            }
                                            // Only a non-empty cache triggers the check; overlap
                                            // is reset after each variant, so counts never carry
                                            // across variants.
                                            if (!((Collection) cached).isEmpty()) {
                                                List sizes2 = TextHelper.bloomSizes;
                                                // bitPos was already advanced, so stepping back
                                                // wordCount words gives this entry's first word.
                                                int entryStart = bitPos - wordCount;
                                                double entryFill = (double) entryBits / bits;
                                                // A full entry filter would make the corrected
                                                // overlap divide by zero, so such an entry is
                                                // dropped.
                                                if (entryFill >= 1.0) {
                                                    continue;
                                                }
                                                Iterable sentenceBlooms = (Iterable) cached;
                                                if (!(sentenceBlooms instanceof Collection)
                                                        || !((Collection) sentenceBlooms).isEmpty()) {
                                                    // Drop the entry unless every sentence has a variant that overlaps it
                                                    sentenceLoop: for (List variantList : (Iterable<List>) sentenceBlooms) {
                                                        Iterable variantsOfSentence = (Iterable) variantList;
                                                        if (variantsOfSentence instanceof Collection
                                                                && ((Collection) variantsOfSentence).isEmpty()) {
                                                            continue entries;
                                                        }
                                                        for (long[] variantBloom : (Iterable<long[]>) variantsOfSentence) {
                                                            // Each variant bloom is resized to this band's width
                                                            // before its overlap with the entry's words is
                                                            // counted.
                                                            long[] fitted = TextHelper.fitBloom(variantBloom, bits);
                                                            int length = fitted.length;
                                                            int variantBits = 0;
                                                            for (int k = 0; k < length; k++) {
                                                                overlap = Long.bitCount(fitted[k] & bloomBits[entryStart + k]) + overlap;
                                                                variantBits = Long.bitCount(fitted[k]) + variantBits;
                                                            }
                                                            // A variant passes when its chance-corrected share
                                                            // inside the entry reaches 30%, or when it has no
                                                            // bits at all. With entryFill 0.25, 20 of 40 variant
                                                            // bits gives (0.5-0.25)*100/0.75≈33 and passes. One
                                                            // passing variant settles the sentence.
                                                            if (variantBits == 0 || ((double) overlap / variantBits - entryFill) * 100.0 / (1 - entryFill)
                                                                    >= 30.0) {
                                                                overlap = 0;
                                                                continue sentenceLoop;
                                                            }
                                                            overlap = 0;
                                                        }
                                                        // No variant of this sentence passed, so the entry
                                                        // is dropped.
                                                        continue entries;
                                                    }
                                                }
                                            }
                                        }
                                        // These are the default mode's z-scores. The stored one
                                        // follows the primary side: query-side above the pivot,
                                        // entry-side below it.
                                        List sizes3 = TextHelper.bloomSizes;
                                        double q = queryBits;
                                        double m = bits;
                                        double queryFill = q / m;
                                        double e = entryBits;
                                        double entryFill = e / m;
                                        double expectedForQuery = q * entryFill;
                                        double one = 1;
                                        double sqrt = Math.sqrt((one - entryFill) * expectedForQuery);
                                        double entryZ = 0.0;
                                        double queryZ = sqrt > 0.0 ? (shared - expectedForQuery) / sqrt : 0.0;
                                        double expectedForEntry = e * queryFill;
                                        double sqrt1 = Math.sqrt((one - queryFill) * expectedForEntry);
                                        if (sqrt1 > 0.0) {
                                            entryZ = (shared - expectedForEntry) / sqrt1;
                                        }
                                        ScoredMatch match;
                                        match = new ScoredMatch(adjusted, ids[start], upper ? queryZ : entryZ);
                                        strictResults.add(match);
                                    }
                                }
                            }
                        }
                    }
                }
                // toBand is processed before returning, so the range is inclusive at both ends.
                if (fromBand == toBand) {
                    return;
                }
                fromBand = nextBand;
            }
        }
    }

    /**
     * Returns the longest per-index duration, in the nanosecond units the curves report; an empty
     * initialValue gives 0.
     */
    @Override
    public long getDuration(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        Iterator it = RangesKt.until(0, initialValue.size()).iterator();
        long duration = 0;
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            duration = Math.max(duration, ((HeaderWriter) this.first).get(index).durationNanos(initialValue.getValue(index),
                    targetValue.getValue(index), initialVelocity.getValue(index)));
        }
        return duration;
    }

    /**
     * Created on first use under the instance lock, so concurrent callers share one pool. It keeps
     * no core threads, has no upper bound and ends idle threads after 60 seconds. The
     * SynchronousQueue hands each task straight to a thread, starting a new one when none is idle.
     */
    public synchronized ExecutorService executorService() {
        if (((ThreadPoolExecutor) this.first) == null) {
            String name = InternalUtil.clientName + " Dispatcher";
            Intrinsics.checkNotNullParameter(name, "name");
            this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(name, false));
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.first;
        Intrinsics.checkNotNull(threadPoolExecutor);
        return threadPoolExecutor;
    }

    /**
     * Removes call from calls under the lock, then promotes waiting calls outside it.
     * AssertionError signals a call that finished twice or was never in this deque.
     */
    public void finish(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteCalls();
    }

    /**
     * Frees the call's per-host slot before finishing, so the promotion run that finish triggers
     * can start another call to the same host.
     */
    public void onCallEnd(QueuedCall call) {
        Intrinsics.checkNotNullParameter(call, "call");
        call.hostCalls.decrementAndGet();
        finish((ArrayDeque) this.third, call);
    }

    /**
     * Computes each dimension's velocity at playTimeNanos from a fling derived from its initial
     * velocity. The output vector is copied from initialValue on the first call, then reused and
     * returned each time, so later calls overwrite what callers hold. Its size sets how many
     * indexes are read from the inputs.
     */
    public FloatSeries computeVelocity(long playTimeNanos, FloatSeries initialValue, FloatSeries initialVelocity) {
        if (((FloatSeries) this.third) == null) {
            this.third = initialValue.copy();
        }
        FloatSeries vector = (FloatSeries) this.third;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries target = (FloatSeries) this.third;
            if (target != null) {
                initialValue.getClass();
                float velocity = initialVelocity.getValue(i);
                MultiTypeDelegate delegate = (MultiTypeDelegate) this.first;
                // Play time is turned into milliseconds to match the fling duration: 250,000,000
                // ns is 250 ms, which against a 1000 ms fling gives fraction 0.25.
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingState fling = ((FlingModel) delegate.delegate).flingOf(velocity);
                long duration = fling.duration;
                // A non-positive duration uses the end of the spline, fraction 1.
                SplineMotion motion = SplineCurve.motionAt(duration > 0L ? (float) playTimeMillis / duration : 1.0F);
                // The sign comes from the fling's initial velocity, and multiplying by 1000 turns
                // distance per millisecond into distance per second.
                target.set(Math.signum(fling.initialVelocity) * motion.velocityCoefficient * fling.distance / duration * 1000.0F, i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.third;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Each call asks all four providers again and wraps their results in a new ExecutorBundle.
     */
    @Override
    public Object get() {
        return new ExecutorBundle((Executor) ((Provider) this.first).get(), (TaskDispatcher) ((Provider) this.second).get(), (ClockSource) ((Provider) this.third).get(), (StoreHandle) ((Provider) this.fourth).get());
    }

    /**
     * Fills the velocity vector from each index's curve. It shares third with computeVelocity, so
     * both methods write the same vector; whichever runs first copies it, and this method copies
     * from initialVelocity.
     */
    @Override
    public FloatSeries computeVelocityCurves(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        if (((FloatSeries) this.third) == null) {
            this.third = initialVelocity.copy();
        }
        FloatSeries vector = (FloatSeries) this.third;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries target = (FloatSeries) this.third;
            if (target != null) {
                target.set(((HeaderWriter) this.first).get(i).velocityAt(playTimeNanos, initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)), i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.third;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Fills second with each index's value at playTimeNanos; second is copied from initialValue
     * once and then reused, so each call returns the same object with new contents.
     */
    @Override
    public FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        if (((FloatSeries) this.second) == null) {
            this.second = initialValue.copy();
        }
        FloatSeries vector = (FloatSeries) this.second;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries target = (FloatSeries) this.second;
            if (target != null) {
                target.set(((HeaderWriter) this.first).get(i).valueAt(playTimeNanos, initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)), i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.second;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    /**
     * Fills fourth with each index's final velocity, which does not depend on play time. The
     * vector is allocated once from initialVelocity and reused like the other output vectors.
     */
    @Override
    public FloatSeries computeEndVelocity(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        if (((FloatSeries) this.fourth) == null) {
            this.fourth = initialVelocity.copy();
        }
        FloatSeries vector = (FloatSeries) this.fourth;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries target = (FloatSeries) this.fourth;
            if (target != null) {
                target.set(((HeaderWriter) this.first).get(i).endVelocity(initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)), i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.fourth;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    /**
     * Moves ready calls into the running deque while fewer than 64 calls are running and the
     * call's host has fewer than 5. It then starts them outside the lock, so neither the executor
     * nor the failure callbacks run while it is held.
     */
    public void promoteCalls() {
        byte[] emptyBytes = InternalUtil.EMPTY_BYTE_ARRAY;
        ArrayList executable = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.second).iterator();
            Intrinsics.checkNotNullExpressionValue(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                QueuedCall call = (QueuedCall) it.next();
                // Reaching 64 running calls stops the scan; calls whose host is already at 5 are
                // passed over and stay queued in order.
                if (((ArrayDeque) this.third).size() >= 64) {
                    break;
                } else if (call.hostCalls.get() < 5) {
                    it.remove();
                    // The host counter is raised under the lock, so later calls in the same scan
                    // see the new count. For example, a host at 4 admits one call here, and the
                    // next call for that host waits.
                    call.hostCalls.incrementAndGet();
                    executable.add(call);
                    ((ArrayDeque) this.third).add(call);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.third).size();
                ((ArrayDeque) this.fourth).size();
            }
        }
        int size = executable.size();
        for (int i = 0; i < size; i++) {
            QueuedCall call = (QueuedCall) executable.get(i);
            ExecutorService executorService = executorService();
            call.getClass();
            ClientCall owner = call.call;
            Dispatcher2 dispatcher = owner.client.dispatcher;
            byte[] emptyBytes2 = InternalUtil.EMPTY_BYTE_ARRAY;
            // A successful execute leaves the call in the running deque until it ends; only a
            // rejection or a thrown error reaches onCallEnd here.
            try {
                try {
                    ((ThreadPoolExecutor) executorService).execute(call);
                    continue;
                } catch (RejectedExecutionException e) {
                    // A rejected call is failed with an InterruptedIOException that carries the
                    // rejection as its cause. The call is released from its owner and reported to
                    // its listener's sink.
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    owner.release(interruptedIOException);
                    ((TvWebSocket) call.listener.sink).onFailure(interruptedIOException, null);
                }
            } catch (Throwable th) {
                // Ending the call on any throwable still removes it from the running deque before
                // the error propagates.
                owner.client.dispatcher.onCallEnd(call);
                throw th;
            }
            // onCallEnd runs finish, which calls promoteCalls again, so a rejected call frees its
            // slots and lets queued calls try to start.
            owner.client.dispatcher.onCallEnd(call);
        }
    }

    /**
     * Leaves every slot null. executorService fills first on demand, but promoteCalls and finish
     * need the deques in second, third and fourth to be set beforehand.
     */
    public Dispatcher2() {
    }
}
