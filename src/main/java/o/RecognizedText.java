/*
 * Holds recognized lines of text with their optional boxes, word boxes and icon slots, and
 * reshapes them for captioning. splitBlocks groups boxed lines into blocks by vertical gap, height
 * and horizontal overlap. It hands tagged blocks and side blocks to caller callbacks and returns
 * one block as the main text: a centered speaker block, the lowest centered block or a larger one
 * just above it, or the lowest wordy block. mergeLines joins same-row fragments, then replaces
 * input glyphs with placeholder characters and matching icon slots. removeSoundCues and
 * withCapitalization filter or reformat line by line, and each instance they build passes through
 * the constructor, so blank lines are dropped again.
 */
package o;

import app.core.StringHelpers;
import app.core.Pair2;
import app.core.TextLine;
import app.core.TextBox;
import app.core.PositionedText;
import app.core.ImageTextUtil;
import app.core.IconSlot;
import app.core.SpeechLineClassifier;
import app.core.SortComparator;
import app.core.SpeakerLineParser;
import app.core.CaptionFormatter;
import app.core.TextFunctionSwitch;
import app.core.TaggedBiFunction;
import app.core.PathBuilder;
import app.core.CompositeFunction;
import app.core.LoginUtils;
import app.core.WidgetHelpers;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.core.CollectionUtils;
import app.core.PreconditionUtils;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
/**
 * Wrapper over recognized lines. splitBlocks returns this instance, EMPTY or one of its own
 * blocks, while mergeLines, removeSoundCues and withCapitalization each build a new instance.
 */
public final class RecognizedText {
    /**
     * Shared instance with no lines. splitBlocks returns it when this text is a lone short title
     * with an unboxed line, or when no block qualifies as the main text.
     */
    public static final RecognizedText EMPTY = new RecognizedText(EmptyList.INSTANCE);
    /**
     * Lines left after the constructor's blank filter, in the order given. The methods shown read
     * this list but never add to it or remove from it.
     */
    public final ArrayList lines;

    /**
     * Keeps only lines whose text is not blank, so an all-whitespace line never reaches
     * splitBlocks or mergeLines. An empty list gives an instance with no lines.
     */
    public RecognizedText(List lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Iterable iterable = (Iterable) lines;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringsKt.isBlank(((TextLine) obj).text)) {
                arrayList.add(obj);
            }
        }
        this.lines = arrayList;
    }

    /**
     * Decides whether line is a single capitalised name introducing nextLine. For example "Anna"
     * before "Where are you" passes. "Bob" fails as too short, "ANNA" fails because capitals
     * follow the first letter, and "Anna" before "ok" fails because the first letter of "ok" is
     * lowercase.
     */
    public static boolean isSpeakerLabel(String line, String nextLine) {
        String label = StringsKt.trim(line).toString();
        // A label under four characters is rejected before any character test; this also keeps
        // first() below from seeing an empty string.
        if (label.length() < 4) {
            return false;
        }
        // Any digit, space or punctuation mark inside the trimmed label rejects it, so "Dr. Lee"
        // or "Anna:" is not a label.
        for (int i = 0; i < label.length(); i++) {
            if (!Character.isLetter(label.charAt(i))) {
                return false;
            }
        }
        // The first character must be a capital and every later character lowercase, so "AnNa"
        // fails.
        if (!Character.isUpperCase(StringsKt.first(label))) {
            return false;
        }
        String rest = StringsKt.drop(label, 1);
        for (int i = 0; i < rest.length(); i++) {
            if (!Character.isLowerCase(rest.charAt(i))) {
                return false;
            }
        }
        // Scans for the first letter of the trimmed next line, skipping digits, punctuation and
        // spaces. firstLetter stays null when there is none, and the method then returns false.
        String next = StringsKt.trim(nextLine).toString();
        Character firstLetter = null;
        int i = 0;
        while (true) {
            if (i >= next.length()) {
                break;
            }
            char charAt = next.charAt(i);
            if (Character.isLetter(charAt)) {
                firstLetter = Character.valueOf(charAt);
                break;
            }
            i++;
        }
        // countWords receives the untrimmed nextLine; only a next line with two or more words
        // counts as speech following a label.
        if (firstLetter == null ? false : Character.isUpperCase(firstLetter.charValue()) && LoginUtils.countWords(nextLine) >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Union of the boxes of boxed lines, skipping lines without a box. Returns null when no line
     * has one, which includes an instance with no lines. splitBlocks asserts a non-null result
     * because it only gets that far when every line is boxed.
     */
    public final TextBox getBounds() {
        TextBox bounds = null;
        for (TextLine recognizedLine : (ArrayList<TextLine>) this.lines) {
            TextBox lineBox = recognizedLine.box;
            if (lineBox != null) {
                // The first box found starts the union; each later box widens it through
                // TextBox.union.
                if (bounds != null) {
                    bounds = bounds.union(lineBox);
                } else {
                    bounds = lineBox;
                }
            }
        }
        return bounds;
    }

    /**
     * Joins the lines with newline separators, mapping each line to a string through
     * TextFunctionSwitch(20). The remaining arguments are passed to CollectionUtils.joinToString
     * as given.
     */
    public final String getText() {
        return CollectionUtils.joinToString(this.lines, "\n", null, null, new TextFunctionSwitch(20), 30);
    }

    /** A single line of one to three words in capitals that does not end like a sentence. */
    public final boolean isShortTitle() {
        // Only a one-line instance can be a title, so an empty instance or a block of two or more
        // lines returns false at once.
        ArrayList lineList = this.lines;
        if (lineList.size() != 1) {
            return false;
        }
        String line = ((TextLine) lineList.get(0)).text;
        Intrinsics.checkNotNullParameter(line, "line");
        // Splits on runs of whitespace by hand with the matcher. With no match the whole line is
        // the only word; otherwise each piece before a match is added, and the tail after the last
        // match is added at the end.
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(line);
        List words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(line.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                start = StringHelpers.appendMatchedPrefix(matcher, line, start, parts);
            } while (matcher.find());
            StringHelpers.addSubstring(start, line, parts);
            words = parts;
        }
        // Counts words that contain at least one letter, so numbers and lone symbols are not
        // counted. The inner break stops at the first letter, so each word adds at most one.
        Iterable iterable = (Iterable) words;
        int letterWords;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            letterWords = 0;
        } else {
            letterWords = 0;
            for (String word : (Iterable<String>) iterable) {
                for (int i = 0; i < word.length(); i++) {
                    if (Character.isLetter(word.charAt(i))) {
                        // The count is an int; if it wrapped to a negative value an exception is
                        // thrown instead of going on with a wrong count.
                        if (++letterWords < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        break;
                    }
                }
            }
        }
        // Accepts one to three words with letters; "GAME OVER" gives 2, while a line of digits
        // only gives 0 and fails.
        if (1 <= letterWords && letterWords < 4) {
            // The outer loop only looks for a first uppercase character. Once one is found, any
            // lowercase character anywhere in the line rejects it, so "Game Over" fails.
            for (int i = 0; i < line.length(); i++) {
                if (Character.isUpperCase(line.charAt(i))) {
                    for (int j = 0; j < line.length(); j++) {
                        if (Character.isLowerCase(line.charAt(j))) {
                            return false;
                        }
                    }
                    // Trims whitespace, then the listed quote and closing bracket characters from
                    // both ends before reading the last character. "GAME OVER!)" still ends in '!'
                    // and is rejected, while "GAME OVER" ends in 'R' and is accepted.
                    String trimmed = StringsKt.trim(StringsKt.trim(line).toString(), '\"', '\'', (char) 8221, (char) 8217, (char) 187, ')', ']');
                    if (trimmed.length() > 0 && PreconditionUtils.containsChar(".!?\u2026", StringsKt.last(trimmed))) {
                        return false;
                    }
                    return true;
                }
            }
            // Reached when the line has letters but none of them is uppercase.
            return false;
        }
        return false;
    }

    /**
     * Groups lines into blocks, reports tagged blocks to onTagged and side blocks to onBlock, and
     * returns the block chosen as the main text. Line geometry is compared after mapTo(box), so
     * the gap, overlap and center thresholds apply in box's mapped coordinates. The callbacks may
     * run several times before the result is returned.
     */
    public final RecognizedText splitBlocks(TextBox box, PathBuilder excluded, CompositeFunction onBlock, TaggedBiFunction onTagged) {
        ArrayList lineList = this.lines;
        // With no lines isShortTitle is false, so this instance itself comes back. With an unboxed
        // line the layout pass cannot run, and the whole text is returned unless it is a lone
        // short title.
        if (lineList.isEmpty()) {
            return isShortTitle() ? EMPTY : this;
        }
        Iterator lineIterator = lineList.iterator();
        while (lineIterator.hasNext()) {
            if (((TextLine) lineIterator.next()).box == null) {
                return isShortTitle() ? EMPTY : this;
            }
        }
        // Group lines into blocks of vertically close, horizontally overlapping lines
        ArrayList groups = new ArrayList();
        // Lines are visited in SortComparator(26) order. Each line is compared with the last line
        // of each existing group, newest group first, so it joins the most recently created group
        // that accepts it.
        for (TextLine line : (List<TextLine>) CollectionsKt.sortedWith(lineList, new SortComparator(26))) {
            TextBox lineBox = line.box;
            Intrinsics.checkNotNull(lineBox);
            // Both the line and each candidate group's last line are mapped into box before their
            // heights, gap and overlap are measured.
            TextBox mapped = lineBox.mapTo(box);
            // Starting the iterator at groups.size() makes previous() return the newest group
            // first.
            ListIterator groupIterator = groups.listIterator(groups.size());
            int target;
            while (true) {
                if (!groupIterator.hasPrevious()) {
                    target = -1;
                    break;
                }
                List group = (List) groupIterator.previous();
                String text = line.text;
                // A group holding only a speaker label is never extended by the line it
                // introduces, so the name and its speech stay in separate blocks and the search
                // moves on to older groups.
                if (group.size() == 1 && isSpeakerLabel(((TextLine) group.get(0)).text, text)) {
                    continue;
                }
                // Only the last line added to a group is compared, so a group grows downward one
                // line at a time.
                TextBox previousBox = ((TextLine) CollectionsKt.last(group)).box;
                Intrinsics.checkNotNull(previousBox);
                TextBox mappedPrevious = previousBox.mapTo(box);
                double lineBottom = mapped.bottom;
                double lineTop = mapped.top;
                double height = lineBottom - lineTop;
                double previousBottom = mappedPrevious.bottom;
                double previousTop = mappedPrevious.top;
                double previousHeight = previousBottom - previousTop;
                double maxHeight = Math.max(height, previousHeight);
                String previousText = ((TextLine) CollectionsKt.last(group)).text;
                // isSentenceEnd sees both the previous and the current text, and its result both
                // widens the allowed gap and lifts the height-ratio test below.
                boolean isSentenceEnd = LoginUtils.isSentenceEnd(previousText, text);
                // The allowed gap is 0.8 times the taller height, raised to 1.3 times when the
                // previous line ends a sentence and has three or more words. For example, heights
                // 0.04 and 0.05 allow a gap of up to 0.04, or 0.065 after such a sentence.
                double gap = lineTop - previousBottom;
                if (gap > maxHeight * ((isSentenceEnd && LoginUtils.countWords(previousText) >= 3) ? 1.3d : 0.8d)) {
                    continue;
                }
                // A line whose top is above the previous line's top cannot continue that group,
                // however small the gap.
                if (lineTop < previousTop) {
                    continue;
                }
                // Two lines of three or more words that differ in height by more than 25 percent,
                // with no sentence end between them, are kept apart. For example, heights 0.04 and
                // 0.06 give a ratio of 1.5 and are split.
                if (LoginUtils.countWords(text) >= 3 && LoginUtils.countWords(previousText) >= 3 && !isSentenceEnd
                        && Math.max(height, previousHeight) > Math.min(height, previousHeight) * 1.25d) {
                    continue;
                }
                double lineRight = mapped.right;
                double previousRight = mappedPrevious.right;
                double lineLeft = mapped.left;
                double previousLeft = mappedPrevious.left;
                // Horizontal overlap must be positive and at least half the narrower width. A line
                // spanning 0.2 to 0.6 and one spanning 0.5 to 0.9 overlap by 0.1, which is under
                // half of 0.4, so they are not joined.
                double overlap = Math.min(lineRight, previousRight) - Math.max(lineLeft, previousLeft);
                double minWidth = Math.min(lineRight - lineLeft, previousRight - previousLeft);
                if (overlap > 0.0d && overlap >= minWidth * 0.5d) {
                    // After previous(), nextIndex() is the index of the group just returned, and
                    // that group receives the line.
                    target = groupIterator.nextIndex();
                    break;
                }
            }
            if (target >= 0) {
                ((List) groups.get(target)).add(line);
            } else {
                // No group accepted the line, so it starts a new one. A group is never empty, so
                // each block has at least one line, which the lines.get(0) call further down
                // relies on.
                groups.add(CollectionsKt.mutableListOf(new TextLine[]{line}));
            }
        }
        // Each group becomes a RecognizedText whose lines keep the order in which they were
        // appended.
        ArrayList blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator groupsIterator = groups.iterator();
        while (groupsIterator.hasNext()) {
            blocks.add(new RecognizedText((List) groupsIterator.next()));
        }
        // Untagged blocks that survive the filters below, in group order.
        ArrayList remaining = new ArrayList();
        for (Object obj : blocks) {
            RecognizedText block = (RecognizedText) obj;
            ArrayList blockLines = block.lines;
            // Only blocks of three or more lines face the sentence test. A line passes when it has
            // more than three words, or when it ends in '.', '!', '?' or the ellipsis character
            // after quotes and closing brackets are trimmed.
            if (blockLines.size() >= 3) {
                boolean hasSentence = false;
                Iterator blockIterator = blockLines.iterator();
                while (blockIterator.hasNext()) {
                    TextLine blockLine = (TextLine) blockIterator.next();
                    if (LoginUtils.countWords(blockLine.text) > 3) {
                        hasSentence = true;
                        break;
                    }
                    String raw = blockLine.text;
                    Intrinsics.checkNotNullParameter(raw, "raw");
                    String trimmed = StringsKt.trim(StringsKt.trim(raw).toString(), '\"', '\'', (char) 8221, (char) 8217, (char) 187, ')', ']');
                    if (trimmed.length() > 0 && PreconditionUtils.containsChar(".!?\u2026", StringsKt.last(trimmed))) {
                        hasSentence = true;
                        break;
                    }
                }
                // Blocks made only of short, unpunctuated lines are dropped
                if (!hasSentence) {
                    continue;
                }
            }
            // A one-line block accepted by isShortTitle is dropped without reaching either
            // callback.
            if (block.isShortTitle()) {
                continue;
            }
            // classifyBlock decides from the block, box and excluded whether the block gets a tag.
            // A tagged block goes only to onTagged and takes no further part in choosing the
            // result.
            String tag = WidgetHelpers.access$classifyBlock(block, box, excluded);
            if (tag == null) {
                remaining.add(obj);
                continue;
            }
            onTagged.accept(block, tag);
        }
        // Untagged blocks that are not side blocks; the result is chosen only from these.
        ArrayList candidates = new ArrayList();
        for (Object obj : remaining) {
            RecognizedText block = (RecognizedText) obj;
            // Side-block detection runs only when box is at least 0.85 wide and 0.5 tall in its
            // own coordinates. Otherwise every remaining block stays a candidate.
            if (box.right - box.left >= 0.85d && box.bottom - box.top >= 0.5d) {
                // getBounds cannot be null here, because splitBlocks returned early unless every
                // line had a box.
                TextBox bounds = block.getBounds();
                Intrinsics.checkNotNull(bounds);
                TextBox mappedBounds = bounds.mapTo(box);
                double right = mappedBounds.right;
                double left = mappedBounds.left;
                // A block whose mapped bounds have positive size, lie entirely in one half and
                // have a center at least 0.2 from 0.5 goes to onBlock and leaves the candidates.
                // For example, left 0.05 and right 0.25 give a center of 0.15, which is 0.35 away
                // from 0.5.
                if (right > left && mappedBounds.bottom > mappedBounds.top && (right <= 0.5d || left >= 0.5d) && Math.abs((left + right) / 2 - 0.5d) >= 0.2d) {
                    onBlock.invoke(block);
                    continue;
                }
            }
            candidates.add(obj);
        }
        // Candidates whose mapped center lies within 0.12 of 0.5. A block from 0.3 to 0.8 has
        // center 0.55 and qualifies; one from 0.1 to 0.5 has center 0.3 and does not.
        ArrayList centered = new ArrayList();
        for (Object obj : candidates) {
            TextBox bounds = ((RecognizedText) obj).getBounds();
            Intrinsics.checkNotNull(bounds);
            TextBox mappedBounds = bounds.mapTo(box);
            if (Math.abs((mappedBounds.left + mappedBounds.right) / 2 - 0.5d) <= 0.12d) {
                centered.add(obj);
            }
        }
        // The first centered block, in block order, whose first line SpeakerLineParser.parse
        // accepts is returned at once, before any position test.
        for (Object obj : centered) {
            RecognizedText block = (RecognizedText) obj;
            if (SpeakerLineParser.parse(((TextLine) block.lines.get(0)).text) != null) {
                return block;
            }
        }
        // Picks the centered block with the greatest bottom. These bottoms come from getBounds
        // without mapTo, unlike the tests above.
        if (!centered.isEmpty()) {
            Iterator indexIterator = CollectionsKt.getIndices(centered).iterator();
            if (!((IntIterator) indexIterator).hasNext()) {
                throw new NoSuchElementException();
            }
            int lowestIndex = ((IntIterator) indexIterator).nextInt();
            if (((IntIterator) indexIterator).hasNext()) {
                TextBox lowestBounds = ((RecognizedText) centered.get(lowestIndex)).getBounds();
                Intrinsics.checkNotNull(lowestBounds);
                double lowestBottom = lowestBounds.bottom;
                do {
                    int index = ((IntIterator) indexIterator).nextInt();
                    TextBox bounds = ((RecognizedText) centered.get(index)).getBounds();
                    Intrinsics.checkNotNull(bounds);
                    double bottom = bounds.bottom;
                    // The strict comparison keeps the earliest block when two bottoms are equal.
                    if (Double.compare(lowestBottom, bottom) < 0) {
                        lowestIndex = index;
                        lowestBottom = bottom;
                    }
                } while (((IntIterator) indexIterator).hasNext());
            }
            RecognizedText lowest = (RecognizedText) centered.get(lowestIndex);
            RecognizedText label = null;
            // Only a single-line lowest block can give way to a block just above it; a lowest
            // block of several lines is returned as is.
            if (lowest.lines.size() == 1) {
                TextBox lowestBounds = lowest.getBounds();
                Intrinsics.checkNotNull(lowestBounds);
                TextBox mappedLowest = lowestBounds.mapTo(box);
                double lowestBottom = mappedLowest.bottom;
                double lowestTop = mappedLowest.top;
                double lowestHeight = lowestBottom - lowestTop;
                ArrayList aboveIndices = new ArrayList();
                Iterator indices = CollectionsKt.getIndices(centered).iterator();
                while (((IntIterator) indices).hasNext()) {
                    Object boxedIndex = ((IntIterator) indices).next();
                    int index = ((Number) boxedIndex).intValue();
                    TextBox bounds = ((RecognizedText) centered.get(index)).getBounds();
                    Intrinsics.checkNotNull(bounds);
                    TextBox mappedBounds = bounds.mapTo(box);
                    if (index != lowestIndex) {
                        double bottom = mappedBounds.bottom;
                        // A centered block counts as just above when its mapped bottom is at most
                        // a quarter of the lowest block's height below that block's top, and at
                        // most three heights above that top. Top 0.80 and height 0.04 accept
                        // bottoms from 0.68 to 0.81.
                        if (bottom <= 0.25d * lowestHeight + lowestTop && lowestTop - bottom <= 3 * lowestHeight) {
                            aboveIndices.add(boxedIndex);
                        }
                    }
                }
                ArrayList above = new ArrayList(CollectionsKt.collectionSizeOrDefault(aboveIndices, 10));
                Iterator aboveIterator = aboveIndices.iterator();
                while (aboveIterator.hasNext()) {
                    above.add((RecognizedText) centered.get(((Number) aboveIterator.next()).intValue()));
                }
                // Among the blocks just above, the one with the greatest bottom wins, and the
                // first one is kept on ties. lowestAbove stays null when none qualifies.
                Iterator candidateIterator = above.iterator();
                RecognizedText lowestAbove;
                if (!candidateIterator.hasNext()) {
                    lowestAbove = null;
                } else {
                    lowestAbove = (RecognizedText) candidateIterator.next();
                    if (candidateIterator.hasNext()) {
                        TextBox aboveBounds = lowestAbove.getBounds();
                        Intrinsics.checkNotNull(aboveBounds);
                        double aboveBottom = aboveBounds.bottom;
                        do {
                            RecognizedText other = (RecognizedText) candidateIterator.next();
                            TextBox otherBounds = other.getBounds();
                            Intrinsics.checkNotNull(otherBounds);
                            double otherBottom = otherBounds.bottom;
                            if (Double.compare(aboveBottom, otherBottom) < 0) {
                                lowestAbove = other;
                                aboveBottom = otherBottom;
                            }
                        } while (candidateIterator.hasNext());
                    }
                }
                if (lowestAbove != null) {
                    String lowestText = lowest.getText();
                    int letters = 0;
                    for (int i = 0; i < lowestText.length(); i++) {
                        if (Character.isLetter(lowestText.charAt(i))) {
                            letters++;
                        }
                    }
                    double lowestLetters = letters;
                    String aboveText = lowestAbove.getText();
                    int aboveLetters = 0;
                    for (int i = 0; i < aboveText.length(); i++) {
                        if (Character.isLetter(aboveText.charAt(i))) {
                            aboveLetters++;
                        }
                    }
                    // The block above is preferred when the lowest block has at most 80 percent of
                    // its letters and it is not a speaker label introducing the lowest block. For
                    // example, 10 letters against 20 passes because 10 <= 16, while 18 against 20
                    // keeps the lowest block.
                    if (lowestLetters <= aboveLetters * 0.8d && !isSpeakerLabel(lowestAbove.getText(), lowest.getText())) {
                        label = lowestAbove;
                    }
                }
            }
            // Returns the preferred block above when one was found; otherwise returns the lowest
            // centered block.
            return label == null ? (RecognizedText) centered.get(lowestIndex) : label;
        }
        // With no centered block, the fallback is the candidate with three or more words by
        // countWords over the whole block text and the greatest bottom. Ties keep the first block,
        // and EMPTY is returned when no candidate has that many words.
        ArrayList wordy = new ArrayList();
        Iterator candidatesIterator = candidates.iterator();
        while (candidatesIterator.hasNext()) {
            Object candidate = candidatesIterator.next();
            if (LoginUtils.countWords(((RecognizedText) candidate).getText()) >= 3) {
                wordy.add(candidate);
            }
        }
        Iterator wordyIterator = wordy.iterator();
        Object lowestWordy;
        if (!wordyIterator.hasNext()) {
            lowestWordy = null;
        } else {
            lowestWordy = wordyIterator.next();
            if (wordyIterator.hasNext()) {
                TextBox wordyBounds = ((RecognizedText) lowestWordy).getBounds();
                Intrinsics.checkNotNull(wordyBounds);
                double wordyBottom = wordyBounds.bottom;
                do {
                    Object other = wordyIterator.next();
                    TextBox otherBounds = ((RecognizedText) other).getBounds();
                    Intrinsics.checkNotNull(otherBounds);
                    double otherBottom = otherBounds.bottom;
                    if (Double.compare(wordyBottom, otherBottom) < 0) {
                        lowestWordy = other;
                        wordyBottom = otherBottom;
                    }
                } while (wordyIterator.hasNext());
            }
        }
        RecognizedText result = (RecognizedText) lowestWordy;
        if (result == null) {
            result = EMPTY;
        }
        return result;
    }

    /**
     * Returns a new instance in which same-row fragments are joined and input glyphs inside lines
     * are replaced by placeholder characters with icon slots. Lines that need neither change are
     * passed on as they are.
     */
    public final RecognizedText mergeLines() {
        ArrayList original = this.lines;
        RecognizedText merged = this;
        // Joining runs only for two or more lines, and only when all of them have boxes, since
        // every pair's boxes are compared.
        if (original.size() >= 2) {
            boolean allBoxed = true;
            Iterator it = original.iterator();
            while (it.hasNext()) {
                if (((TextLine) it.next()).box == null) {
                    allBoxed = false;
                    break;
                }
            }
            if (allBoxed) {
                // Merges are done on this working list; this.lines itself is never changed.
                ArrayList working = CollectionUtils.toMutableList(original);
                // Join fragments lying side by side on the same row until no pair merges
                passes:
                while (true) {
                    // Each pass tries every ordered pair (i, j) with i != j and restarts at the
                    // first join. Each join removes one line, so the loop ends, and the sizes read
                    // at the start of a pass stay valid.
                    int size = working.size();
                    for (int i = 0; i < size; i++) {
                        int otherSize = working.size();
                        for (int j = 0; j < otherSize; j++) {
                            if (i == j) {
                                continue;
                            }
                            TextLine first = (TextLine) working.get(i);
                            TextLine second = (TextLine) working.get(j);
                            TextBox firstBox = first.box;
                            Intrinsics.checkNotNull(firstBox);
                            TextBox secondBox = second.box;
                            Intrinsics.checkNotNull(secondBox);
                            double firstBottom = firstBox.bottom;
                            double secondBottom = secondBox.bottom;
                            double firstTop = firstBox.top;
                            double secondTop = secondBox.top;
                            // Two lines share a row when their vertical overlap is at least 60
                            // percent of the shorter height. Boxes from 0.10 to 0.14 and from 0.11
                            // to 0.15 overlap by 0.03, which is 75 percent of 0.04, so they
                            // qualify. A zero or negative height rules the pair out.
                            double overlap = Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop);
                            double minHeight = Math.min(firstBottom - firstTop, secondBottom - secondTop);
                            if (minHeight <= 0.0d || overlap < minHeight * 0.6d) {
                                continue;
                            }
                            double firstLeft = firstBox.left;
                            double secondLeft = secondBox.left;
                            // second must start to the right of first's left edge and no more than
                            // 0.05 past first's right edge. A second box that overlaps first
                            // horizontally also passes, since the gap is then negative.
                            if (secondLeft <= firstLeft || secondLeft - firstBox.right > 0.05d) {
                                continue;
                            }
                            ArrayList firstWords = new ArrayList();
                            // Words are the non-empty pieces of each text split by
                            // ImageTextUtil.WHITESPACE; a pair with no words on either side is
                            // skipped.
                            for (Object word : (Iterable) ImageTextUtil.WHITESPACE.split(first.text)) {
                                if (((String) word).length() > 0) {
                                    firstWords.add(word);
                                }
                            }
                            ArrayList secondWords = new ArrayList();
                            for (Object word : (Iterable) ImageTextUtil.WHITESPACE.split(second.text)) {
                                if (((String) word).length() > 0) {
                                    secondWords.add(word);
                                }
                            }
                            if (firstWords.isEmpty() || secondWords.isEmpty()) {
                                continue;
                            }
                            // The pair may join when first's last word, reduced to letters, is an
                            // action word, or when that last word is a bare input preceded by an
                            // action word or a connector word.
                            boolean mergeable = ImageTextUtil.isActionWord(ImageTextUtil.lettersOnly((String) CollectionsKt.last(firstWords)));
                            if (!mergeable && firstWords.size() >= 2 && ImageTextUtil.isBareInput((String) CollectionsKt.last(firstWords))) {
                                String beforeLast = (String) firstWords.get(firstWords.size() - 2);
                                mergeable = ImageTextUtil.isActionWord(ImageTextUtil.lettersOnly(beforeLast))
                                        || ImageTextUtil.CONNECTOR_WORDS.contains(beforeLast.toLowerCase(Locale.ROOT));
                            }
                            // Otherwise the only case left is second being a single bare input
                            // while first ends in a connector word, compared in lowercase.
                            if (!mergeable) {
                                if (secondWords.size() != 1 || !ImageTextUtil.isBareInput((String) secondWords.get(0))) {
                                    continue;
                                }
                                String lastWord = ((String) CollectionsKt.last(firstWords)).toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lastWord, "toLowerCase(...)");
                                if (!ImageTextUtil.CONNECTOR_WORDS.contains(lastWord)) {
                                    continue;
                                }
                            }
                            // The joined line takes both texts with a space between them, the
                            // union of both boxes, and both word lists. A line with no word list
                            // has words laid out across its box by ImageTextUtil.layoutWords.
                            String joinedText = first.text + " " + second.text;
                            TextBox joinedBox = firstBox.union(secondBox);
                            List firstElements = first.words;
                            if (firstElements == null) {
                                firstElements = ImageTextUtil.layoutWords(first.text, firstBox);
                            }
                            List secondElements = second.words;
                            if (secondElements == null) {
                                secondElements = ImageTextUtil.layoutWords(second.text, secondBox);
                            }
                            ArrayList joinedElements = CollectionUtils.plus((Collection) firstElements, (Iterable) secondElements);
                            // The joined line is written to position i before j is removed;
                            // removing j first would shift the element at i whenever j < i.
                            working.set(i, new TextLine(joinedText, joinedBox, joinedElements, null, 56));
                            working.remove(j);
                            continue passes;
                        }
                    }
                    // A shorter working list means at least one join happened, so the list is
                    // re-sorted with SortComparator(9) and rebuilt. Otherwise merged stays this.
                    if (working.size() != original.size()) {
                        merged = new RecognizedText(CollectionsKt.sortedWith(working, new SortComparator(9)));
                    }
                    break;
                }
            }
        }
        // Replace button glyphs inside lines with icon slots
        ArrayList mergedLines = merged.lines;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(mergedLines, 10));
        // Lines without a box, and lines that already have icons, are passed on unchanged.
        for (TextLine line : (ArrayList<TextLine>) mergedLines) {
            Intrinsics.checkNotNullParameter(line, "line");
            TextBox lineBox = line.box;
            if (lineBox != null) {
                Collection icons = (Collection) line.icons;
                if (icons == null || icons.isEmpty()) {
                    List elements = line.words;
                    Collection givenElements = (Collection) elements;
                    // wordsMissing records whether the line came without word boxes. In that case
                    // words are laid out from the text and box, and the gap test further down is
                    // skipped.
                    boolean wordsMissing = givenElements == null || givenElements.isEmpty();
                    String text = line.text;
                    if (elements == null || ((Collection) elements).isEmpty()) {
                        elements = ImageTextUtil.layoutWords(text, lineBox);
                    }
                    if (!elements.isEmpty()) {
                        // Average character width, measured on longer words when there are any
                        ArrayList wordElements = new ArrayList();
                        for (Object item : elements) {
                            PositionedText candidate = (PositionedText) item;
                            if (candidate.text.length() >= 2 && !ImageTextUtil.isBareInput(candidate.text)) {
                                wordElements.add(item);
                            }
                        }
                        // Elements shorter than two characters and bare inputs are left out of the
                        // average; if that leaves nothing, all elements are used. "Press" 0.10
                        // wide and "button" 0.12 wide give 0.22 over 11 characters, so charWidth
                        // is 0.02.
                        List measured = wordElements.isEmpty() ? elements : wordElements;
                        int charCount = 0;
                        for (Object item : measured) {
                            charCount += ((PositionedText) item).text.length();
                        }
                        double charWidth;
                        // charWidth is 0 when every measured text is empty, and then any gap of
                        // zero or more passes the gap test below.
                        if (charCount == 0) {
                            charWidth = 0.0d;
                        } else {
                            double totalWidth = 0.0d;
                            for (Object item : measured) {
                                TextBox elementBox = ((PositionedText) item).box;
                                totalWidth += elementBox.right - elementBox.left;
                            }
                            charWidth = totalWidth / charCount;
                        }
                        ArrayList parts = new ArrayList();
                        ArrayList slots = new ArrayList();
                        // consumed marks elements turned into slots; the connector test reads it
                        // for the element two places back.
                        boolean[] consumed = new boolean[elements.size()];
                        double bottom = lineBox.bottom;
                        double top = lineBox.top;
                        // Slot boxes reach 30 percent of the line height above and below the line
                        // box, so a height of 0.04 adds 0.012 on each side.
                        double padding = (bottom - top) * 0.3d;
                        ArrayList tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
                        for (Object item : elements) {
                            tokens.add(((PositionedText) item).text);
                        }
                        Intrinsics.checkNotNullParameter(text, "line");
                        // The line text is split with wordSeparator and bracket-stripped into
                        // words for isVerbToTargetPhrase; pieces that end up empty are dropped
                        // below.
                        Iterable splitWords = (Iterable) SpeechLineClassifier.wordSeparator.split(text);
                        ArrayList strippedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitWords, 10));
                        for (String word : (Iterable<String>) splitWords) {
                            int end = word.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // Skips leading bracket characters first, then trailing ones. A word
                            // made only of brackets lets start pass end, which gives an empty
                            // substring.
                            while (start <= end) {
                                boolean bracket = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d", word.charAt(!startFound ? start : end));
                                if (!startFound) {
                                    if (!bracket) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else {
                                    if (!bracket) {
                                        break;
                                    }
                                    end--;
                                }
                            }
                            strippedWords.add(word.subSequence(start, end + 1).toString());
                        }
                        ArrayList words = new ArrayList();
                        for (Object word : strippedWords) {
                            if (((String) word).length() > 0) {
                                words.add(word);
                            }
                        }
                        // Token range of a "<verb> ... to" phrase, whose inner tokens are inputs
                        Pair2 phrase = null;
                        // The phrase range is sought only when isVerbToTargetPhrase accepts the
                        // text and words. The verb is the first element token that still has a
                        // letter after bracket stripping.
                        if (SpeechLineClassifier.isVerbToTargetPhrase(text, words)) {
                            int verbIndex = -1;
                            for (int k = 0; k < tokens.size(); k++) {
                                String token = (String) tokens.get(k);
                                int end = token.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean bracket = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d", token.charAt(!startFound ? start : end));
                                    if (!startFound) {
                                        if (!bracket) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!bracket) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                String stripped = token.subSequence(start, end + 1).toString();
                                boolean hasLetter = false;
                                for (int m = 0; m < stripped.length(); m++) {
                                    if (Character.isLetter(stripped.charAt(m))) {
                                        hasLetter = true;
                                        break;
                                    }
                                }
                                if (hasLetter) {
                                    verbIndex = k;
                                    break;
                                }
                            }
                            if (verbIndex >= 0) {
                                String verbToken = (String) tokens.get(verbIndex);
                                int verbEnd = verbToken.length() - 1;
                                int verbStart = 0;
                                boolean verbStartFound = false;
                                while (verbStart <= verbEnd) {
                                    boolean bracket = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d", verbToken.charAt(!verbStartFound ? verbStart : verbEnd));
                                    if (!verbStartFound) {
                                        if (!bracket) {
                                            verbStartFound = true;
                                        } else {
                                            verbStart++;
                                        }
                                    } else {
                                        if (!bracket) {
                                            break;
                                        }
                                        verbEnd--;
                                    }
                                }
                                String verb = verbToken.subSequence(verbStart, verbEnd + 1).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(verb, "toLowerCase(...)");
                                // If that verb, lowercased, is in actionVerbs, the tokens two to
                                // four places after it are checked for "to", so one to three
                                // tokens may sit between. The search ends at the first "to",
                                // whether or not the phrase is accepted.
                                if (SpeechLineClassifier.actionVerbs.contains(verb)) {
                                    for (int toIndex = verbIndex + 2; toIndex < tokens.size() && toIndex <= verbIndex + 4; toIndex++) {
                                        String candidateToken = (String) tokens.get(toIndex);
                                        int toEnd = candidateToken.length() - 1;
                                        int toStart = 0;
                                        boolean toStartFound = false;
                                        while (toStart <= toEnd) {
                                            boolean bracket = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d", candidateToken.charAt(!toStartFound ? toStart : toEnd));
                                            if (!toStartFound) {
                                                if (!bracket) {
                                                    toStartFound = true;
                                                } else {
                                                    toStart++;
                                                }
                                            } else {
                                                if (!bracket) {
                                                    break;
                                                }
                                                toEnd--;
                                            }
                                        }
                                        String candidateWord = candidateToken.subSequence(toStart, toEnd + 1).toString().toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(candidateWord, "toLowerCase(...)");
                                        if (candidateWord.equals("to")) {
                                            // Tokens between the verb and "to" are split again
                                            // with wordSeparator, bracket-stripped and emptied of
                                            // blanks. The phrase is kept only if every piece left
                                            // is a controller button: "Press X to jump" gives the
                                            // range (0, 2) when "press" is an action verb and "X"
                                            // a controller button.
                                            ArrayList between = new ArrayList();
                                            for (String part : (Iterable<String>) tokens.subList(verbIndex + 1, toIndex)) {
                                                CollectionsKt.addAll(between, (Iterable) SpeechLineClassifier.wordSeparator.split(part));
                                            }
                                            ArrayList strippedBetween = new ArrayList(CollectionsKt.collectionSizeOrDefault(between, 10));
                                            for (String part : (ArrayList<String>) between) {
                                                int partEnd = part.length() - 1;
                                                int partStart = 0;
                                                boolean partStartFound = false;
                                                while (partStart <= partEnd) {
                                                    boolean bracket = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d", part.charAt(!partStartFound ? partStart : partEnd));
                                                    if (!partStartFound) {
                                                        if (!bracket) {
                                                            partStartFound = true;
                                                        } else {
                                                            partStart++;
                                                        }
                                                    } else {
                                                        if (!bracket) {
                                                            break;
                                                        }
                                                        partEnd--;
                                                    }
                                                }
                                                strippedBetween.add(part.subSequence(partStart, partEnd + 1).toString());
                                            }
                                            ArrayList keys = new ArrayList();
                                            for (Object part : strippedBetween) {
                                                if (((String) part).length() > 0) {
                                                    keys.add(part);
                                                }
                                            }
                                            boolean allKeys = true;
                                            for (Object key : keys) {
                                                if (!SpeechLineClassifier.isControllerButton((String) key)) {
                                                    allKeys = false;
                                                    break;
                                                }
                                            }
                                            if (allKeys) {
                                                // Holds the verb index and the "to" index; only
                                                // elements strictly between them are handled as
                                                // phrase inputs.
                                                phrase = new Pair2(Integer.valueOf(verbIndex), Integer.valueOf(toIndex));
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        int count = ((Collection) elements).size();
                        int lastConsumed = -1;
                        // Elements up to lastConsumed were already absorbed into a phrase slot and
                        // are skipped.
                        for (int index = 0; index < count; index++) {
                            if (index <= lastConsumed) {
                                continue;
                            }
                            PositionedText element = (PositionedText) elements.get(index);
                            // Elements strictly between the verb and "to" are handled here; quotes
                            // are stripped as well as brackets before the conjunction check.
                            if (phrase != null && index > ((Number) phrase.first).intValue()) {
                                Number phraseEnd = (Number) phrase.second;
                                if (index < phraseEnd.intValue()) {
                                    String word = element.text;
                                    int end = word.length() - 1;
                                    int start = 0;
                                    boolean startFound = false;
                                    while (start <= end) {
                                        boolean quote = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", word.charAt(!startFound ? start : end));
                                        if (!startFound) {
                                            if (!quote) {
                                                startFound = true;
                                            } else {
                                                start++;
                                            }
                                        } else {
                                            if (!quote) {
                                                break;
                                            }
                                            end--;
                                        }
                                    }
                                    String token = word.subSequence(start, end + 1).toString();
                                    Intrinsics.checkNotNullParameter(token, "token");
                                    String lowerToken = token.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerToken, "toLowerCase(...)");
                                    // A conjunction inside the phrase stays as plain text,
                                    // splitting the inputs on either side of it into separate
                                    // slots.
                                    if (SpeechLineClassifier.conjunctions.contains(lowerToken)) {
                                        parts.add(element.text);
                                        continue;
                                    }
                                    // This element and the following non-conjunction elements
                                    // before "to" form one slot. With "or" as a conjunction,
                                    // "Press X or Y to jump" becomes "Press", a placeholder, "or",
                                    // a placeholder, and then the remaining words.
                                    lastConsumed = index;
                                    int next;
                                    while (true) {
                                        next = lastConsumed + 1;
                                        if (next >= phraseEnd.intValue()) {
                                            break;
                                        }
                                        String nextWord = ((PositionedText) elements.get(next)).text;
                                        int nextEnd = nextWord.length() - 1;
                                        int nextStart = 0;
                                        boolean nextStartFound = false;
                                        while (nextStart <= nextEnd) {
                                            boolean quote = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", nextWord.charAt(!nextStartFound ? nextStart : nextEnd));
                                            if (!nextStartFound) {
                                                if (!quote) {
                                                    nextStartFound = true;
                                                } else {
                                                    nextStart++;
                                                }
                                            } else {
                                                if (!quote) {
                                                    break;
                                                }
                                                nextEnd--;
                                            }
                                        }
                                        String nextToken = nextWord.subSequence(nextStart, nextEnd + 1).toString();
                                        Intrinsics.checkNotNullParameter(nextToken, "token");
                                        String lowerNext = nextToken.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerNext, "toLowerCase(...)");
                                        if (SpeechLineClassifier.conjunctions.contains(lowerNext)) {
                                            break;
                                        }
                                        lastConsumed = next;
                                    }
                                    TextBox elementBox = element.box;
                                    // index is above the verb index, so index - 1 exists, and next
                                    // is at most the "to" index, so elements.get(next) exists too.
                                    double previousRight = ((PositionedText) elements.get(index - 1)).box.right;
                                    double elementLeft = elementBox.left;
                                    // The slot reaches halfway into the gap on each side, but
                                    // never inside the outer edges of the consumed elements.
                                    double slotLeft = Math.min(elementLeft, (previousRight + elementLeft) / 2);
                                    TextBox lastBox = ((PositionedText) elements.get(lastConsumed)).box;
                                    TextBox nextBox = ((PositionedText) elements.get(next)).box;
                                    double slotRight = Math.max(lastBox.right, (lastBox.right + nextBox.left) / 2);
                                    parts.add("\ufffc");
                                    TextBox slotBox = new TextBox(slotLeft, top - padding, slotRight, bottom + padding);
                                    // Slot text is the consumed elements joined by spaces, each
                                    // one mapped through TextFunctionSwitch(15).
                                    String slotText = CollectionUtils.joinToString((Iterable) elements.subList(index, next), " ", null, null, new TextFunctionSwitch(15), 30);
                                    slots.add(new IconSlot(slotBox, slotText, null));
                                    for (int k = index; k <= lastConsumed; k++) {
                                        consumed[k] = true;
                                    }
                                    continue;
                                }
                            }
                            // afterAction holds when the previous element, reduced to letters, is
                            // an action word.
                            String previousLetters = index > 0 ? ImageTextUtil.lettersOnly(((PositionedText) elements.get(index - 1)).text) : "";
                            boolean afterAction = index > 0 && ImageTextUtil.isActionWord(previousLetters);
                            boolean afterConnector;
                            if (index > 0) {
                                String previousWord = ((PositionedText) elements.get(index - 1)).text;
                                int end = previousWord.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean quote = PreconditionUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", previousWord.charAt(!startFound ? start : end));
                                    if (!startFound) {
                                        if (!quote) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!quote) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                String previous = previousWord.subSequence(start, end + 1).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(previous, "toLowerCase(...)");
                                // afterConnector holds when the previous element, stripped and
                                // lowercased, is a connector word, and either the element two back
                                // was consumed into a slot or the next element is "to".
                                if (ImageTextUtil.CONNECTOR_WORDS.contains(previous)) {
                                    if (index <= 1 || !consumed[index - 2]) {
                                        int following = index + 1;
                                        afterConnector = following < elements.size() && ((PositionedText) elements.get(following)).text.equalsIgnoreCase("to");
                                    } else {
                                        afterConnector = true;
                                    }
                                } else {
                                    afterConnector = false;
                                }
                            } else {
                                afterConnector = false;
                            }
                            // A wide gap after an action word holds an unrecognized icon
                            if (!wordsMissing && afterAction && !ImageTextUtil.isBareInput(element.text)) {
                                TextBox elementBox = element.box;
                                TextBox previousBox = ((PositionedText) elements.get(index - 1)).box;
                                double elementLeft = elementBox.left;
                                if (elementLeft - previousBox.right >= 2.5d * charWidth) {
                                    parts.add("\ufffc");
                                    double slotLeft = ((PositionedText) elements.get(index - 1)).box.right - charWidth;
                                    TextBox slotBox = new TextBox(slotLeft, top - padding, elementLeft + charWidth, bottom + padding);
                                    slots.add(new IconSlot(slotBox, "", null));
                                    parts.add(element.text);
                                    continue;
                                }
                            }
                            // The bare-input branch in the else below is taken only for a bare
                            // input after an action word or a connector; every other element goes
                            // through the stem check.
                            if (!afterAction && !afterConnector || !ImageTextUtil.isBareInput(element.text)) {
                                // An action word followed by one stray glyph, read as part of the word
                                String word = element.text;
                                String stem = null;
                                // A word of four or more characters whose prefix without the last
                                // character is all letters and an action word is split into that
                                // stem and a glyph slot. A last character that is a lowercase s,
                                // d, e, y or r keeps the word whole, and a non-letter is split off
                                // only when its Character.getType value is not in BYTE_CODES.
                                if (word.length() >= 4) {
                                    String candidate = word.substring(0, word.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                                    char lastChar = word.charAt(word.length() - 1);
                                    if (ImageTextUtil.isActionWord(candidate)) {
                                        boolean allLetters = true;
                                        for (int k = 0; k < candidate.length(); k++) {
                                            if (!Character.isLetter(candidate.charAt(k))) {
                                                allLetters = false;
                                                break;
                                            }
                                        }
                                        if (allLetters
                                                && !(Character.isLowerCase(lastChar) && PreconditionUtils.containsChar("sdeyr", lastChar))
                                                && (Character.isLetter(lastChar) || !ImageTextUtil.BYTE_CODES.contains(Byte.valueOf((byte) Character.getType(lastChar))))) {
                                            stem = candidate;
                                        }
                                    }
                                }
                                if (stem != null) {
                                    consumed[index] = true;
                                    TextBox elementBox = element.box;
                                    // The slot starts one character width before the stem's
                                    // estimated end, capped at the word's right edge, and ends
                                    // halfway to the next element when there is one. Stem "Press"
                                    // at left 0.10 with charWidth 0.02 gives a start of 0.18.
                                    double stemEnd = (stem.length() - 1) * charWidth + elementBox.left;
                                    double slotRight = elementBox.right;
                                    double slotLeft = Math.min(slotRight, stemEnd);
                                    int following = index + 1;
                                    if (following < elements.size()) {
                                        slotRight = (slotRight + ((PositionedText) elements.get(following)).box.left) / 2;
                                    }
                                    // The stem and the placeholder are separate parts, so the
                                    // rebuilt text has a space between them.
                                    parts.add(stem);
                                    parts.add("\ufffc");
                                    TextBox slotBox = new TextBox(slotLeft, top - padding, slotRight, bottom + padding);
                                    String glyph = word.substring(stem.length());
                                    Intrinsics.checkNotNullExpressionValue(glyph, "substring(...)");
                                    slots.add(new IconSlot(slotBox, glyph, null));
                                } else {
                                    parts.add(word);
                                }
                            } else {
                                // The slot edges reach halfway to the neighbouring elements, or
                                // half the element's own width beyond it at either end of the
                                // line.
                                consumed[index] = true;
                                TextBox elementBox = element.box;
                                double elementRight = elementBox.right;
                                double elementLeft = elementBox.left;
                                double width = elementRight - elementLeft;
                                double leftEdge;
                                if (index > 0) {
                                    leftEdge = (((PositionedText) elements.get(index - 1)).box.right + elementLeft) / 2;
                                } else {
                                    leftEdge = elementLeft - width / 2;
                                }
                                double slotLeft = Math.min(elementLeft, leftEdge);
                                int following = index + 1;
                                double slotRight = Math.max(elementRight,
                                        following < elements.size() ? (((PositionedText) elements.get(following)).box.left + elementRight) / 2 : width / 2 + elementRight);
                                String word = element.text;
                                int length = word.length();
                                // Trailing punctuation stays as text after the placeholder, but at
                                // least one character is left for the slot. "A." gives the
                                // placeholder followed by "." and slot text "A", while a lone "?"
                                // becomes a slot with text "?".
                                while (length > 1 && PreconditionUtils.containsChar(".,;:!?\u2026", word.charAt(length - 1))) {
                                    length--;
                                }
                                String punctuation = word.substring(length);
                                Intrinsics.checkNotNullExpressionValue(punctuation, "substring(...)");
                                parts.add("\ufffc".concat(punctuation));
                                TextBox slotBox = new TextBox(slotLeft, top - padding, slotRight, bottom + padding);
                                String input = word.substring(0, word.length() - punctuation.length());
                                Intrinsics.checkNotNullExpressionValue(input, "substring(...)");
                                slots.add(new IconSlot(slotBox, input, null));
                            }
                        }
                        // A line is rewritten only if at least one slot was made; its text becomes
                        // the parts joined by single spaces, and the slots are attached to the
                        // copy. Otherwise the original line is kept untouched.
                        if (!slots.isEmpty()) {
                            String joinedParts = CollectionUtils.joinToString(parts, " ", null, null, null, 62);
                            line = TextLine.copy(line, joinedParts, null, null, slots, null, 50);
                        }
                    }
                }
            }
            result.add(line);
        }
        // Passing through the constructor drops any line whose text is blank.
        return new RecognizedText(result);
    }

    /**
     * Drops lines that have no icons and that SpeechLineClassifier.isDialogueLine accepts; lines
     * carrying icons are kept whatever their text.
     */
    public final RecognizedText removeSoundCues() {
        ArrayList<TextLine> lineList = this.lines;
        ArrayList kept = new ArrayList();
        for (TextLine recognizedLine : lineList) {
            List icons = recognizedLine.icons;
            if (icons == null || icons.isEmpty()) {
                if (SpeechLineClassifier.isDialogueLine(recognizedLine.text)) {
                    continue;
                }
            }
            kept.add(recognizedLine);
        }
        return new RecognizedText(kept);
    }

    /**
     * Rewrites each line's text with CaptionFormatter.formatLine, passing the capitalize flag and
     * copying the rest of the line. Any line whose formatted text is blank is dropped by the
     * constructor.
     */
    public final RecognizedText withCapitalization(boolean capitalize) {
        ArrayList lineList = this.lines;
        ArrayList formatted = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineList, 10));
        Iterator it = lineList.iterator();
        while (it.hasNext()) {
            TextLine recognizedLine = (TextLine) it.next();
            formatted.add(TextLine.copy(recognizedLine, CaptionFormatter.formatLine(recognizedLine.text, capitalize), null, null, null, null, 62));
        }
        return new RecognizedText(formatted);
    }
}
