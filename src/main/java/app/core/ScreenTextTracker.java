/*
 * Recognizes text inside a tracked screen region of a camera frame, resolves translations for the
 * recognized lines, and hands the translated lines to an output sink. update drives each round: it
 * reads pendingRequest and either reuses lastResult or runs recognizeFrame, which resamples the
 * region, runs OCR, may re-read a cut-off line, filters and regroups lines, and builds styled
 * caption cues. Stability checks against previousResult let short flickers keep the old result.
 * Translations come from a callback, then the bounded knownTranslations cache, then
 * translationClient, and every outcome goes out through the synchronized publish.
 */
package app.core;

import kotlin.sequences.Sequence;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
/**
 * Keeps mutable state across calls to update: the last and previous results, the counters and
 * flags that steer reuse and flicker handling, and the translation cache. Only cancelled and
 * pendingRequest are declared volatile, so those two fields are the ones written with cross-thread
 * visibility.
 */
public final class ScreenTextTracker {
    /**
     * OCR engine. recognizeFrame calls its recognize on a resampled ByteImage, and calls it a
     * second time on a contrast-stretched strip when a low line looks cut off.
     */
    public final TextRecognizerWrapper pageReader;
    /**
     * Translation service. update checks supportsBatch to decide how many lines to send, and calls
     * translate while holding this object's monitor.
     */
    public final TranslatorSession translationClient;
    /**
     * Receives the merged, translated lines through sendRegion, which publish calls.
     */
    public final EventStreamServer outputSink;
    /**
     * Checked before recognition and after each translation step. While it is set, publish only
     * lets an empty list through, so output can be cleared but not refilled.
     */
    public volatile boolean cancelled;

    /**
     * Cache from source line to translation, bounded to 60 entries through recentKeys.
     * translateLines reads it for exact and fuzzy matches, and the flicker checks in update read
     * it to see whether a dropped cue was fully translated.
     */
    public final java.util.HashMap<String, String> knownTranslations;
    /**
     * Insertion order of knownTranslations keys. A key is appended only when it is first stored,
     * so overwriting an existing translation does not refresh its age. With 60 keys held, the key
     * at index 0 is removed from both collections before a new one is added.
     */
    public final java.util.ArrayList<String> recentKeys;
    /**
     * Latest request to process. update reads it at the start, then reads it again after
     * recognition and after translation. A request whose prefs object is a different instance
     * counts as a newer frame.
     */
    public volatile SettingsStore pendingRequest;
    /**
     * Result accepted most recently. update reuses it while region, signature and uniformity are
     * unchanged. recognizeLatest sets it, and failures or an empty request clear it.
     */
    public Dispatcher2 lastResult;
    /**
     * Last result whose lines were all translated. It is the baseline that the flicker checks in
     * update compare a fresh probe against, and it is updated only when nothing is left pending.
     */
    public Dispatcher2 previousResult;
    /**
     * Set when some lines still lack a translation or the client failed. It makes update go on to
     * translation even when the frame itself is unchanged.
     */
    public boolean translationPending;

    /**
     * List last sent to the sink. publish skips sending when the merged list equals it, and update
     * reads whether it is empty before deciding to hold on an empty result.
     */
    public List lastLines;
    /**
     * Region height seen when publish last reset currentLines. It starts at 0.0, so the first
     * result with positive height triggers a reset.
     */
    public double lastHeight;

    /**
     * CueAnchor list from the previous non-batch round. It is declared as Object and starts as the
     * empty list.
     */
    public Object recentBoxes;
    /**
     * Position in the cue list where the next non-batch translation round starts looking for a cue
     * with an untranslated speaker label.
     */
    public int rotationIndex;

    public Long lastUpdate;
    /**
     * Holds a clock (primary), the text of the last line chosen for re-reading (secondary), and a
     * timestamp. recognizeFrame uses these to avoid re-reading the same line again before the
     * clock passes the timestamp.
     */
    public final GeometryUtil lockState;
    /**
     * Set after one empty result while lines were still shown, so the old lines stay up for one
     * round. A second consecutive empty result clears the output.
     */
    public boolean holdResult;
    /**
     * Count of consecutive probes treated as flicker and not accepted. The flicker checks run only
     * while it is below 2, so the third changed probe in a row is always accepted.
     */
    public int stableCount;
    /**
     * Forces the next update to run recognition even when the reuse test would pass. It is set
     * after a flicker or a failed re-recognition and cleared when recognition starts.
     */
    public boolean needsRefresh;
    /**
     * Lines accumulated by publish. New lines are merged into it until the region height changes
     * by more than 3%.
     */
    public List currentLines;
    /**
     * Consecutive failures of recognizeLatest inside update. The third failure resets all state
     * and publishes an empty list.
     */
    public int failureCount;

    /**
     * Starts every list field as the shared empty list and constructs lockState with 0. No
     * recognition or translation happens until update is called.
     */
    public ScreenTextTracker(TextRecognizerWrapper reader, TranslatorSession client, EventStreamServer sink) {
        super();
        this.pageReader = reader;
        this.translationClient = client;
        this.outputSink = sink;
        EmptyList empty = EmptyList.INSTANCE;
        this.lastLines = empty;
        this.knownTranslations = new java.util.HashMap<>();
        this.recentKeys = new java.util.ArrayList<>();
        this.recentBoxes = empty;
        this.lockState = new GeometryUtil(0);
        this.currentLines = empty;
    }

    /** Builds the translated items of a result, putting the source's tokens back into each translation. */
    public static ArrayList applyTranslations(Dispatcher2 result, HashMap map) {
        // For each styled cue, every source line is looked up in the map. A cue becomes an item
        // only when every one of its lines has a usable translation, so the returned list can be
        // shorter than the result's list.
        Iterable items = (ArrayList) result.second;
        ArrayList out = new ArrayList<>();
        for (Object itemObject : items) {
            StyledCue pair = (StyledCue) itemObject;
            CaptionCue cue = pair.cue;
            List source = cue.lines;
            ArrayList translatedRaw = new ArrayList<>();
            for (Object rawObject : source) {
                String raw = (String) rawObject;
                String translated = (String) map.get(raw);
                // Token repair runs only for a non-empty translation of a line that contains
                // tokens. Any other translation is used as it is, and a missing one leaves the
                // line untranslated.
                if (translated != null && translated.length() != 0 && CaptionBuilder.containsTokens(raw)) {
                    Regex pattern = CaptionBuilder.tokenPattern;
                    Sequence found = Regex.findAll(pattern, raw);
                    // Source tokens are collected in order of appearance, each turned into a
                    // string by the TextFunctionSwitch mapping. They form a pool that the
                    // translation's tokens draw from.
                    Sequence tokens = SequencesKt.map(found, new TextFunctionSwitch(22));
                    ArrayList sourceTokens = new ArrayList<>();
                    for (Iterator tokenIterator = tokens.iterator(); tokenIterator.hasNext();) {
                        sourceTokens.add(tokenIterator.next());
                    }
                    StringBuilder builder = new StringBuilder(translated);
                    // Replace the translation's tokens from the end so earlier offsets stay valid
                    Iterator matches = CollectionsKt.reversed(
                            (Iterable) SequencesKt.toList(Regex.findAll(pattern, translated))).iterator();
                    while (true) {
                        if (matches.hasNext()) {
                            RegexMatcher match = (RegexMatcher) matches.next();
                            // Searches the pool from its end for a token equal to the
                            // translation's token, ignoring case. For the pool [A, B, A] and the
                            // match "a", previous() returns the A at index 2 and nextIndex() then
                            // reports 2, so the later A is used.
                            ListIterator back = sourceTokens.listIterator(sourceTokens.size());
                            int index;
                            while (true) {
                                if (!back.hasPrevious()) {
                                    index = -1;
                                    break;
                                }
                                if (StringsKt.equals((String) back.previous(), match.value(), true)) {
                                    index = back.nextIndex();
                                    break;
                                }
                            }
                            // The translation's token is overwritten with the source's exact
                            // spelling and removed from the pool, so each source token fills at
                            // most one slot. Working from the rightmost match keeps earlier ranges
                            // valid after a replacement changes the length.
                            if (index >= 0) {
                                builder.replace(match.range().first, match.range().last + 1,
                                        (String) sourceTokens.remove(index));
                                continue;
                            }
                        } else if (sourceTokens.isEmpty()) {
                            translated = builder.toString();
                            break;
                        }
                        translated = null;
                        break;
                    }
                }
                if (translated != null) {
                    translatedRaw.add(translated);
                }
            }
            TextItem item;
            // The count check compares per-line occurrences, so a cue with a repeated line needs
            // that line to have resolved each time.
            if (translatedRaw.size() == source.size()) {
                ArrayList filled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                for (Object line : source) {
                    // Each source line is parsed into its placeholder form before
                    // buildTranslatedGroup pairs the parsed lines with the translated texts.
                    filled.add(TextPlaceholders.parse((String) line));
                }
                TextItem group = TextPlaceholders.buildTranslatedGroup(cue, filled, translatedRaw, false);
                if (group != null) {
                    // The cue's style is passed into the copied group. A null group, meaning the
                    // builder could not form an item, drops the cue.
                    item = TextItem.copy(group, null, null, 0.0, pair.style, null, 479);
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            // Cues that produced no item are skipped, not replaced by their source text.
            if (item != null) out.add(item);
        }
        return out;
    }

    /** Whether the result's region matches the request's pose and {@code isUniform} is false for the request's frame. */
    public static boolean needsRecompute(Dispatcher2 last, SettingsStore req) {
        // Returns true only when the result's region matches the newer request's pose bounds
        // within 0.01 and isUniform is false for the newer frame. recognizeLatest and update both
        // read true as "the result still stands for this request", and re-recognize otherwise.
        if (CoreUtilsKt.rectsAlmostEqual((BoundingBox) last.first, ((Pose) req.backing).bounds(), 0.01)) {
            BoundingBox bounds = ((Pose) req.backing).bounds();
            if (!((PathBuilder) last.fourth).isUniform((FrameRequest) req.prefs, bounds)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the lines of all cues in order and joins them with single spaces. update uses it
     * for the word-level flicker comparison between previousResult and a fresh probe.
     */
    public static String joinSourceText(Dispatcher2 result) {
        Iterable items = (ArrayList) result.second;
        ArrayList flat = new ArrayList<>();
        for (Object pair : items) {
            CollectionsKt.addAll(flat, (Iterable) ((StyledCue) pair).cue.lines);
        }
        return CollectionUtils.joinToString(flat, " ", null, null, null, 62);
    }

    /** Resolves translations for the given source lines from the callback, the known translations
     *  (exact, then closest similar key) and finally the stop-word fallback. */
    public final HashMap translateLines(ArrayList src, TranslationCallback callback, boolean fromTurkish) {
        // The result is keyed by the raw source line, so duplicate lines in src share one entry.
        // Lines that resolve to nothing are left out, which callers read as "still needs
        // translation".
        HashMap resolved = new HashMap<>();
        for (Object rawObject : src) {
            String raw = (String) rawObject;
            PackMatch hit;
            String text;
            // The callback receives the line with its placeholders stripped. Its hit counts only
            // when both the hit and its text are non-null; otherwise the cache is tried.
            if (callback == null || (hit = (PackMatch) callback.invoke(TextPlaceholders.stripPlaceholders(raw))) == null
                    || (text = hit.text) == null) {
                HashMap cache = this.knownTranslations;
                text = (String) cache.get(raw);
                if (text == null) {
                    // Fuzzy matching is tried only for lines whose normalized form has at least 8
                    // letters. "OK go" has 4 letters, so it can only match exactly.
                    String s = TextUtils2.normalize(raw);
                    int count = 0;
                    for (int i1 = 0; i1 < s.length(); i1++) {
                        if (Character.isLetter(s.charAt(i1))) {
                            count++;
                        }
                    }
                    if (count < 8) {
                        text = null;
                    } else {
                        int distance = Integer.MAX_VALUE;
                        text = null;
                        String bestKey = null;
                        // Among cache keys that also have 8 or more letters, are similar at 0.9,
                        // and neither contain nor are contained in the line, the key with the
                        // smallest normalized length difference wins. A line of length 20 against
                        // keys of length 22 and 19 picks the 19.
                        for (Object entryObject : cache.entrySet()) {
                            Map.Entry entry = (Map.Entry) entryObject;
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            String s2 = TextUtils2.normalize(key);
                            int count2 = 0;
                            for (int i3 = 0; i3 < s2.length(); i3++) {
                                if (Character.isLetter(s2.charAt(i3))) {
                                    count2++;
                                }
                            }
                            if (count2 >= 8) {
                                if (TextUtils2.isSimilar(s, s2, 0.9) && !TextUtils2.containsText(raw, key)
                                        && !TextUtils2.containsText(key, raw)) {
                                    int distance2 = Math.abs(s.length() - s2.length());
                                    // Equal distances are broken by taking the lexicographically
                                    // smaller key, so the pick does not depend on HashMap order.
                                    // The first candidate always wins outright, because no length
                                    // difference can equal Integer.MAX_VALUE, so compareTo never
                                    // sees the initial null bestKey.
                                    if (distance2 >= distance) {
                                        if (distance2 != distance) {
                                            continue;
                                        }
                                        if (key.compareTo(bestKey) >= 0) {
                                            continue;
                                        }
                                    }
                                    distance = distance2;
                                    text = value;
                                    bestKey = key;
                                }
                            }
                        }
                    }
                }
                if (text == null) {
                    // In Turkish mode, a line containing a stop word maps to itself. It then
                    // counts as translated and is never sent to the translation client.
                    if (fromTurkish && TurkishStopWords.hasStopWord(raw)) {
                        text = raw;
                    } else {
                        text = null;
                    }
                }
            }
            if (text != null) {
                resolved.put(raw, text);
                continue;
            }
            resolved.remove(raw);
        }
        return resolved;
    }

    /**
     * Runs under this object's monitor. Each call merges the new lines into currentLines, skips
     * sending when the merged list equals lastLines, and otherwise sends the text together with
     * the union box and the median line height.
     */
    public final void publish(List lines) {
        synchronized (this) {
            // While cancelled, only an empty list gets through, so clearing works and new content
            // is ignored.
            if (!this.cancelled || ((Collection) lines).isEmpty()) {
                Dispatcher2 last = this.lastResult;
                if (last != null) {
                    BoundingBox box = (BoundingBox) last.first;
                    double span = box.bottom - box.top;
                    // A change of more than 3% in the last result's region height clears the
                    // accumulated lines. With lastHeight 0.40 and a span of 0.42, the difference
                    // 0.02 exceeds 0.012, so the lines reset and lastHeight becomes 0.42.
                    if (Math.abs(span - this.lastHeight) > this.lastHeight * 0.03) {
                        this.lastHeight = span;
                        this.currentLines = EmptyList.INSTANCE;
                    }
                }
                if (!this.currentLines.isEmpty()) {
                    // Merging with the previously accumulated lines lets lines survive frames in
                    // which OCR missed them.
                    lines = AppHelpers.mergeLines(lines, this.currentLines);
                }
                // currentLines is updated before the equality test, so the merge state advances
                // even when nothing is sent.
                this.currentLines = lines;
                if (Intrinsics.areEqual(this.lastLines, lines)) {
                    return;
                }
                this.lastLines = lines;
                // The union box of all line boxes goes to the sink. It is null when there are no
                // lines.
                ArrayList boxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                for (Object item : lines) {
                    boxes.add(((TextItem) item).box);
                }
                Iterator iterator = boxes.iterator();
                Object unionOfBoxes;
                if (!iterator.hasNext()) {
                    unionOfBoxes = null;
                } else {
                    unionOfBoxes = iterator.next();
                    while (iterator.hasNext()) {
                        TextBox box2 = (TextBox) iterator.next();
                        unionOfBoxes = ((TextBox) unionOfBoxes).union(box2);
                    }
                }
                TextBox unionOfBoxes2 = (TextBox) unionOfBoxes;
                ArrayList heights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                for (Object item : lines) {
                    heights.add(Double.valueOf(((TextItem) item).lineHeight));
                }
                // The median is the element at size / 2 of the sorted heights, which is the upper
                // middle for even counts: [0.02, 0.03, 0.04, 0.05] gives 0.04. An empty list sends
                // null.
                List sortedHeights = CollectionsKt.sorted(heights);
                // Lines are formatted by LineFormatter(27) and joined with newlines. The final
                // argument is null for an empty list, so clearing sends no line objects.
                outputSink.sendRegion(
                        "game-phone",
                        CollectionUtils.joinToString((Iterable) lines, "\n", null, null, new LineFormatter(27), 30),
                        unionOfBoxes2,
                        sortedHeights.isEmpty() ? null : (Double) sortedHeights.get(sortedHeights.size() / 2),
                        null,
                        !((Collection) lines).isEmpty() ? lines : null);
                return;
            }
        }
    }

    /**
     * Takes the region from the pose bounds and the frame from prefs. It returns a result holding
     * the region (first), styled caption cues (second), the given signature (third) and a
     * PathBuilder over the final line group (fourth).
     */
    public final Dispatcher2 recognizeFrame(SettingsStore req, byte[] signature) {
        BoundingBox region = ((Pose) req.backing).bounds();
        FrameRequest frame = (FrameRequest) req.prefs;
        Pose pose = (Pose) req.backing;
        TextRecognizerWrapper ocr = this.pageReader;
        int frameW = frame.width;
        int frameH = frame.height;
        // mapX and mapY are called with u = 0 and u = 1 and v in [0, 1], so the mapping takes
        // normalized region coordinates to frame pixel positions. Its scale sets the output image
        // size.
        QuadMapping mapping = new QuadMapping(frameW, frameH, pose);
        double scale = mapping.scale;
        double left = region.left;
        double right = region.right;
        double bottom = region.bottom;
        double top = region.top;
        LineGroup reading;
        // An empty region or a non-positive scale yields an empty line group, and caption building
        // still runs on it.
        if (scale > 0.0 && right > left && bottom > top) {
            // cropBounds is read as [left, top, right, bottom] in frame pixels. It is widened by 2
            // and clamped to the frame, so [10.4, 20.7, 110.2, 60.1] in a large frame gives left
            // 8, top 18, width 105 and height 45.
            double[] crop = mapping.cropBounds(AppHelpers.UNIT_CORNERS);
            double margin = 2;
            int left2 = (int) Math.floor(crop[0] - margin);
            if (left2 < 0) {
                left2 = 0;
            }
            int top2 = (int) Math.floor(crop[1] - margin);
            if (top2 < 0) {
                top2 = 0;
            }
            int right2 = (int) Math.ceil(crop[2] + margin);
            int cropW = (right2 > frameW ? frameW : right2) - left2;
            int bottom2 = (int) Math.ceil(crop[3] + margin);
            int cropH = (bottom2 > frameH ? frameH : bottom2) - top2;
            if (cropW > 0 && cropH > 0) {
                double divisor = scale * 0.5;
                double lineV = scale * 0.9;
                // Output width comes from half the scale and height from 0.9 of it. Both are
                // enlarged 1.5 times when the width is under 300, but capped so the height stays
                // at most 960. Scale 400 gives 300x540; scale 1200 gives factor 960/1080, so 533
                // becomes 532 and the height is 960.
                double min = Math.min(divisor < 300.0 ? 1.5 : 1.0, 960 / lineV);
                // Masking with ~1 rounds down to an even number, and the minimum is 2, so the YUV
                // 4:2:0 buffer below has whole chroma rows.
                int dstW = Math.max(2, (int) Math.rint(divisor * min) & ~1);
                int dstH = Math.max(2, (int) Math.rint(lineV * min) & ~1);
                int yLen = dstW * dstH;
                int frameLen = yLen * 3 / 2;
                byte[] data = new byte[frameLen];
                // The buffer holds luma followed by half as many chroma bytes. Chroma is set to
                // byte -128, which is 128 unsigned and neutral, so OCR sees a gray image.
                Arrays.fill(data, yLen, frameLen, (byte) -128);
                // Bilinear resampling of the frame's luma into an upright image of the region
                for (int y = 0; y < dstH; y++) {
                    // Each output row samples at the pixel center v. The row's start and per-pixel
                    // step come from mapping u = 0 and u = 1, so a rotated region is resampled
                    // upright.
                    double unv = (y + 0.5) / dstH;
                    double sx = mapping.mapX(0.0, unv);
                    double sy = mapping.mapY(0.0, unv);
                    double rowW = mapping.mapX(1.0, unv) - sx;
                    double dstWd = dstW;
                    double dx = rowW / dstWd;
                    double dy = (mapping.mapY(1.0, unv) - sy) / dstWd;
                    // Starting half a step in and subtracting 0.5 converts pixel-center positions
                    // into sample coordinates for interpolation.
                    double px = dx * 0.5 + sx - 0.5;
                    double py = dy * 0.5 + sy - 0.5;
                    int x = 0;
                    while (x < dstW) {
                        // Coordinates are taken relative to the crop and clamped inside it. The
                        // fractional parts become weights out of 256, and the right and lower
                        // neighbors fall back to the same pixel at the crop edge.
                        double fx = UiHelpers.clamp(px - left2, 0.0, cropW - 1);
                        double fy = UiHelpers.clamp(py - top2, 0.0, cropH - 1);
                        int x0 = (int) fx;
                        int y0 = (int) fy;
                        double steps = 256;
                        int wx1 = (int) ((fx - x0) * steps);
                        int wy1 = (int) ((fy - y0) * steps);
                        int x1 = x0 + 1;
                        if (x1 >= cropW) x1 = x0;
                        int y1 = y0 + 1;
                        if (y1 >= cropH) y1 = y0;
                        int ax = x0 + left2;
                        int ay = y0 + top2;
                        // Each sample has its low 8 bits dropped before blending. The top row is
                        // blended horizontally with weights wx0 + wx1 = 256.
                        int topLeft = frame.sampleAt(ax, ay) >> 8;
                        int wx0 = 256 - wx1;
                        int bx = x1 + left2;
                        int topRow = (frame.sampleAt(bx, ay) >> 8) * wx1 + topLeft * wx0;
                        int by = y1 + top2;
                        int bottomLeft = (frame.sampleAt(ax, by) >> 8) * wx0;
                        // The two horizontally blended rows are combined vertically by
                        // IntMath.weightedSum. The >> 16 divides out the two 256 weight factors
                        // (65536), and the 32768 passed along is half of that divisor.
                        data[y * dstW + x] = (byte) (IntMath.weightedSum((frame.sampleAt(bx, by) >> 8) * wx1 + bottomLeft,
                                wy1, (256 - wy1) * topRow, 32768) >> 16);
                        py += dy;
                        x++;
                        px += dx;
                    }
                }
                ByteImage sampleImg = new ByteImage(data, dstW, dstH);
                GeometryUtil lockRef = this.lockState;
                LineGroup light;
                if (lockRef != null) {
                    // First OCR pass. The re-read of a cut-off line below is considered only when
                    // this pass finds at least three lines.
                    light = (LineGroup) ocr.recognize(sampleImg);
                    if (light.lines.size() >= 3) {
                        ArrayList lines3 = light.lines;
                        // Finds the line whose box reaches lowest (largest bottom), counting a
                        // missing box as 0.0. The strict comparison keeps the first of equal
                        // bottoms.
                        Iterator iterator3 = lines3.iterator();
                        Object lowest;
                        if (!iterator3.hasNext()) {
                            lowest = null;
                        } else {
                            lowest = iterator3.next();
                            if (iterator3.hasNext()) {
                                TextBox lowestBox = ((TextLine) lowest).box;
                                double maxB = lowestBox != null ? lowestBox.bottom : 0.0;
                                do {
                                    Object candidate = iterator3.next();
                                    TextBox candidateBox = ((TextLine) candidate).box;
                                    double bot2;
                                    if (candidateBox != null) {
                                        bot2 = candidateBox.bottom;
                                    } else {
                                        bot2 = 0.0;
                                    }
                                    if (Double.compare(maxB, bot2) < 0) {
                                        lowest = candidate;
                                        maxB = bot2;
                                    }
                                } while (iterator3.hasNext());
                            }
                        }
                        TextLine best = (TextLine) lowest;
                        TextBox bB = best.box;
                        if (bB != null) {
                            String text = best.text;
                            String tr = StringsKt.trimStart(text).toString();
                            double boxTop = bB.top;
                            // A low, multi-word line starting in lower case may be cut off at the top: read it again
                            if (!(boxTop <= 0.65) && tr.length() != 0 && Character.isLowerCase(tr.charAt(0))) {
                                scan:
                                for (int i = 0; i < text.length(); i++) {
                                    if (PairingUtils.isWhitespace(text.charAt(i))) {
                                        double boxBottom = bB.bottom;
                                        double h = boxBottom - boxTop;
                                        Float fl = best.confidence;
                                        // Requires confidence of at least 0.85, with a missing
                                        // confidence counted as 0.
                                        if (!((fl != null ? fl.floatValue() : 0.0F) < 0.85F)) {
                                            boolean sameText = text.equals((String) lockRef.secondary);
                                            Clock clock = (Clock) lockRef.primary;
                                            // The same text is not re-read again before the clock
                                            // passes the stored timestamp.
                                            if (sameText && ((Number) clock.now()).longValue() < lockRef.timestamp) {
                                                break;
                                            }
                                            // Line height must lie in (0, 0.12] of the image. Any
                                            // other line whose box overlaps this one cancels the
                                            // re-read.
                                            if (!(h <= 0.0) && !(h > 0.12)) {
                                                if (!lines3.isEmpty()) {
                                                    for (Object otherObject : lines3) {
                                                        TextLine other = (TextLine) otherObject;
                                                        if (other != best) {
                                                            TextBox otherBox = other.box;
                                                            if (otherBox != null && GeometryUtil.boxesOverlap(otherBox, bB)) {
                                                                break scan;
                                                            }
                                                        }
                                                    }
                                                }
                                                // The strip spans from 1.6 line heights above the
                                                // top to 0.35 below the bottom, in pixels and
                                                // clamped. For height 540, top 0.80 and bottom 0.86:
                                                // 380.16 floors to 380 and 475.74 ceils to 476,
                                                // giving 96 rows.
                                                double rS = boxTop - 1.6 * h;
                                                int imgH = sampleImg.height;
                                                double imgHd = imgH;
                                                int srcTop = (int) Math.floor(rS * imgHd);
                                                if (srcTop < 0) srcTop = 0;
                                                int srcBottom = (int) Math.ceil((0.35 * h + boxBottom) * imgHd);
                                                if (srcBottom > imgH) srcBottom = imgH;
                                                // An odd row count is made even by growing down, or
                                                // up when already at the bottom, for the same 4:2:0
                                                // layout as the first image.
                                                if ((srcBottom - srcTop) % 2 == 1) {
                                                    if (srcBottom < imgH) {
                                                        srcBottom++;
                                                    } else if (srcTop > 0) {
                                                        srcTop--;
                                                    }
                                                }
                                                int rows = srcBottom - srcTop;
                                                if (rows >= 2) {
                                                    int imgW = sampleImg.width;
                                                    double imgWd = imgW;
                                                    double boxLeft = bB.left;
                                                    int maxX = imgW - 1;
                                                    // Horizontal extent of the line in pixels. right3 is
                                                    // clamped to at least left3, so the contrast loop
                                                    // below simply does nothing for a degenerate box.
                                                    int left3 = UiHelpers.clampInt((int) (boxLeft * imgWd), 0, maxX);
                                                    double boxRight = bB.right;
                                                    int right3 = UiHelpers.clampInt((int) (boxRight * imgWd), left3, maxX);
                                                    // Look for text-like contrast just above the line
                                                    boolean ok = false;
                                                    int hits = 0;
                                                    // Probes 8 rows from 0.2 to 1.04 line heights above
                                                    // the top, since 0.2 + 7 * 0.12 = 1.04. A row counts
                                                    // when at least 7 pixel pairs 3 apart, stepping by
                                                    // 2, differ by 3 or more. Two such rows mean
                                                    // text-like content sits above the line.
                                                    for (int i5 = 0; i5 < 8; i5++) {
                                                        int y = UiHelpers.clampInt(
                                                                (int) ((boxTop - (i5 * 0.12 + 0.2) * h) * imgHd),
                                                                0, imgH - 1);
                                                        int cn = 0;
                                                        for (int x = left3; x + 3 < right3; x += 2) {
                                                            int diff = Math.abs(GeometryUtil.lumaAt(sampleImg, x + 3, y)
                                                                    - GeometryUtil.lumaAt(sampleImg, x, y));
                                                            if (diff >= 3 && ++cn >= 7) break;
                                                        }
                                                        if (cn >= 7 && ++hits >= 2) {
                                                            ok = true;
                                                            break;
                                                        }
                                                    }
                                                    if (ok) {
                                                        // The text and a timestamp 2000 past the clock's
                                                        // now() are stored before the second OCR, so a
                                                        // failing or fruitless re-read is still throttled.
                                                        lockRef.secondary = text;
                                                        lockRef.timestamp = ((Number) clock.now()).longValue() + 2000;
                                                        int[] histogram = new int[256];
                                                        // Samples 8 rows by 24 columns inside the line box,
                                                        // 192 values in all. The threshold is the first luma
                                                        // at which the cumulative count reaches 96, half of
                                                        // 192, which is the median luma of the line.
                                                        for (int i6 = 0; i6 < 8; i6++) {
                                                            int y = UiHelpers.clampInt(
                                                                    (int) (((i6 + 0.5) / 8 * h + boxTop) * imgHd),
                                                                    0, imgH - 1);
                                                            for (int i7 = 0; i7 < 24; i7++) {
                                                                histogram[GeometryUtil.lumaAt(sampleImg,
                                                                        UiHelpers.clampInt((int) (((boxRight - boxLeft)
                                                                                * ((i7 + 0.5) / 24) + boxLeft) * imgWd), 0, maxX),
                                                                        y)]++;
                                                            }
                                                        }
                                                        int thr = 0;
                                                        int acc = 0;
                                                        while (true) {
                                                            if (thr >= 256) {
                                                                thr = 0;
                                                                break;
                                                            }
                                                            acc += histogram[thr];
                                                            if (acc >= 96) {
                                                                break;
                                                            }
                                                            thr++;
                                                        }

                                                        int yLen2 = imgW * rows;
                                                        int frameLen2 = yLen2 * 3 / 2;
                                                        byte[] data2 = new byte[frameLen2];
                                                        Arrays.fill(data2, yLen2, frameLen2, (byte) -128);
                                                        // Luma is stretched around the median as (lv - thr)
                                                        // * 6 + 160 and clamped to 0..255. lv = thr gives
                                                        // 160, thr - 10 gives 100, and thr + 20 would give
                                                        // 280, clamped to 255.
                                                        for (int y = 0; y < rows; y++) {
                                                            for (int x = 0; x < imgW; x++) {
                                                                int lv = GeometryUtil.lumaAt(sampleImg, x, srcTop + y);
                                                                data2[y * imgW + x] = (byte) UiHelpers.clampInt(
                                                                        (lv - thr) * 6 + 160, 0, 255);
                                                            }
                                                        }

                                                        ByteImage expand = new ByteImage(data2, imgW, rows);
                                                        LineGroup result;
                                                        try {
                                                            // Any exception from the second OCR abandons the
                                                            // re-read and keeps the first pass's lines.
                                                            result = (LineGroup) ocr.recognize(expand);
                                                        } catch (Exception ex) {
                                                            break scan;
                                                        }
                                                        // Box of the strip inside the sample image: full
                                                        // width, from srcTop to srcBottom as fractions of
                                                        // its height. mapInto converts strip-relative boxes
                                                        // back into sample-image coordinates.
                                                        TextBox mapped = new TextBox(0.0, srcTop / imgHd, 1.0,
                                                                srcBottom / imgHd);
                                                        String key = TextUtils2.normalize(text);
                                                        ArrayList rl = result.lines;
                                                        boolean matchResult = false;
                                                        // The strip read is trusted only if it contains the
                                                        // original line again: same normalized text, top
                                                        // within half a line height, and left within 0.08.
                                                        // This confirms that strip and image are aligned.
                                                        if (rl == null || !rl.isEmpty()) {
                                                            for (Object rrObject : rl) {
                                                                TextLine rr = (TextLine) rrObject;
                                                                TextBox rBox = rr.box;
                                                                if (rBox != null
                                                                        && TextUtils2.normalize(rr.text).equals(key)
                                                                        && Math.abs(rBox.mapInto(mapped).top - boxTop) < h * 0.5
                                                                        && Math.abs(rBox.left - boxLeft) < 0.08) {
                                                                    matchResult = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        if (matchResult) {
                                                            ArrayList candidates = new ArrayList<>();
                                                            // Candidate new lines must not overlap the original
                                                            // once mapped back, and must contain whitespace, at
                                                            // least 4 letters and a confidence of at least 0.94.
                                                            for (Object rrObject : result.lines) {
                                                                TextLine rr = (TextLine) rrObject;
                                                                TextBox rBox = rr.box;
                                                                boolean accept = false;
                                                                if (rBox != null && !GeometryUtil.boxesOverlap(rBox.mapInto(mapped), bB)) {
                                                                    String rText = rr.text;
                                                                    boolean hasSpace = false;
                                                                    for (int i9 = 0; i9 < rText.length(); i9++) {
                                                                        if (PairingUtils.isWhitespace(rText.charAt(i9))) {
                                                                            hasSpace = true;
                                                                            break;
                                                                        }
                                                                    }
                                                                    if (hasSpace) {
                                                                        int letterCount = 0;
                                                                        for (int i10 = 0; i10 < rText.length(); i10++) {
                                                                            if (Character.isLetter(rText.charAt(i10))) {
                                                                                letterCount++;
                                                                            }
                                                                        }
                                                                        if (letterCount >= 4) {
                                                                            Float rConfidence = rr.confidence;
                                                                            if ((rConfidence != null ? rConfidence.floatValue() : 0.0F) >= 0.94F) {
                                                                                accept = true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (accept) {
                                                                    candidates.add(rr);
                                                                }
                                                            }
                                                            // Taking two candidates tells "exactly one" apart
                                                            // from "several". A new line is added only when
                                                            // exactly one candidate exists.
                                                            List firstTwo = CollectionsKt.take(candidates, 2);
                                                            if (firstTwo.size() == 1) {
                                                                TextLine hit2 = (TextLine) firstTwo.get(0);
                                                                TextBox mapped2 = hit2.box.mapInto(mapped);
                                                                boolean coincidence = false;
                                                                // The candidate is rejected if an existing line
                                                                // overlaps it horizontally and vertically by at
                                                                // least half the smaller height. With heights 0.04
                                                                // and 0.05, a vertical overlap of 0.025 meets the
                                                                // 0.02 bound, so it counts as already read.
                                                                if (!lines3.isEmpty()) {
                                                                    for (Object l4Object : lines3) {
                                                                        TextLine l4 = (TextLine) l4Object;
                                                                        if (l4 != best) {
                                                                            TextBox sB = l4.box;
                                                                            if (sB != null) {
                                                                                double bot3 = sB.bottom;
                                                                                double bot4 = mapped2.bottom;
                                                                                double vOverlap = Math.min(bot3, bot4)
                                                                                        - Math.max(sB.top, mapped2.top);
                                                                                if (Math.min(sB.right, mapped2.right) > Math.max(sB.left, mapped2.left)
                                                                                        && vOverlap >= Math.min(bot3 - sB.top, bot4 - mapped2.top) * 0.5) {
                                                                                    coincidence = true;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (!coincidence) {
                                                                    // Clearing the stored text after success means the
                                                                    // same line no longer matches the throttle check, so
                                                                    // it can be re-read before the timestamp passes.
                                                                    lockRef.secondary = null;
                                                                    // Words and icons of the accepted line are mapped
                                                                    // from strip to sample-image coordinates. The line
                                                                    // is then added to the first pass's lines and the
                                                                    // whole list is re-sorted with SortRule(8).
                                                                    List srcWords = hit2.words;
                                                                    ArrayList words2;
                                                                    if (srcWords != null) {
                                                                        words2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcWords, 10));
                                                                        for (Object wObject : srcWords) {
                                                                            PositionedText w = (PositionedText) wObject;
                                                                            words2.add(new PositionedText(w.text, w.box.mapInto(mapped)));
                                                                        }
                                                                    } else {
                                                                        words2 = null;
                                                                    }
                                                                    List srcIcons = hit2.icons;
                                                                    ArrayList icons2;
                                                                    if (srcIcons != null) {
                                                                        icons2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcIcons, 10));
                                                                        for (Object icObject : srcIcons) {
                                                                            IconSlot ic = (IconSlot) icObject;
                                                                            icons2.add(new IconSlot(ic.box.mapInto(mapped), ic.text, ic.image));
                                                                        }
                                                                    } else {
                                                                        icons2 = null;
                                                                    }
                                                                    TextLine line2 = TextLine.copy(hit2, null, mapped2, words2, icons2,
                                                                            null, 49);
                                                                    light = new LineGroup(CollectionsKt.sortedWith(
                                                                            CollectionUtils.plusElement(line2, lines3), new SortRule(8)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    light = (LineGroup) ocr.recognize(sampleImg);
                }
                // Every line, word and icon box is mapped from sample-image coordinates to frame
                // coordinates by mapToFrame. The line's box from before mapping is also passed
                // into the copy.
                ArrayList found = light.lines;
                ArrayList nL2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                for (Object lineObject : found) {
                    TextLine line = (TextLine) lineObject;
                    TextBox lineBox = line.box;
                    TextBox mapped4 = lineBox != null ? AppHelpers.mapToFrame(mapping, frame, region, lineBox) : null;
                    List srcWordsA = line.words;
                    ArrayList iL2;
                    if (srcWordsA != null) {
                        iL2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcWordsA, 10));
                        for (Object wObject : srcWordsA) {
                            PositionedText w2 = (PositionedText) wObject;
                            TextBox wordBox = AppHelpers.mapToFrame(mapping, frame, region, w2.box);
                            iL2.add(new PositionedText(w2.text, wordBox));
                        }
                    } else {
                        iL2 = null;
                    }
                    List srcIconsA = line.icons;
                    ArrayList iL3;
                    if (srcIconsA != null) {
                        iL3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcIconsA, 10));
                        for (Object icObject : srcIconsA) {
                            IconSlot ic2 = (IconSlot) icObject;
                            TextBox iconBox = AppHelpers.mapToFrame(mapping, frame, region, ic2.box);
                            iL3.add(new IconSlot(iconBox, ic2.text, ic2.image));
                        }
                    } else {
                        iL3 = null;
                    }
                    nL2.add(TextLine.copy(line, null, mapped4, iL2, iL3, lineBox, 17));
                }
                reading = new LineGroup(nL2);
            } else {
                reading = LineGroup.EMPTY;
            }
        } else {
            reading = LineGroup.EMPTY;
        }

        // Drop lines made only of icon tokens plus text without letters or digits
        ArrayList fl = new ArrayList<>();
        Iterator lineIterator = reading.lines.iterator();
        while (lineIterator.hasNext()) {
            Object entry = lineIterator.next();
            String text3 = ((TextLine) entry).text;
            Pattern compile = Pattern.compile("");
            StringsKt.requireNonNegativeLimit(0);
            Matcher m2 = compile.matcher(text3);
            List parts;
            if (!m2.find()) {
                parts = CollectionsKt.listOf(text3.toString());
            } else {
                ArrayList ll = new ArrayList<>(10);
                int index = 0;
                do {
                    index = SplitHelper.appendPart(m2, text3, index, ll);
                } while (m2.find());
                SplitHelper.appendTail(index, text3, ll);
                parts = ll;
            }
            // Only non-empty parts count as tokens. A line with no tokens, or with no icon token,
            // is always kept.
            ArrayList tokens = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    tokens.add(part);
                }
            }
            if (!tokens.isEmpty()) {
                boolean anyIcon = false;
                for (Object token : tokens) {
                    if (CaptionBuilder.isIconToken((String) token)) {
                        anyIcon = true;
                        break;
                    }
                }
                if (anyIcon) {
                    if (tokens.isEmpty()) {
                        continue;
                    }
                    boolean keep = false;
                    // A line containing an icon token survives only if some non-icon token has a
                    // letter or digit. For example, an icon beside bare punctuation is dropped.
                    for (Object token : tokens) {
                        String t = (String) token;
                        if (!CaptionBuilder.isIconToken(t)) {
                            for (int i2 = 0; i2 < t.length(); i2++) {
                                if (Character.isLetterOrDigit(t.charAt(i2))) {
                                    keep = true;
                                    break;
                                }
                            }
                            if (keep) break;
                        }
                    }
                    if (!keep) {
                        continue;
                    }
                }
            }
            fl.add(entry);
        }
        ArrayList lines4 = CollectionUtils.toMutableList(fl);
        // Keywords found in the kept lines decide whether the suggestion-list cleanup below runs.
        // It needs one keyword from each of the two sets.
        ArrayList keywordList = new ArrayList<>();
        for (Object lineObject : lines4) {
            String kw = CaptionBuilder.findKeyword(((TextLine) lineObject).text);
            if (kw != null) {
                keywordList.add(kw);
            }
        }
        Iterable keywords = (Iterable) CollectionsKt.toSet(keywordList);
        boolean hasSuggested = false;
        for (Object kw : keywords) {
            if (UiUtilsKt.setOf(new String[]{"Suggested", "Suggestions", "\u00d6neriler"}).contains((String) kw)) {
                hasSuggested = true;
                break;
            }
        }
        boolean hasMessages = false;
        if (hasSuggested) {
            for (Object kw : keywords) {
                if (UiUtilsKt.setOf(new String[]{"Messages", "Mesajlar"}).contains((String) kw)) {
                    hasMessages = true;
                    break;
                }
            }
        }

        LineGroup bC;
        if (hasSuggested && hasMessages) {
            int size = lines4.size();
            // Each line containing a keyword has its text replaced by the keyword alone, so
            // surrounding OCR noise on those lines is removed.
            for (int i5 = 0; i5 < size; i5++) {
                String kw = CaptionBuilder.findKeyword(((TextLine) lines4.get(i5)).text);
                if (kw != null) {
                    lines4.set(i5, TextLine.copy((TextLine) lines4.get(i5), kw, null, null, null, null, 62));
                }
            }
            // Only lines with an effective box take part in pairing. LineComparator orders their
            // indices over lines4.
            IntRange indices = CollectionsKt.getIndices(lines4);
            ArrayList ac = new ArrayList<>();
            Iterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                Object largeSlot = ((IntIterator) indexIterator).next();
                if (CaptionBuilder.effectiveBox((TextLine) lines4.get(((Number) largeSlot).intValue())) != null) {
                    ac.add(largeSlot);
                }
            }
            List order = CollectionsKt.sortedWith(ac, new LineComparator(0, lines4));
            ArrayList titles = new ArrayList<>();
            Set pictureIdSlot = new LinkedHashSet<>();
            // Pair each multi-word title line with the line that follows it
            int i8 = 0;
            while (true) {
                int next = i8 + 1;
                if (next >= order.size()) {
                    break;
                }
                int pictureInCluster = ((Number) order.get(i8)).intValue();
                int picturesInCluster = ((Number) order.get(next)).intValue();
                if (StringUtils.containsChar(StringsKt.trim(((TextLine) lines4.get(picturesInCluster)).text).toString(), ' ')
                        && CaptionBuilder.isTitleLine((TextLine) lines4.get(pictureInCluster),
                        (TextLine) lines4.get(picturesInCluster))) {
                    titles.add(Integer.valueOf(pictureInCluster));
                    pictureIdSlot.add(picturesInCluster);
                    i8 += 2;
                    continue;
                }
                i8 = next;
            }

            // Fewer than three title pairs means no column is recognized, and the lines are
            // returned unchanged.
            if (titles.size() < 3) {
                bC = new LineGroup(lines4);
            } else {
                TextBox boxA = CaptionBuilder.effectiveBox(
                        (TextLine) lines4.get(((Number) CollectionsKt.first(titles)).intValue()));
                if (boxA == null) {
                    bC = new LineGroup(lines4);
                } else {
                    TextBox boxB = CaptionBuilder.effectiveBox(
                            (TextLine) lines4.get(((Number) CollectionsKt.last(titles)).intValue()));
                    if (boxB == null) {
                        bC = new LineGroup(lines4);
                    } else {
                        double topB = boxB.top;
                        double topA = boxA.top;
                        if (!(topB <= topA)) {
                            // The column is defined by the first and last title boxes. upper is
                            // the horizontal drift per unit of downward distance: lefts 0.10 and
                            // 0.13 with tops 0.20 and 0.80 give 0.03 / 0.6 = 0.05. The last title
                            // must lie lower than the first.
                            double upper = (boxB.left - boxA.left) / (topB - topA);
                            boolean allInColumn = true;
                            // Every title found so far must fall in that column, otherwise no
                            // change is made.
                            for (Object idx : titles) {
                                if (!CaptionBuilder.isInColumn(boxA, upper,
                                        (TextLine) lines4.get(((Number) idx).intValue()))) {
                                    allInColumn = false;
                                    break;
                                }
                            }
                            if (!allInColumn) {
                                bC = new LineGroup(lines4);
                            } else {
                                // A second pass accepts pairs whose second line is a single-word
                                // person name that is not a title, provided the first line lies in
                                // the column and is not already a second line of a pair.
                                int i4 = 0;
                                while (true) {
                                    int next = i4 + 1;
                                    if (next >= order.size()) {
                                        break;
                                    }
                                    int ctrC1 = ((Number) order.get(i4)).intValue();
                                    int ctrC2 = ((Number) order.get(next)).intValue();
                                    if (CaptionBuilder.isInColumn(boxA, upper, (TextLine) lines4.get(ctrC1))
                                            && !pictureIdSlot.contains(ctrC1)
                                            && !titles.contains(ctrC2)
                                            && !StringUtils.containsChar(
                                            StringsKt.trim(((TextLine) lines4.get(ctrC2)).text).toString(), ' ')
                                            && CaptionBuilder.isPersonName(((TextLine) lines4.get(ctrC2)).text)
                                            && CaptionBuilder.isTitleLine((TextLine) lines4.get(ctrC1),
                                            (TextLine) lines4.get(ctrC2))) {
                                        titles.add(Integer.valueOf(ctrC1));
                                        pictureIdSlot.add(ctrC2);
                                        i4 += 2;
                                        continue;
                                    }
                                    i4 = next;
                                }

                                IntRange liArray = CollectionsKt.getIndices(lines4);
                                ArrayList liExt = new ArrayList<>();
                                Iterator i14 = liArray.iterator();
                                while (i14.hasNext()) {
                                    int idx2 = ((IntIterator) i14).nextInt();
                                    TextLine id1 = (TextLine) lines4.get(idx2);
                                    // Second lines of pairs are kept. When their box reaches 0.76
                                    // or further right, their trailing run is shortened as the
                                    // existing comment describes.
                                    if (pictureIdSlot.contains(idx2)) {
                                        TextBox vW = CaptionBuilder.effectiveBox(id1);
                                        if (vW != null && !(vW.right < 0.76)) {
                                            // Shorten a trailing run of dots to an ellipsis after the last word
                                            String str2 = id1.text;
                                            int limit;
                                            for (limit = str2.length(); limit > 0
                                                    && StringUtils.containsChar("", str2.charAt(limit - 1)); limit--) {}
                                            // ov is the length of the trailing run, and only runs
                                            // of 2 or 3 that begin with '.' are rewritten. The
                                            // text is cut before any whitespace that precedes the
                                            // run and "..." is appended, but only after a letter,
                                            // and a text already ending in "..." with no
                                            // whitespace is left alone.
                                            int ov = str2.length() - limit;
                                            if (2 <= ov && (ov < 4 && str2.charAt(limit) == '.')) {
                                                int firstDark;
                                                for (firstDark = limit; firstDark > 0
                                                        && PairingUtils.isWhitespace(str2.charAt(firstDark - 1)); firstDark--) {}
                                                if (firstDark != 0 && Character.isLetter(str2.charAt(firstDark - 1))
                                                        && (firstDark != limit || !StringUtils.endsWith(str2, "..."))) {
                                                    String str3 = str2.substring(0, firstDark);
                                                    id1 = TextLine.copy(id1, str3.concat("..."), null, null, null, null,
                                                            62);
                                                }
                                            }
                                        }
                                    } else if (CaptionBuilder.isInColumn(boxA, upper, id1)
                                            && (titles.contains(idx2) || CaptionBuilder.isPersonName(id1.text))) {
                                        id1 = null;
                                    }
                                    if (id1 != null) {
                                        liExt.add(id1);
                                    }
                                }
                                bC = new LineGroup(liExt);
                            }
                        } else {
                            bC = new LineGroup(lines4);
                        }
                    }
                }
            }
        } else {
            bC = new LineGroup(lines4);
        }

        // Captions are built in region-relative boxes. A source image crop is cut only when some
        // caption has an imageRef.
        TextBox boundingBox = region.toBox();
        List captions = CaptionBuilder.buildCaptions(bC);
        boolean needsImage = false;
        for (Object c2 : captions) {
            if (((CaptionCue) c2).imageRef != null) {
                needsImage = true;
                break;
            }
        }
        ImageRaster raster;
        if (needsImage) {
            double frameWd = frameW;
            // The crop is copied from the frame's data row by row using its stride, one byte per
            // pixel. Negative extents clamp to 0, and anything under 2x2 yields no raster.
            int cropLeft = frame.toPixelX((int) (left * frameWd));
            double frameHd = frameH;
            int cropTop = frame.toPixelY((int) (top * frameHd));
            int w = frame.toPixelX((int) (frameWd * right)) - cropLeft;
            if (w < 0) w = 0;
            int h = frame.toPixelY((int) (bottom * frameHd)) - cropTop;
            if (h < 0) h = 0;
            if (w >= 2 && h >= 2) {
                byte[] thumb = new byte[w * h];
                for (int i12 = 0; i12 < h; i12++) {
                    Frame src = (Frame) frame.frame;
                    System.arraycopy(src.data, (cropTop + i12) * src.stride + cropLeft, thumb, i12 * w, w);
                }
                raster = new ImageRaster(thumb, w, h);
            } else {
                raster = null;
            }
        } else {
            raster = null;
        }

        // resolveImages receives a null raster when no caption needed an image or the crop was too
        // small.
        Iterable resolvedCaptions = (Iterable) ImageTextUtil.resolveImages(captions, raster);
        ArrayList captions2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolvedCaptions, 10));
        for (Object captionObject : resolvedCaptions) {
            CaptionCue v = (CaptionCue) captionObject;
            // Each caption box is mapped from region-relative to frame-relative coordinates. Its
            // line height is scaled by the region height, so 0.1 in a region 0.5 high becomes
            // 0.05. Colors are then picked from the frame under the box.
            TextBox absBox = v.box.mapInto(boundingBox);
            CaptionCue cue = CaptionCue.copy(v, absBox, (bottom - top) * v.lineHeight, null, 25);
            TextSurfaceKey surface = ComposeHelpers.pickDominantColors(frame, absBox);
            captions2.add(new StyledCue(cue, surface));
        }

        // The PathBuilder over the final line group is what isUniform is later asked about for
        // newer frames.
        PathBuilder fa = new PathBuilder(frame, region, bC);
        Dispatcher2 lineA = new Dispatcher2();
        lineA.first = region;
        lineA.third = signature;
        lineA.fourth = fa;
        lineA.second = captions2;
        return lineA;
    }

    public final Dispatcher2 recognizeLatest(SettingsStore req) {
        // Returns null when cancelled, when recognition throws, or when pendingRequest has been
        // cleared. The result is stored in lastResult only if the latest request has the same
        // frame or needsRecompute accepts it; otherwise null is returned.
        if (this.cancelled) {
            return null;
        }
        Dispatcher2 result;
        try {
            result = recognizeFrame(req,
                    PairingUtils.signature((FrameRequest) req.prefs, ((Pose) req.backing).bounds()));
        } catch (Exception e) {
            return null;
        }
        SettingsStore latest = this.pendingRequest;
        if (latest == null) {
            return null;
        }
        if (!this.cancelled && ((FrameRequest) latest.prefs == (FrameRequest) req.prefs || needsRecompute(result, latest))) {
            this.lastResult = result;
            return result;
        }
        return null;
    }

    /** Recognizes the pending request's frame when it changed, then publishes its translations,
     *  asking the translation client for lines not known yet. */
    public final void update(TranslationCallback callback, boolean turkishMode, boolean nameMode) {
        SettingsStore nextReq = this.pendingRequest;
        // No pending request: all state is reset and an empty list is published, which clears the
        // output even while cancelled.
        if (nextReq == null) {
            this.failureCount = 0;
            this.lastResult = null;
            this.previousResult = null;
            this.stableCount = 0;
            this.needsRefresh = false;
            this.holdResult = false;
            this.translationPending = false;
            publish(EmptyList.INSTANCE);
        } else {
            byte[] sig = PairingUtils.signature((FrameRequest) nextReq.prefs, ((Pose) nextReq.backing).bounds());
            Dispatcher2 last = this.lastResult;
            // The last result is reused when the region matches within 0.01, the signature has not
            // changed under threshold 16, isUniform is false, and neither holding nor a forced
            // refresh is active. The round then ends unless translations are still pending.
            if (last != null && CoreUtilsKt.rectsAlmostEqual((BoundingBox) last.first, ((Pose) nextReq.backing).bounds(), 0.01)
                    && !SignatureUtils.hasChanged((byte[]) last.third, sig, 16, null)
                    && !((PathBuilder) last.fourth).isUniform((FrameRequest) nextReq.prefs,
                    ((Pose) nextReq.backing).bounds())
                    && (!this.holdResult && !this.needsRefresh)) {
                if (!this.translationPending) {
                    return;
                }
            } else {
                // The refresh flag is cleared before recognition. A thrown error clears lastResult
                // so the next round recognizes again.
                this.needsRefresh = false;
                Dispatcher2 probe;
                try {
                    probe = recognizeFrame(nextReq, sig);
                } catch (Exception e) {
                    this.lastResult = null;
                    return;
                }
                Dispatcher2 prev = this.previousResult;
                compare:
                {
                    // Flicker handling runs only while fewer than two probes in a row were
                    // discarded and the previous complete result covers the same region.
                    if (this.stableCount < 2 && prev != null
                            && CoreUtilsKt.rectsAlmostEqual((BoundingBox) prev.first, (BoundingBox) probe.first, 0.01)) {
                        ArrayList old = (ArrayList) prev.second;
                        ArrayList fresh = (ArrayList) probe.second;
                        // One translated cue left the list while the others kept their place
                        if (fresh.size() >= 2 && old.size() == fresh.size() + 1) {
                            int size = fresh.size();
                            int i = 0;
                            boolean shifted = false;
                            while (true) {
                                // Walks the probe's cues against the old ones. At the first line
                                // mismatch (not at index 0), the skipped old cue must be fully
                                // translated and the next old cue must match, after which
                                // comparison continues shifted by one. Boxes must agree within
                                // 0.012 on every side.
                                if (i < size) {
                                    CaptionCue ec = ((StyledCue) fresh.get(i)).cue;
                                    CaptionCue oc = ((StyledCue) old.get(shifted ? i + 1 : i)).cue;
                                    if (!Intrinsics.areEqual(oc.lines, ec.lines)) {
                                        if (shifted || i == 0) {
                                            // Any break leaves this loop and falls through to the
                                            // layout check below.
                                            break;
                                        }
                                        boolean droppedTranslated = true;
                                        for (Object line : (Iterable) ((StyledCue) old.get(i)).cue.lines) {
                                            if (this.knownTranslations.get((String) line) == null) {
                                                droppedTranslated = false;
                                                break;
                                            }
                                        }
                                        if (!droppedTranslated) {
                                            break;
                                        }
                                        oc = ((StyledCue) old.get(i + 1)).cue;
                                        if (!Intrinsics.areEqual(oc.lines, ec.lines)) {
                                            break;
                                        }
                                        shifted = true;
                                    }
                                    TextBox eb = ec.box;
                                    TextBox ob = oc.box;
                                    if (!(Math.abs(eb.left - ob.left) > 0.012) && !(Math.abs(eb.right - ob.right) > 0.012)
                                            && !(Math.abs(eb.top - ob.top) > 0.012) && !(Math.abs(eb.bottom - ob.bottom) > 0.012)) {
                                        i++;
                                        continue;
                                    }
                                    break;
                                }
                                // If the loop ended without a shift, the dropped cue is the last
                                // old one, and it too must be fully translated. For example, old
                                // [A, B, C] against probe [A, C] shifts at B. The probe is then
                                // discarded, stableCount rises and the next round recognizes
                                // again.
                                if (!shifted) {
                                    boolean lastTranslated = true;
                                    for (Object line : (Iterable) ((StyledCue) CollectionsKt.last(old)).cue.lines) {
                                        if (this.knownTranslations.get((String) line) == null) {
                                            lastTranslated = false;
                                            break;
                                        }
                                    }
                                    if (!lastTranslated) {
                                        break;
                                    }
                                }
                                this.stableCount++;
                                this.needsRefresh = true;
                                return;
                            }
                        }
                        FrameRequest frameReq = (FrameRequest) nextReq.prefs;
                        // Tolerances of two pixels in normalized units. A frame 1080 wide gives
                        // 2/1080, about 0.00185.
                        double unv = 2.0 / frameReq.width;
                        double unh = 2.0 / frameReq.height;
                        layout:
                        {
                            // The layout counts as the same when both results have the same number
                            // of cues, each pair has equal line counts, boxes and line height
                            // within the pixel tolerances, and colors close within 8. Any
                            // difference accepts the probe.
                            if (old.size() == fresh.size()) {
                                ArrayList pairs = CollectionUtils.zip(old, fresh);
                                if (!pairs.isEmpty()) {
                                    for (Object pairObject : pairs) {
                                        Pair2 pc = (Pair2) pairObject;
                                        StyledCue oi = (StyledCue) pc.first;
                                        StyledCue ni = (StyledCue) pc.second;
                                        if (oi.cue.lines.size() == ni.cue.lines.size()) {
                                            CaptionCue oc = oi.cue;
                                            CaptionCue nc = ni.cue;
                                            if (Math.abs(oc.box.left - nc.box.left) <= unv
                                                    && Math.abs(oc.box.right - nc.box.right) <= unv
                                                    && Math.abs(oc.box.top - nc.box.top) <= unh
                                                    && Math.abs(oc.box.bottom - nc.box.bottom) <= unh
                                                    && Math.abs(oc.lineHeight - nc.lineHeight) <= unh) {
                                                TextSurfaceKey os = oi.style;
                                                TextSurfaceKey ns = ni.style;
                                                if (AppHelpers.colorsClose(8, os.background, ns.background)
                                                        && AppHelpers.colorsClose(8, os.foreground, ns.foreground)) {
                                                    continue;
                                                }
                                            }
                                        }
                                        break layout;
                                    }
                                }
                                // Same layout: a short word pair that merely flickered keeps the old result
                                String otx = joinSourceText(prev);
                                String nt = joinSourceText(probe);
                                List oldWords = StringUtils.split(TextUtils2.normalize(otx), new char[]{}, 0, 6);
                                List newWords = StringUtils.split(TextUtils2.normalize(nt), new char[]{}, 0, 6);
                                if (oldWords.size() >= 9 && oldWords.size() == newWords.size()) {
                                    int ej = oldWords.size() - 1;
                                    int i16;
                                    for (i16 = 0; i16 <= ej && Intrinsics.areEqual(oldWords.get(i16), newWords.get(i16)); i16++) {}
                                    for (; ej > i16 && Intrinsics.areEqual(oldWords.get(ej), newWords.get(ej)); ej--) {}
                                    if (ej == i16 + 1) {
                                        // Both differing word pairs must be letters only, 2 to 6
                                        // characters, and similar at 1 - 1/m for the longer length
                                        // m. For m = 5 that threshold is 0.8.
                                        for (int w = i16; w <= ej; w++) {
                                            String ow = (String) oldWords.get(w);
                                            String nw = (String) newWords.get(w);
                                            int m = Math.max(ow.length(), nw.length());
                                            if (Math.min(ow.length(), nw.length()) < 2 || m > 6) {
                                                break compare;
                                            }
                                            for (int c = 0; c < ow.length(); c++) {
                                                if (!Character.isLetter(ow.charAt(c))) {
                                                    break compare;
                                                }
                                            }
                                            for (int c = 0; c < nw.length(); c++) {
                                                if (!Character.isLetter(nw.charAt(c))) {
                                                    break compare;
                                                }
                                            }
                                            if (!TextUtils2.isSimilar(ow, nw, 1.0 - 1.0 / m)) {
                                                break compare;
                                            }
                                        }
                                        // If neither text contains the other, the probe is treated
                                        // as OCR flicker and discarded like the dropped-cue case.
                                        if (!TextUtils2.containsText(nt, otx) && !TextUtils2.containsText(otx, nt)) {
                                            this.stableCount++;
                                            this.needsRefresh = true;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The probe is accepted and the run of discarded probes ends.
                this.stableCount = 0;
                this.lastResult = probe;
            }

            if (!this.cancelled) {
                Dispatcher2 current = this.lastResult;
                if (current != null) {
                    SettingsStore req1 = this.pendingRequest;
                    if (req1 != null) {
                        // A newer request with a different frame for which the current result no
                        // longer stands is re-recognized. After the third consecutive failure,
                        // everything is reset and cleared; before that, a refresh is forced for
                        // the next round.
                        if ((FrameRequest) nextReq.prefs != (FrameRequest) req1.prefs && !needsRecompute(current, req1)) {
                            current = recognizeLatest(req1);
                            if (current == null) {
                                if (++this.failureCount >= 3) {
                                    this.failureCount = 0;
                                    this.lastResult = null;
                                    this.previousResult = null;
                                    this.stableCount = 0;
                                    this.needsRefresh = false;
                                    this.holdResult = false;
                                    this.translationPending = false;
                                    publish(EmptyList.INSTANCE);
                                    return;
                                }
                                this.needsRefresh = true;
                                return;
                            }
                        }
                        this.failureCount = 0;
                        if (!this.cancelled) {
                            // The first empty result while lines are shown only sets holdResult,
                            // so the old lines stay up for a round. A second empty result, or one
                            // with nothing shown, publishes an empty list.
                            if (((ArrayList) current.second).isEmpty()) {
                                if (!this.holdResult && !this.lastLines.isEmpty()) {
                                    this.holdResult = true;
                                } else {
                                    publish(EmptyList.INSTANCE);
                                    this.holdResult = false;
                                }
                                this.translationPending = false;
                            } else {
                                this.holdResult = false;
                                Iterable items = (ArrayList) current.second;
                                ArrayList cues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                for (Object pair : items) {
                                    cues.add(((StyledCue) pair).cue);
                                }
                                ArrayList sourceLines = new ArrayList<>();
                                for (Object cue : cues) {
                                    CollectionsKt.addAll(sourceLines, (Iterable) ((CaptionCue) cue).lines);
                                }
                                // Lines already resolved are published at once, so cues whose
                                // lines are all known appear before the translation client
                                // answers.
                                HashMap map = translateLines(sourceLines, callback, turkishMode);
                                publish(applyTranslations(current, map));
                                // pics collects every source line, duplicates included, that has
                                // no resolved translation.
                                List pics = new ArrayList<>();
                                for (Object line : sourceLines) {
                                    if (map.get((String) line) == null) {
                                        pics.add(line);
                                    }
                                }
                                if (pics.isEmpty()) {
                                    this.translationPending = false;
                                } else {
                                    // Without batch support, only one cue's untranslated lines are
                                    // sent per round, chosen by rotating through the cues that
                                    // have a speaker label.
                                    if (!this.translationClient.supportsBatch()) {
                                        BoundingBox area = (BoundingBox) current.first;
                                        double areaW = area.right - area.left;
                                        double areaH = area.bottom - area.top;
                                        Iterable items2 = (ArrayList) current.second;
                                        ArrayList anchors = new ArrayList<>();
                                        for (Object pairObject : items2) {
                                            StyledCue pair = (StyledCue) pairObject;
                                            // A cue yields an anchor only when its first line is a
                                            // speaker label. The anchor is the first three
                                            // non-empty normalized words of that line, plus the
                                            // cue's position relative to the region.
                                            String ald = (String) CollectionsKt.firstOrNull(pair.cue.lines);
                                            CueAnchor anchor;
                                            if (ald != null) {
                                                if (!CaptionBuilder.isSpeakerLabel(ald)) {
                                                    ald = null;
                                                }
                                                if (ald != null) {
                                                    Iterable words = (Iterable) StringUtils.split(TextUtils2.normalize(ald),
                                                            new char[]{}, 0, 6);
                                                    ArrayList nonEmpty = new ArrayList<>();
                                                    for (Object word : words) {
                                                        if (((String) word).length() > 0) {
                                                            nonEmpty.add(word);
                                                        }
                                                    }
                                                    String label = CollectionUtils.joinToString(
                                                            (Iterable) CollectionsKt.take(nonEmpty, 3), " ", null, null, null, 62);
                                                    TextBox cueBox = pair.cue.box;
                                                    BoundingBox area2 = (BoundingBox) current.first;
                                                    double x = (cueBox.left - area2.left) / areaW;
                                                    double y = (cueBox.top - area2.top) / areaH;
                                                    anchor = new CueAnchor(label, x, y);
                                                } else {
                                                    anchor = null;
                                                }
                                            } else {
                                                anchor = null;
                                            }
                                            if (anchor != null) {
                                                anchors.add(anchor);
                                            }
                                        }
                                        if (!anchors.isEmpty()) {
                                            // Start the rotation over when no labelled cue stayed in place
                                            moved:
                                            {
                                                // If any new anchor matches a previous one (same
                                                // label, within 0.1 horizontally and 0.08
                                                // vertically), the rotation continues; otherwise it
                                                // restarts at cue 0. The anchors are stored either
                                                // way.
                                                for (Object anchorObject : anchors) {
                                                    CueAnchor newPos = (CueAnchor) anchorObject;
                                                    Iterable previous = (Iterable) this.recentBoxes;
                                                    for (Object previousObject : previous) {
                                                        CueAnchor pB = (CueAnchor) previousObject;
                                                        if (pB.label.equals(newPos.label) && Math.abs(pB.x - newPos.x) <= 0.1
                                                                && Math.abs(pB.y - newPos.y) <= 0.08) {
                                                            break moved;
                                                        }
                                                    }
                                                }
                                                this.rotationIndex = 0;
                                            }
                                            this.recentBoxes = anchors;
                                        }
                                        int count = cues.size();
                                        rotate:
                                        for (int i = 0; i < count; i++) {
                                            int index = (this.rotationIndex + i) % cues.size();
                                            Iterable cueLines = (Iterable) ((CaptionCue) cues.get(index)).lines;
                                            ArrayList untranslated = new ArrayList<>();
                                            for (Object line : cueLines) {
                                                if (map.get((String) line) == null) {
                                                    untranslated.add(line);
                                                }
                                            }
                                            if (!untranslated.isEmpty()) {
                                                for (Object line : untranslated) {
                                                    if (CaptionBuilder.isSpeakerLabel((String) line)) {
                                                        this.rotationIndex = (index + 1) % cues.size();
                                                        pics = untranslated;
                                                        break rotate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Requests are de-duplicated and reduced to their parsed
                                    // placeholder text. In name mode, text containing "min" has
                                    // minutesPattern matches replaced with "10", and
                                    // togetherPattern matches are rewritten by
                                    // TextFunctionSwitch(21).
                                    List picsExt = CollectionsKt.distinct(pics);
                                    ArrayList picsBuild = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picsExt, 10));
                                    for (Object sourceObject : picsExt) {
                                        String inside = TextPlaceholders.parse((String) sourceObject).text;
                                        if (nameMode) {
                                            if (StringsKt.contains(inside, "min", false)) {
                                                inside = CaptionBuilder.minutesPattern.replaceAll(inside, "10");
                                            }
                                            if (CaptionBuilder.isTogetherText(inside)) {
                                                TextFunctionSwitch replacement = new TextFunctionSwitch(21);
                                                inside = CaptionBuilder.togetherPattern.replaceWith(inside, replacement);
                                            }
                                        }
                                        picsBuild.add(inside);
                                    }

                                    try {
                                        List translated;
                                        // The client is called while holding its own monitor.
                                        synchronized (this.translationClient) {
                                            translated = this.translationClient.translate(picsBuild);
                                        }
                                        if (this.cancelled) {
                                            return;
                                        }
                                        // An answer whose size differs from the request cannot be
                                        // paired by position, so nothing is stored and the round
                                        // retries later.
                                        if (((ArrayList) translated).size() != picsBuild.size()) {
                                            this.translationPending = true;
                                            return;
                                        }
                                        // Answers pair with the de-duplicated source lines by
                                        // position, since picsBuild was built from picsExt in the
                                        // same order. The cache key is the original source line,
                                        // not the rewritten request. Blank answers are ignored.
                                        for (Object pairObject : CollectionUtils.zip((Iterable) picsExt, translated)) {
                                            Pair2 pair = (Pair2) pairObject;
                                            String source = (String) pair.first;
                                            String target = (String) pair.second;
                                            if (!StringsKt.isBlank(target)) {
                                                if (this.knownTranslations.get(source) == null) {
                                                    // A new key evicts the oldest recorded key once 60
                                                    // are held, keeping the cache at 60 entries.
                                                    if (this.recentKeys.size() >= 60) {
                                                        this.knownTranslations.remove(this.recentKeys.remove(0));
                                                    }
                                                    this.recentKeys.add(source);
                                                }
                                                this.knownTranslations.put(source, target);
                                                map.put(source, target);
                                            }
                                        }
                                    } catch (Exception e) {
                                        this.translationPending = true;
                                        return;
                                    }

                                    SettingsStore req2 = this.pendingRequest;
                                    if (req2 == null) {
                                        return;
                                    }
                                    // A newer frame that arrived during translation is
                                    // re-recognized, and its lines are resolved again from
                                    // callback and cache only, without another client call.
                                    if ((FrameRequest) req2.prefs != (FrameRequest) req1.prefs && !needsRecompute(current, req2)) {
                                        current = recognizeLatest(req2);
                                        if (current == null) {
                                            if (++this.failureCount >= 3) {
                                                this.failureCount = 0;
                                                this.lastResult = null;
                                                this.previousResult = null;
                                                this.stableCount = 0;
                                                this.needsRefresh = false;
                                                this.holdResult = false;
                                                this.translationPending = false;
                                                publish(EmptyList.INSTANCE);
                                                return;
                                            }
                                            this.needsRefresh = true;
                                            return;
                                        }
                                        Iterable items3 = (ArrayList) current.second;
                                        ArrayList list2 = new ArrayList<>();
                                        for (Object pair : items3) {
                                            CollectionsKt.addAll(list2, (Iterable) ((StyledCue) pair).cue.lines);
                                        }
                                        map = translateLines(list2, callback, turkishMode);
                                    }
                                    if (this.cancelled) {
                                        return;
                                    }
                                    // Publishes the updated translations. translationPending stays
                                    // set while any line of any cue lacks one, and previousResult
                                    // becomes the baseline for flicker checks only when every line
                                    // resolved.
                                    publish(applyTranslations(current, map));
                                    ArrayList items4 = (ArrayList) current.second;
                                    boolean stillPending = false;
                                    check:
                                    for (Object pair : items4) {
                                        for (Object line : (Iterable) ((StyledCue) pair).cue.lines) {
                                            if (map.get((String) line) == null) {
                                                stillPending = true;
                                                break check;
                                            }
                                        }
                                    }
                                    this.translationPending = stillPending;
                                    if (!stillPending) {
                                        this.previousResult = current;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
