/*
 * A Function1 whose behaviour is chosen by variant, with one boolean and one untyped payload
 * shared by every branch. Variant 0 stores into a MutableValue whether the int argument is 1.
 * Variant 1 turns a list of TextLine into sorted caption cues and can separate clusters that an
 * image check flags. Variant 2 strips a leading label-and-colon prefix from a string. Variant 3
 * steps a float value down towards a floor. Any other variant forwards its argument to a
 * TvActionHandler. Each branch casts $block to the type it needs, so the payload must match the
 * variant.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import app.core.MutableValue;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import app.core.rO;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class ListProcessor implements Function1 {
    public final int variant;
    /**
     * Its meaning depends on the branch. It suppresses variants 0 and 3, enables edge trimming and
     * cluster filtering in 1, keeps a transliterated prefix in 2, and skips null arguments in the
     * default branch.
     */
    public final boolean $manageFocus;
    public final Object $block;

    public ListProcessor(int i, Object obj, boolean z) {
        this.variant = i;
        this.$manageFocus = z;
        this.$block = obj;
    }

    /**
     * Shortcut for variant 2, where the payload is the list of label strings to strip.
     */
    public ListProcessor(List labels, boolean z) {
        this.variant = 2;
        this.$block = labels;
        this.$manageFocus = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$block;
        boolean z4 = this.$manageFocus;
        switch (this.variant) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                // When the flag is set the value is left untouched. Otherwise it becomes true only
                // for exactly 1, so 0, 2 or -1 all store false.
                if (!z4) {
                    MutableValue mutableValue = (MutableValue) obj2;
                    boolean z5 = true;
                    if (intValue != 1) {
                        z5 = false;
                    }
                    mutableValue.setValue(Boolean.valueOf(z5));
                }
                return unit;
            }
            case 1: {
                List list = (List) obj;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Every line is trimmed first. Edge trimming in the next pass is applied only
                    // when the flag is set.
                    arrayList.add(TextLayoutTranslator.trimLine((TextLine) it.next()));
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    TextLine textLine = (TextLine) it2.next();
                    if (z4) {
                        textLine = TextLayoutTranslator.trimLineEdges(textLine);
                    }
                    arrayList2.add(textLine);
                }
                ArrayList list2 = TextLayoutTranslator.mergeLinesIntoBlocks(arrayList2);
                List result;
                // Without the flag, the merged lines go straight to groupAdjacentLines and no
                // image check or splitting happens.
                if (z4) {
                    ArrayList list3 = MiscUtils.buildLineGroups(list2, null);
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : list3) {
                        LineCluster lineCluster = (LineCluster) obj3;
                        ImageRaster imageRaster = (ImageRaster) obj2;
                        boolean keep;
                        // With no raster, every cluster is kept and its lines become card lines
                        // below. With a raster, a cluster is kept only when analyzeFrame returns a
                        // result whose verdict is flagged. A cluster with no boxed lines, or a
                        // null analysis, is dropped.
                        if (imageRaster != null) {
                            ArrayList lineIndices = lineCluster.getLineIndices();
                            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineIndices, 10));
                            Iterator it3 = lineIndices.iterator();
                            while (it3.hasNext()) {
                                arrayList4.add((TextLine) list2.get(((Number) it3.next()).intValue()));
                            }
                            ArrayList arrayList5 = new ArrayList();
                            Iterator it4 = arrayList4.iterator();
                            while (it4.hasNext()) {
                                TextBox box = ((TextLine) it4.next()).box;
                                if (box != null) {
                                    arrayList5.add(box);
                                }
                            }
                            boolean flagged;
                            // The union of all line boxes gives the region to analyse. Lines
                            // without a box are excluded from it.
                            if (!arrayList5.isEmpty()) {
                                Iterator it5 = arrayList5.iterator();
                                if (!it5.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                TextBox union = (TextBox) it5.next();
                                while (it5.hasNext()) {
                                    union = union.union((TextBox) it5.next());
                                }
                                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                                Iterator it6 = arrayList5.iterator();
                                while (it6.hasNext()) {
                                    TextBox textBox = (TextBox) it6.next();
                                    arrayList6.add(Double.valueOf(textBox.bottom - textBox.top));
                                }
                                List sortedCopy = CollectionsKt.sorted(arrayList6);
                                double width = imageRaster.width;
                                // Box coordinates are multiplied by the raster size, so they are
                                // fractions of it. Left and top are truncated and right and bottom
                                // rounded up, so the pixel rectangle always covers the box.
                                // Example: left 0.1234 and right 0.5001 on width 1000 give 123 and
                                // 501.
                                int left = (int) (union.left * width);
                                double height = imageRaster.height;
                                int top = (int) (union.top * height);
                                int ceil = (int) Math.ceil(union.right * width);
                                int ceil2 = (int) Math.ceil(union.bottom * height);
                                // Median line height, scaled to pixels.
                                double doubleValue = height * ((Number) sortedCopy.get(sortedCopy.size() / 2)).doubleValue();
                                // Texts of the cluster's lines are joined with single spaces, and
                                // each line's left/right extent is passed as a pair for the
                                // analysis.
                                String joinToString = CollectionUtils.joinToString(arrayList4, " ", null, null, new JoinTransform(23), 30);
                                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                                Iterator it7 = arrayList5.iterator();
                                while (it7.hasNext()) {
                                    TextBox textBox2 = (TextBox) it7.next();
                                    arrayList7.add(new Pair2(Double.valueOf(textBox2.left), Double.valueOf(textBox2.right)));
                                }
                                FrameAnalysis frameAnalysis = EdgeColorAnalyzer.analyzeFrame(imageRaster, left, top, ceil, ceil2, doubleValue, joinToString, arrayList7, null);
                                if (frameAnalysis != null) {
                                    flagged = frameAnalysis.verdict.flagged;
                                } else {
                                    flagged = false;
                                }
                            } else {
                                flagged = false;
                            }
                            keep = flagged;
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            arrayList3.add(obj3);
                        }
                    }
                    // Indices covered by kept clusters are gathered into a set. Every other line
                    // index, in ascending order, is then treated as ordinary caption text.
                    ArrayList arrayList8 = new ArrayList();
                    for (Object cluster : arrayList3) {
                        CollectionsKt.addAll(arrayList8, ((LineCluster) cluster).getLineIndices());
                    }
                    Set set = CollectionsKt.toMutableSet(arrayList8);
                    IntRange indices = CollectionsKt.getIndices(list2);
                    ArrayList arrayList9 = new ArrayList();
                    Iterator it8 = indices.iterator();
                    while (it8.hasNext()) {
                        Object obj4 = it8.next();
                        if (!set.contains(((Number) obj4).intValue())) {
                            arrayList9.add(obj4);
                        }
                    }
                    ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
                    Iterator it9 = arrayList9.iterator();
                    while (it9.hasNext()) {
                        arrayList10.add((TextLine) list2.get(((Number) it9.next()).intValue()));
                    }
                    // Only lines outside kept clusters are grouped into cues, so no line appears
                    // both as a card line and as a cue.
                    ArrayList list5 = TextLayoutTranslator.groupAdjacentLines(arrayList10);
                    ArrayList arrayList11 = new ArrayList();
                    for (Object cueObj : list5) {
                        CaptionCue captionCue = (CaptionCue) cueObj;
                        ArrayList arrayList12 = new ArrayList();
                        Iterator it10 = arrayList10.iterator();
                        while (it10.hasNext()) {
                            Object lineObj = it10.next();
                            TextBox textBox3 = ((TextLine) lineObj).box;
                            double d = 2;
                            double d2 = (textBox3.left + textBox3.right) / d;
                            double d3 = (textBox3.top + textBox3.bottom) / d;
                            TextBox textBox4 = captionCue.box;
                            // Line centre lies inside the cue box.
                            if (d2 >= textBox4.left - 1.0E-6d && d2 <= textBox4.right + 1.0E-6d && d3 >= textBox4.top - 1.0E-6d && d3 <= textBox4.bottom + 1.0E-6d) {
                                arrayList12.add(lineObj);
                            }
                        }
                        boolean split;
                        // A cue covering a single line is never split.
                        if (arrayList12.size() > 1) {
                            // Split only when every line is short (at most five words) and fully upper-case.
                            boolean allShortUppercase = true;
                            Iterator it11 = arrayList12.iterator();
                            while (it11.hasNext()) {
                                TextLine textLine2 = (TextLine) it11.next();
                                List list6 = TextPlaceholders.names;
                                String stripPlaceholders = TextPlaceholders.stripPlaceholders(textLine2.text);
                                Pattern compile = Pattern.compile("\\s+");
                                StringsKt.requireNonNegativeLimit(0);
                                Matcher matcher = compile.matcher(stripPlaceholders);
                                List words;
                                // Splitting on runs of whitespace can produce empty tokens, for
                                // example from leading spaces. The count below ignores them, so "
                                // HEY YOU" counts 2 words.
                                if (!matcher.find()) {
                                    words = CollectionsKt.listOf(stripPlaceholders.toString());
                                } else {
                                    ArrayList arrayList13 = new ArrayList(10);
                                    int i3 = 0;
                                    do {
                                        i3 = StringHelpers.appendMatchedPrefix(matcher, stripPlaceholders, i3, arrayList13);
                                    } while (matcher.find());
                                    StringHelpers.addSubstring(i3, stripPlaceholders, arrayList13);
                                    words = arrayList13;
                                }
                                Iterable wordIterable = (Iterable) words;
                                int wordCount;
                                if (wordIterable instanceof Collection && ((Collection) wordIterable).isEmpty()) {
                                    wordCount = 0;
                                } else {
                                    wordCount = 0;
                                    for (Object word : wordIterable) {
                                        if (((String) word).length() > 0 && ++wordCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                boolean shortUppercase = false;
                                // A line qualifies only if it has at most 5 words, contains at
                                // least one letter, and has no lowercase character after
                                // placeholders are stripped. "NO WAY!" qualifies. "123 456" fails
                                // for lacking a letter, and one failing line keeps the whole cue
                                // intact.
                                if (wordCount <= 5) {
                                    boolean hasLetter = false;
                                    for (int k = 0; k < stripPlaceholders.length(); k++) {
                                        if (Character.isLetter(stripPlaceholders.charAt(k))) {
                                            hasLetter = true;
                                            break;
                                        }
                                    }
                                    if (hasLetter) {
                                        boolean hasLowercase = false;
                                        for (int k = 0; k < stripPlaceholders.length(); k++) {
                                            if (Character.isLowerCase(stripPlaceholders.charAt(k))) {
                                                hasLowercase = true;
                                                break;
                                            }
                                        }
                                        shortUppercase = !hasLowercase;
                                    }
                                }
                                if (!shortUppercase) {
                                    allShortUppercase = false;
                                    break;
                                }
                            }
                            split = allShortUppercase;
                        } else {
                            split = false;
                        }
                        List cues;
                        if (!split) {
                            cues = CollectionsKt.listOf(captionCue);
                        } else {
                            // Each matched line becomes its own cue, with the line's box, its box
                            // height, and its joined texts. Fragments are attached only when at
                            // least one fragment group is non-empty, and are null otherwise.
                            ArrayList arrayList14 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList12, 10));
                            cues = arrayList14;
                            Iterator it13 = arrayList12.iterator();
                            while (it13.hasNext()) {
                                TextLine textLine3 = (TextLine) it13.next();
                                ArrayList joinSentenceFragments = CommonUtilsKt.joinSentenceFragments(CollectionsKt.listOf(textLine3));
                                TextBox textBox5 = textLine3.box;
                                ArrayList joinFragmentTexts = CommonUtilsKt.joinFragmentTexts(CollectionsKt.listOf(textLine3));
                                double d4 = textBox5.bottom - textBox5.top;
                                boolean z2 = false;
                                Iterator it14 = joinSentenceFragments.iterator();
                                while (it14.hasNext()) {
                                    if (!((Collection) it14.next()).isEmpty()) {
                                        z2 = true;
                                        break;
                                    }
                                }
                                ArrayList fragments = z2 ? joinSentenceFragments : null;
                                arrayList14.add(new CaptionCue(joinFragmentTexts, textBox5, d4, fragments, null, 16));
                            }
                        }
                        CollectionsKt.addAll(arrayList11, (Iterable) cues);
                    }
                    ArrayList arrayList15 = new ArrayList();
                    Iterator it15 = arrayList3.iterator();
                    while (it15.hasNext()) {
                        CollectionsKt.addAll(arrayList15, MiscUtils.getCardLines((LineCluster) it15.next(), list2));
                    }
                    // Cues and card lines are merged into one list and ordered by
                    // SortKeyComparator(5), so the output order does not follow the order of the
                    // input lines.
                    result = CollectionsKt.sortedWith(CollectionUtils.plus(arrayList11, arrayList15), new SortKeyComparator(5));
                } else {
                    result = TextLayoutTranslator.groupAdjacentLines(list2);
                }
                return result;
            }
            case 2: {
                String str = (String) obj;
                // Labels are tried in list order and the first one whose pattern matches wins. The
                // loop stops after one replacement, so later labels are never tried.
                Iterator it16 = ((List) obj2).iterator();
                while (it16.hasNext()) {
                    String label = (String) it16.next();
                    String arabic = ArabicNameMapper.transliterate(label);
                    // Quoting makes regex metacharacters in a label or its transliteration match
                    // literally.
                    String quote = Pattern.quote(label);
                    String quote2 = Pattern.quote(arabic);
                    // The pattern matches at the start of the string: optional whitespace, the
                    // label or its transliteration, optional whitespace, an ASCII or full-width
                    // colon, then optional whitespace.
                    String regex = StringHelpers.concatFive("^\\s*(?:", quote, "|", quote2, ")\\s*[:\uff1a]\\s*");
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so "ALI:" matches the label "Ali".
                    Pattern compile2 = Pattern.compile(regex, Regex.ensureUnicodeCase(2));
                    if (!compile2.matcher(str).find()) {
                        continue;
                    }
                    // Only the first match is replaced. Example: "  ali : hello" with label "Ali"
                    // becomes "hello" without the flag. With the flag it becomes the
                    // transliteration followed by ": hello".
                    String replacement = z4 ? arabic.concat(": ") : "";
                    str = compile2.matcher(str).replaceFirst(replacement);
                    break;
                }
                return str;
            }
            case 3: {
                AnchorContext anchorContext = (AnchorContext) obj;
                if (!z4) {
                    rO floatState = (rO) obj2;
                    float f = 0.82f;
                    // The step applies at the start or end of the anchor. In other positions it
                    // applies only when target depth exceeds 1 and h() is above 0.82.
                    boolean z3 = (anchorContext.isAtStart() || anchorContext.isAtEnd() || (anchorContext.target.depth > 1 && floatState.h() > 0.82f)) ? true : false;
                    if (anchorContext.isAtStart() || anchorContext.isAtEnd()) {
                        f = 0.72f;
                    }
                    // The floor is 0.72 at the start or end and 0.82 elsewhere, and each call
                    // lowers by at most 0.06. Example: at the start h() = 0.90 gives 0.84, and h()
                    // = 0.75 gives 0.72. At depth 2 elsewhere, 0.85 gives 0.82.
                    if (z3 && floatState.h() > f) {
                        floatState.i(RangesKt.coerceAtLeast(floatState.h() - 0.06f, f));
                    }
                }
                return unit;
            }
            default:
                // With the flag set a null argument is skipped. Without it, the handler is called
                // even when the argument is null.
                if (z4) {
                    if (((TvOpenProblem) obj) == null) {
                        return unit;
                    }
                }
                ((TvActionHandler) obj2).invoke((TvOpenProblem) obj);
                return unit;
        }
    }
}
