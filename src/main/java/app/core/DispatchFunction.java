/*
 * A Function1 whose caseId, fixed at construction, picks one of many small callbacks that invoke
 * runs on its argument together with the captured object. The callbacks include reading a file,
 * formatting numbers, queuing caption lines, folding events into a live status, filtering text
 * lines by pixel colour and starting a WebRTC offer. Each branch casts both the argument and
 * captured to the types it expects, so a mismatch fails with a ClassCastException. dispatch only
 * forwards to invoke. Case 13 relies on the private heuristic isLikelySpokenDialogue, which uses
 * splitOnWhitespace and lettersOf.
 */
package app.core;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import com.taldelor.mobile.service.TranslationService;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.NoWhenBranchMatchedException;
public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch; any value without its own case, including negatives, runs the
     * default WebRTC offer branch.
     */
    public final int caseId;
    /**
     * Context for the chosen branch, whose type depends on caseId: a directory in case 0, a locale
     * in case 4, a lock-holding queue in case 13, and so on.
     */
    public final Object captured;

    public DispatchFunction(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    /** Calls this function with a string argument (a bound String callback). */
    public final Object dispatch(String value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                // Only the text after the last '/' is used as the file name, resolved inside the
                // captured directory; substringAfterLast returns the whole path when it has no
                // '/', so "a/b/c.txt" reads "c.txt" and "c.txt" reads "c.txt".
                String path = (String) p0;
                Intrinsics.checkNotNullParameter(path, "path");
                File file = new File((File) this.captured, StringsKt.substringAfterLast(path, '/', path));
                String content = null;
                // A missing path or a directory gives null without any read.
                if (file.isFile()) {
                    Object readResult;
                    try {
                        readResult = FileWriter.readText(file, Charsets.UTF_8);
                    } catch (Throwable error) {
                        readResult = ExceptionsKt.wrapException(error);
                    }
                    // A read that throws is wrapped, and a Failure leaves content null, so the
                    // caller sees null for both missing and unreadable files.
                    if (!(readResult instanceof Failure)) {
                        content = (String) readResult;
                    }
                }
                return content;
            case 1:
                Preset preset = (Preset) p0;
                Intrinsics.checkNotNullParameter(preset, "it");
                // Returns a copy of the preset with the captured bounding box; the trailing int is
                // the copy helper's default mask and is passed through as it stands.
                return Preset.copyWith$default(preset, null, (BoundingBox) this.captured, false, 123);
            case 2:
                String candidateKey = (String) p0;
                Intrinsics.checkNotNullParameter(candidateKey, "it");
                // True when the key names a profile known to the captured settings store.
                return AreaProfiles.findProfile(candidateKey, (SettingsStore) this.captured) != null;
            case 3:
                Pair2 pair = (Pair2) p0;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Matches pairs whose first package has the same package name as the captured one;
                // the comparison also accepts two null names.
                return Intrinsics.areEqual(((ParsedPackage) pair.first).packageName, ((ParsedPackage) this.captured).packageName);
            case 4:
                ((Number) p0).intValue();
                // Formats the number as an integer, with grouping, for the captured locale.
                NumberFormat format = NumberFormat.getIntegerInstance((Locale) this.captured);
                return format.format(p0);
            case 5:
                ((ProgressState) this.captured).setValue((int) (((PackedSize) p0).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 6:
                RegexMatcher match = (RegexMatcher) p0;
                Intrinsics.checkNotNullParameter(match, "match");
                ReadOnlyCollectionView groups = match.matchResult;
                RegexGroup regexGroup = groups.get(1);
                String suffix = null;
                // Takes group 1 if it matched, otherwise falls back to group 2, and leaves
                // groupValue null when neither matched.
                String groupValue = regexGroup != null ? regexGroup.value : null;
                if (groupValue == null && ((regexGroup = groups.get(2)) == null || (groupValue = regexGroup.value) == null)) {
                    groupValue = null;
                }
                String prefix = ((NameValuePair) this.captured).value;
                if (groupValue != null) {
                    suffix = "'".concat(groupValue);
                }
                if (suffix == null) {
                    suffix = "";
                }
                // With prefix "x" and group text "s" this yields "x's"; when no group matched, the
                // prefix is returned alone.
                return prefix.concat(suffix);
            case 7:
                Intrinsics.checkNotNullParameter((NodeScope) p0, "$this$DisposableEffect");
                // The disposable is built around the shared AtomicBoolean, so the effect and its
                // disposal act on the same flag.
                return new ActionDisposable((AtomicBoolean) this.captured, 7);
            case 8:
                // Treats the number as an index into the captured list; an index out of range
                // throws IndexOutOfBoundsException.
                return ((ArrayList) this.captured).get(((Number) p0).intValue());
            case 9:
                RegionRecord auto = (RegionRecord) p0;
                Intrinsics.checkNotNullParameter(auto, "auto");
                // Counts the captured ints that occur in the record's tags, so a duplicate in the
                // list is counted once per occurrence; with list [1, 2, 2] and tags {2}, the
                // result is 2.
                Iterable values = (List) this.captured;
                int count;
                if (values instanceof Collection && ((Collection) values).isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (Object element : values) {
                        int number = ((Number) element).intValue();
                        // The count < 0 test catches int overflow after the increment and throws
                        // rather than return a negative count.
                        if (auto.tags.contains(Integer.valueOf(number)) && (count = count + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            case 10:
                String line = (String) p0;
                Intrinsics.checkNotNullParameter(line, "line");
                SplitPart parsedSpeaker = SpeakerLineParser.parse(line);
                // A line whose parsed speaker is in the captured set loses its speaker label; any
                // other line, including one that does not parse, is returned whole.
                if (parsedSpeaker != null && ((LinkedHashSet) this.captured).contains(parsedSpeaker.speaker)) {
                    return parsedSpeaker.text;
                }
                return line;
            case 11:
                HistoryEntry entry = (HistoryEntry) p0;
                Intrinsics.checkNotNullParameter(entry, "it");
                String formattedTime = ((SimpleDateFormat) this.captured).format(new Date(entry.time));
                // Gives "[time] source", a newline, then the translation.
                StringBuilder logLine = new StringBuilder("[").append(formattedTime).append("] ").append(entry.source).append("\n");
                logLine.append(entry.translation);
                return logLine.toString();
            case 12:
                TextPiece piece = (TextPiece) p0;
                Intrinsics.checkNotNullParameter(piece, "piece");
                // Only pieces flagged for conversion go through the store's backing invoker; the
                // others keep their text as is.
                if (piece.needsConversion) {
                    return ((ActionInvoker2) ((SettingsStore) this.captured).backing).invoke(piece.text);
                }
                return piece.text;
            case 13:
                LineSyncQueue lineSyncQueue = (LineSyncQueue) this.captured;
                String text = (String) p0;
                SecondScreenManager captionFilter = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(text, "text");
                // The text is trimmed twice: raw is what gets stored and keyed, and candidate is
                // what the length and dialogue checks see.
                String raw = StringUtils.trimString(text).toString();
                Intrinsics.checkNotNullParameter(raw, "raw");
                String candidate = StringUtils.trimString(raw).toString();
                // Empty lines, lines over 300 characters and lines the heuristic rejects are
                // dropped before any lock is taken.
                if ((candidate.length() == 0 || candidate.length() > 300) || !isLikelySpokenDialogue(candidate)) {
                    return Unit.INSTANCE;
                }
                // A null key means the line cannot be deduplicated, so it is not queued.
                String key = SubtitleTextNormalizer.keyOf(raw);
                if (key != null) {
                    // All queue state is read and changed under the queue's lock; a key already
                    // queued or already sent is skipped, which keeps each line from being stored
                    // twice.
                    synchronized (lineSyncQueue.lock) {
                        if (lineSyncQueue.enabled && !lineSyncQueue.queuedKeys.contains(key) && !lineSyncQueue.sentKeys.contains(key)) {
                            // Timestamp in UTC, ISO-8601 style
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // The time comes from the queue's clock function rather than the
                            // system clock, so the timestamp follows whatever clock the queue
                            // holds.
                            String timestamp = dateFormat.format(new Date(((Number) lineSyncQueue.clock.invoke()).longValue()));
                            lineSyncQueue.queue.add(new QueuedLine(raw, key, timestamp, lineSyncQueue.observer != null ? lineSyncQueue.observer.label : null, lineSyncQueue.observer != null ? lineSyncQueue.observer.detail : null));
                            lineSyncQueue.queuedKeys.add(key);
                            // Caps the queue at 5000 entries by dropping the oldest from the
                            // front, also forgetting its key so the same line may be queued again
                            // later.
                            while (lineSyncQueue.queue.size() > 5000) {
                                lineSyncQueue.queuedKeys.remove(((QueuedLine) lineSyncQueue.queue.remove(0)).key);
                            }
                            lineSyncQueue.dirty = true;
                            // Saves at most once per 30000 ms of the queue's clock; between saves
                            // the dirty flag records that unsaved lines exist.
                            if (((Number) lineSyncQueue.clock.invoke()).longValue() - lineSyncQueue.lastSavedAt >= 30000) {
                                lineSyncQueue.save();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                LiveStatus status = (LiveStatus) p0;
                SecondScreenManager statusCaptionFilter = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(status, "it");
                long position = ((Session2) this.captured).position();
                long now = System.currentTimeMillis();
                // since is null when not running; otherwise it keeps an existing changedSince,
                // becomes now when the position has moved from lastPosition, and stays null when
                // nothing changed.
                Long since = status.running ? status.changedSince != null ? status.changedSince : position != status.lastPosition ? Long.valueOf(now) : null : null;
                // The computed flag is true only when connected, not paused, pendingCount not
                // above zero, running, and since is at least 60000 ms old: with since 1000 and now
                // 62000 the gap is 61000, so it is true; the long int argument is the copy
                // helper's mask and is passed as it stands.
                return LiveStatus.copy$default(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null, position, since, status.connected && !status.paused && (((status.pendingCount > 0 ? 1 : (status.pendingCount == 0 ? 0 : -1)) > 0) ^ true) && status.running && since != null && now - since.longValue() >= 60000, 0, 0, null, false, null, null, null, false, 0, 0, -1835009, 1);
            case 15:
                LiveStatus state = (LiveStatus) p0;
                SecondScreenManager eventCaptionFilter = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(state, "it");
                TranslationEvent event = (TranslationEvent) this.captured;
                Intrinsics.checkNotNullParameter(event, "event");
                // Folds one captured event into the status; each event type writes its own fields
                // and leaves the rest as they were.
                if (event instanceof Subtitle) {
                    Subtitle subtitle = (Subtitle) event;
                    // The second text value keeps state.previous when the subtitle is complete or
                    // nothing is current, and otherwise takes over the old current text.
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, subtitle.text, (subtitle.complete || state.current.length() == 0) ? state.previous : state.current, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -6145, 1);
                }
                if (event.equals(ClearEvent.INSTANCE)) {
                    // Clearing blanks both subtitle texts.
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, "", "", null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -6145, 1);
                }
                if (event instanceof TextRemoval) {
                    // Replace any region with the same id; an empty text only removes it
                    ArrayList remaining = new ArrayList();
                    for (Object region : (Iterable) state.regions) {
                        // Regions in the state are handled as TextRemoval entries and compared by
                        // id.
                        if (!Intrinsics.areEqual(((TextRemoval) region).id, ((TextRemoval) event).id)) {
                            remaining.add(region);
                        }
                    }
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, null, null, CollectionsKt.plus(remaining, (Iterable) CollectionsKt.listOfNotNull(((TextRemoval) event).text.length() > 0 ? event : null)), null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -8193, 1);
                }
                if (event.equals(ResetEvent.INSTANCE)) {
                    // A reset empties the region list.
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, null, null, EmptyList.INSTANCE, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -8193, 1);
                }
                if (event instanceof ScreenEvent) {
                    // A screen event stores its entries and marks the phase SHOWN, while the stop
                    // marker empties them and marks it IDLE.
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, null, null, null, ((ScreenEvent) event).entries, PhaseKind.SHOWN, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -49153, 1);
                }
                if (event.equals(StopMarker.INSTANCE)) {
                    return LiveStatus.copy$default(state, null, false, null, false, null, false, 0, null, null, null, null, null, EmptyList.INSTANCE, PhaseKind.IDLE, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -49153, 1);
                }
                // An event of any other type throws, since no branch can fold it.
                throw new NoWhenBranchMatchedException();
            case 16:
                LineGroup lineGroup = (LineGroup) p0;
                SecondScreenManager groupCaptionFilter = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(lineGroup, "it");
                Frame frame = (Frame) this.captured;
                ActionFunction pixels = frame.pixels();
                // Without pixel access no filtering is possible, so the group is returned
                // unchanged.
                if (pixels == null) {
                    return lineGroup;
                }
                // Keeps only lines whose boxes sample enough bluish pixels
                ArrayList kept = new ArrayList();
                for (Object item : lineGroup.lines) {
                    TextBox box = ((TextLine) item).box;
                    // A line with no box or a degenerate box, or a frame with no width or height,
                    // is dropped rather than kept.
                    if (box == null) {
                        continue;
                    }
                    int width = frame.width;
                    if (width <= 0) {
                        continue;
                    }
                    int height = frame.height;
                    if (height <= 0) {
                        continue;
                    }
                    double right = box.right;
                    double left = box.left;
                    if (right <= left) {
                        continue;
                    }
                    double bottom = box.bottom;
                    double top = box.top;
                    if (bottom <= top) {
                        continue;
                    }
                    double spanY = bottom - top;
                    double[] fractions = SampleRows.fractions;
                    int best = 0;
                    int total = 0;
                    for (int row = 0; row < 6; row++) {
                        // Box coordinates are fractions of the frame, so a sample row outside [0,
                        // 1) lies off the image and is skipped.
                        double y = fractions[row] * spanY + top;
                        if (y < 0.0 || y >= 1.0) {
                            continue;
                        }
                        int py = ExceptionsKt.clamp((int) (height * y), 0, height - 1);
                        int hits = 0;
                        for (int col = 0; col < 9; col++) {
                            // Each row is sampled at 9 column centres, each in the middle of one
                            // ninth of the box width, and then clamped to the frame.
                            int px = ExceptionsKt.clamp((int) (((col + 0.5) * (right - left) / 9 + left) * width), 0, width - 1);
                            int pixel = ((Number) pixels.invoke(px, py)).intValue();
                            int red = pixel >> 16 & 0xff;
                            int green = pixel >> 8 & 0xff;
                            int blue = pixel & 0xff;
                            int max = Math.max(red, green);
                            // A pixel counts when red and green are close, dark to mid range and
                            // blue sits a bounded amount above them: r=40, g=45, b=60 gives max
                            // 45, difference 5 within 12, and excess 15 between 4 and 30, so it is
                            // a hit.
                            if (14 <= max && max < 101 && (Math.min(red, green) >= 10 && Math.abs(red - green) <= Math.max(12, max / 5))) {
                                int excess = blue - max;
                                if (excess >= Math.max(4, max / 10) && excess <= Math.max(30, max / 2)) {
                                    hits++;
                                }
                            }
                        }
                        best = Math.max(best, hits);
                        total += hits;
                    }
                    // A line is kept when its best row has at least 7 of 9 hits and all 6 rows
                    // together have at least 18.
                    if (best >= 7 && total >= 18) {
                        kept.add(item);
                    }
                }
                return new LineGroup(kept);
            default:
                ResultHolder result = (ResultHolder) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                ((PeerConnection) this.captured).createOffer(new OfferObserver(result, 0), new MediaConstraints());
                return Unit.INSTANCE;
        }
    }

    // Heuristic that decides whether a caption line reads like spoken dialogue.
    private static boolean isLikelySpokenDialogue(String candidate) {
        // Counts whitespace-separated words that contain a code point accepted by
        // CodePointFilter(0); fewer than two such words rejects the line.
        int wordCount = 0;
        for (String word : (List<String>) splitOnWhitespace(candidate)) {
            if (word.codePoints().anyMatch(new CodePointFilter(0)) && ++wordCount < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        if (wordCount < 2) {
            return false;
        }
        ThreadLocal normalizerState = SubtitleTextNormalizer.state;
        // Rejects the line when formatting it changes its normalized form.
        if (!SubtitleTextNormalizer.normalize(CaptionFormatter.formatLine(candidate, false)).equals(SubtitleTextNormalizer.normalize(candidate))) {
            return false;
        }
        int[] codePoints = candidate.codePoints().filter(new CodePointFilter(1)).toArray();
        int letters = 0;
        for (int codePoint : codePoints) {
            if (Character.isLetter(codePoint)) {
                letters++;
            }
        }
        // At least half of the code points kept by CodePointFilter(1) must be letters: 4 letters
        // out of 10 gives 8 < 10, so the line is rejected.
        if (letters * 2 < codePoints.length) {
            return false;
        }
        Set trailingWords = DialogueHeuristics.trailingWords;
        String trimmed = StringUtils.trimString(candidate).toString();
        ArrayList letterWords = new ArrayList();
        for (Object part : splitOnWhitespace(trimmed)) {
            String word = (String) part;
            for (int i = 0; i < word.length(); i++) {
                if (Character.isLetter(word.charAt(i))) {
                    letterWords.add(part);
                    break;
                }
            }
        }
        // Closing quotes and brackets are stripped first, so a line ending in a full stop followed
        // by a closing quote still counts as ending a sentence.
        String tail = StringsKt.trimEnd(StringUtils.trimString(trimmed).toString(), '"', '\'', '\u201d', '\u2019', '\u00bb', ')', ']');
        boolean endsSentence = tail.length() > 0 && StringUtils.containsChar(".!?\u2026", StringsKt.last(tail));
        // A line without end punctuation needs at least three words that contain a letter and at
        // least 15 characters.
        if (!endsSentence && (letterWords.size() < 3 || trimmed.length() < 15)) {
            return false;
        }
        Character first = StringsKt.firstOrNull(trimmed);
        // A line starting with a lowercase letter reads as a continuation and is rejected.
        if (first != null && Character.isLetter(first.charValue()) && Character.isLowerCase(first.charValue())) {
            return false;
        }
        if (!endsSentence) {
            String lastWord = (String) CollectionsKt.lastOrNull(letterWords);
            // An unfinished line whose last lettered word, lowercased and reduced to letters, is
            // one of the trailing words is rejected.
            if (lastWord != null && trailingWords.contains(lettersOf(lastWord.toLowerCase(Locale.ROOT)))) {
                return false;
            }
            String letterText = lettersOf(trimmed);
            boolean hasLowercase = false;
            for (int i = 0; i < letterText.length(); i++) {
                if (Character.isLowerCase(letterText.charAt(i))) {
                    hasLowercase = true;
                    break;
                }
            }
            // Short all-caps lines are rejected
            if (letterText.length() > 0 && !hasLowercase && letterWords.size() <= 6) {
                return false;
            }
        }
        for (int i = 0; i < candidate.length(); i++) {
            // Any marker character anywhere rejects the line, and two or more symbol characters
            // reject it too.
            if (DialogueHeuristics.markerChars.contains(candidate.charAt(i))) {
                return false;
            }
        }
        int symbols = 0;
        for (int i = 0; i < candidate.length(); i++) {
            if (DialogueHeuristics.symbolChars.contains(candidate.charAt(i))) {
                symbols++;
            }
        }
        if (symbols >= 2) {
            return false;
        }
        int matchedWords = 0;
        // Each word is counted at most once, on its first matching pattern, and two or more
        // matching words reject the line.
        for (String word : (ArrayList<String>) DialogueHeuristics.words(candidate)) {
            ArrayList patterns = DialogueHeuristics.patternWords;
            if (patterns.isEmpty()) {
                continue;
            }
            for (String pattern : (ArrayList<String>) patterns) {
                if (DialogueHeuristics.matches(word, pattern)) {
                    if (++matchedWords < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    break;
                }
            }
        }
        if (matchedWords >= 2) {
            return false;
        }
        // Padding the space-joined words with spaces on both sides lets each phrase match only as
        // whole words, including at the start and end.
        String padded = StringConcat.concat(" ", CollectionUtils.joinToString(DialogueHeuristics.words(candidate), " ", null, null, null, 62), " ");
        for (String phrase : (ArrayList<String>) DialogueHeuristics.phrases) {
            if (StringUtils.containsText(padded, " " + phrase + " ", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits on runs of whitespace; input with no whitespace comes back as a one-element list that
     * holds the whole input.
     */
    private static List splitOnWhitespace(String input) {
        Pattern pattern = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(input);
        if (!matcher.find()) {
            return CollectionsKt.listOf(input.toString());
        }
        ArrayList parts = new ArrayList(10);
        int lastIndex = 0;
        do {
            lastIndex = SplitHelper.addPart(matcher, input, lastIndex, parts);
        } while (matcher.find());
        SplitHelper.addRemainder(lastIndex, input, parts);
        return parts;
    }

    private static String lettersOf(String value) {
        // Keeps only letter characters, so "Don't!" becomes "Dont".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (Character.isLetter(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
