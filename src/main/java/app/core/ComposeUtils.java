/*
 * Static helpers for the UI layer. Several walk layout and semantics trees: two search a layout
 * node's modifier chain for Semantic nodes, restricted to entries whose kind masks have bit 8 set,
 * and collectSemantics gathers scrollable candidates depth-first. toRoundedRectResult measures
 * fixed and weighted children along one axis, and refreshIcon builds a vector icon once and keeps
 * it in refreshIconCache. loadTvPackages parses a bundled asset listing, which extractTvApk and
 * isBrandPackageAvailable consult before touching the package assets. The remaining members mostly
 * forward to other helpers, and yieldNow reschedules a coroutine.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
public abstract class ComposeUtils {
    /**
     * Null until the first refreshIcon call builds the icon; every later call returns this same
     * instance.
     */
    public static StyleKey refreshIconCache;

    /**
     * Searches the chain from layoutTreeNode.nodes.head for the first Semantic node. It returns a
     * TranslationState built from that node's own node field, z unchanged, the layout node and its
     * accessibility visitor. If no Semantic node is found, or the layout node has no accessibility
     * visitor, a checkNotNull call throws instead of returning.
     */
    public static final TranslationState toSemanticsNode(LayoutTreeNode layoutTreeNode, boolean z) {
        ModifierNode node = (ModifierNode) layoutTreeNode.nodes.head;
        ModifierNode found = null;
        // The head's aggregateChildKindSet gates the whole search; without bit 8 the loop never
        // runs, found stays null and the null check below throws.
        if ((node.aggregateChildKindSet & 8) != 0) {
            outer:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    MutableNodeVector mutableNodeVector = null;
                    // This is a depth-first walk inside one chain entry. current is the node being
                    // examined, and mutableNodeVector holds pending siblings once more than one
                    // child matches.
                    while (current != null) {
                        if (current instanceof Semantic) {
                            found = current;
                            break outer;
                        }
                        if ((current.kindSet & 8) != 0 && current instanceof NodeBase) {
                            ModifierNode child = ((NodeBase) current).childHead;
                            int i = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    // The first matching child becomes current directly. From the
                                    // second match on, current (if still set) and each further
                                    // child are added to the vector. For matching children A, B
                                    // and C, the vector receives A, B and C and current is left
                                    // null.
                                    if (++i == 1) {
                                        current = child;
                                    } else {
                                        if (mutableNodeVector == null) {
                                            mutableNodeVector = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            mutableNodeVector.add(current);
                                            current = null;
                                        }
                                        mutableNodeVector.add(child);
                                    }
                                }
                            }
                            // a single matching child is visited directly instead of through the stack
                            if (i == 1) {
                                continue;
                            }
                        }
                        // Once a node is not expanded through a single child, the next node comes
                        // from the vector via lastChildOrNull; a null result ends the inner loop
                        // for this entry.
                        current = CoreUtils.lastChildOrNull(mutableNodeVector);
                    }
                }
                // Stops walking the chain as soon as this entry's aggregate mask shows no bit 8,
                // so the rest of the chain is never visited.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        // The result is built from the found node's node field, not from the found node itself.
        ModifierNode modifierNodeElement = found.node;
        AccessibilityVisitor accessibility = layoutTreeNode.getAccessibility();
        Intrinsics.checkNotNull(accessibility);
        return new TranslationState(modifierNodeElement, z, layoutTreeNode, accessibility);
    }

    /** DialogueFormatter.appendCapitalized under the name the translators use. */
    public static final void appendWord(StringBuilder word, kotlin.jvm.internal.Ref.BooleanRef sentenceStart, java.util.LinkedHashSet knownWords, StringBuilder out) {
        DialogueFormatter.appendCapitalized(word, sentenceStart, knownWords, out);
    }

    /**
     * f's raw bits fill the high 32 bits and f2's the low 32. Masking with 0xFFFFFFFFL blocks sign
     * extension: f2 = -1.0f has its top bit set and would otherwise set every upper bit and
     * overwrite f.
     */
    public static final long packFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL);
    }

    /**
     * Only the high 32 bits of the packed value from encodeKeyEvent are compared with i; the low
     * half is ignored.
     */
    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        return (int) (CloseableUtil.encodeKeyEvent(keyEvent) >> 32) == i;
    }

    /**
     * Copies the asset tv/taldelor-androidtv.apk into the cache directory and returns that file
     * with the versionName read from the copy, or a null name if the archive can't be parsed. It
     * returns null when the listing lacks the name or any Exception occurs while copying or
     * reading. An earlier copy with the same name is overwritten.
     */
    public static Pair2 extractTvApk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The listing decides whether the package exists; the asset is not opened when its name is
        // missing.
        if (!loadTvPackages(context).containsKey("taldelor-androidtv.apk")) {
            return null;
        }
        File file = new File(context.getCacheDir(), "taldelor-androidtv.apk");
        try {
            InputStream inputStreamOpen = context.getAssets().open("tv/taldelor-androidtv.apk");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    Intrinsics.checkNotNull(inputStreamOpen);
                    // Streams the asset in 8192-byte chunks into the cache file.
                    CloseableUtil.copyTo(inputStreamOpen, fileOutputStream, 8192);
                } catch (Throwable th) {
                    // Closes the output while carrying the original failure, then rethrows. The
                    // input's handler closes the input the same way, and the outer catch turns any
                    // Exception into a null result.
                    CloseableUtil.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableUtil.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                CloseableUtil.closeFinally(inputStreamOpen, th);
                throw th;
            }
            CloseableUtil.closeFinally(inputStreamOpen, null);
            // The version comes from the copy just written, so both streams must be closed before
            // this read.
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            return new Pair2(file, packageArchiveInfo != null ? packageArchiveInfo.versionName : null);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * For SAMSUNG the answer comes from trying to open the .wgt asset, without consulting the
     * listing. Other brands are chosen by ordinal: 0 needs the .ipk name in the listing, 1 is
     * always available, 2 needs the Android TV .apk name, and any other ordinal throws
     * NoWhenBranchMatchedException. Reordering DeviceType's constants changes these results.
     */
    public static boolean isBrandPackageAvailable(Context context, DeviceType deviceType) {
        Object objWrapException;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "brand");
        boolean z = true;
        if (deviceType == DeviceType.SAMSUNG) {
            try {
                // The asset is opened only to prove it exists and is closed at once; any throwable
                // becomes a Failure and yields false.
                context.getAssets().open("tv/taldelor-samsung.wgt").close();
                objWrapException = Unit.INSTANCE;
            } catch (Throwable th) {
                objWrapException = UiHelpers.wrapException(th);
            }
            if (objWrapException instanceof Failure) {
                z = false;
            }
            return z;
        }
        // A missing or unreadable listing gives an empty map here, so ordinals 0 and 2 then return
        // false.
        Map mapLoadTvPackages = loadTvPackages(context);
        int ordinal = deviceType.ordinal();
        if (ordinal == 0) {
            return mapLoadTvPackages.containsKey("taldelor-lg.ipk");
        }
        if (ordinal == 1) {
            return true;
        }
        if (ordinal == 2) {
            return mapLoadTvPackages.containsKey("taldelor-androidtv.apk");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the smaller of iArr[2] - iArr[0] and iArr[3] - iArr[1]; for example {0, 0, 10, 4}
     * gives min(10, 4) = 4. Needs at least four elements.
     */
    public static final int minSpan(int[] iArr) {
        return Math.min(iArr[2] - iArr[0], iArr[3] - iArr[1]);
    }

    /**
     * Uses the same chain walk as toSemanticsNode but accepts only a Semantic node whose
     * isPointerInput() is true. It returns null when none matches instead of throwing.
     */
    public static final Semantic findPointerInputNode(LayoutTreeNode layoutTreeNode) {
        ModifierNode node = (ModifierNode) layoutTreeNode.nodes.head;
        ModifierNode found = null;
        if ((node.aggregateChildKindSet & 8) != 0) {
            outer:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    MutableNodeVector mutableNodeVector = null;
                    while (current != null) {
                        if (current instanceof Semantic) {
                            if (((Semantic) current).isPointerInput()) {
                                found = current;
                                break outer;
                            }
                        } else if ((current.kindSet & 8) != 0 && current instanceof NodeBase) {
                            ModifierNode child = ((NodeBase) current).childHead;
                            int i = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    if (++i == 1) {
                                        current = child;
                                    } else {
                                        if (mutableNodeVector == null) {
                                            mutableNodeVector = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            mutableNodeVector.add(current);
                                            current = null;
                                        }
                                        mutableNodeVector.add(child);
                                    }
                                }
                            }
                            // a single matching child is visited directly instead of through the stack
                            if (i == 1) {
                                continue;
                            }
                        }
                        current = CoreUtils.lastChildOrNull(mutableNodeVector);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (Semantic) found;
    }

    /**
     * Builds a 24 by 24 vector path named "Filled.Refresh" with the default fill color on first
     * use, stores it in refreshIconCache and returns the cached instance afterwards.
     */
    public static final StyleKey refreshIcon() {
        StyleKey cached = refreshIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, false, 96);
        ColorValue fillColor = new ColorValue(ColorDefaults.defaultColor);
        PathBuilder pathBuilderHorizontalLineTo = new PathBuilder(3);
        // Coordinates are in the 24 by 24 viewport above. Relative commands start from the
        // previous point, so the segments must stay in this order.
        pathBuilderHorizontalLineTo.addRelMove(17.65f, 6.35f);
        pathBuilderHorizontalLineTo.addCubic(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        pathBuilderHorizontalLineTo.addRelCubic(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        pathBuilderHorizontalLineTo.addRoundRect(3.57f, 8.0f, 7.99f, 8.0f);
        pathBuilderHorizontalLineTo.addRelCubic(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        pathBuilderHorizontalLineTo.addRelHorizontal(-2.08f);
        pathBuilderHorizontalLineTo.addRelCubic(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        pathBuilderHorizontalLineTo.addRelCubic(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilderHorizontalLineTo.addRoundRect(2.69f, -6.0f, 6.0f, -6.0f);
        pathBuilderHorizontalLineTo.addRelCubic(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        pathBuilderHorizontalLineTo.addLine(13.0f, 11.0f);
        pathBuilderHorizontalLineTo.addRelHorizontal(7.0f);
        pathBuilderHorizontalLineTo.addAngle(4.0f);
        pathBuilderHorizontalLineTo.addMove(-2.35f, 2.35f);
        pathBuilderHorizontalLineTo.addClose();
        // The finished segment list is added to the builder as a single filled path.
        ImageVectorBuilder.addPath(builder, pathBuilderHorizontalLineTo.segments, fillColor, null, 1.0f, 0, 2, 1.0f);
        StyleKey styleKeyBuild = builder.build();
        // Stored before returning so later calls skip the whole build.
        refreshIconCache = styleKeyBuild;
        return styleKeyBuild;
    }

    /**
     * Reads tv/tv-packages.properties as UTF-8 and parses it into an ordered name-to-value map.
     * Any throwable while opening, reading or parsing yields an empty map instead of an exception,
     * so callers treat a missing listing as an empty one.
     */
    public static Map loadTvPackages(Context context) {
        Object objWrapException;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            InputStream inputStreamOpen = context.getAssets().open("tv/tv-packages.properties");
            try {
                Intrinsics.checkNotNull(inputStreamOpen);
                // The whole asset is read into memory before decoding; the stream is closed right
                // after.
                objWrapException = parseProperties(new String(CloseableUtil.readBytes(inputStreamOpen), Charsets.UTF_8));
            } catch (Throwable th) {
                CloseableUtil.closeFinally(inputStreamOpen, th);
                throw th;
            }
            CloseableUtil.closeFinally(inputStreamOpen, null);
        } catch (Throwable th3) {
            objWrapException = UiHelpers.wrapException(th3);
        }
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // A Failure wrapper means the read failed and the shared empty map is returned; otherwise
        // the parsed LinkedHashMap keeps the file's order.
        return (Map) (objWrapException instanceof Failure ? emptyMap : objWrapException);
    }

    /**
     * Measures i6 children from list along one axis in two passes. Children with no positive
     * weight are measured first against the space still left, reusing any placeable already in
     * placeableArr. The space left toward the target is then shared among weighted children by
     * weight. By use here, i3 is the main-axis maximum (Integer.MAX_VALUE for unbounded), i the
     * minimum, i2 the cross minimum, i4 the cross constraint and i5 the spacing.
     */
    public static MeasureResult toRoundedRectResult(ArrangementScope arrangementScope, int i, int i2, int i3, int i4, int i5, MeasureScope measureScope, List list, Placeable[] placeableArr, int i6) {
        long j = i5;
        int[] iArr = new int[i6];
        float f = 0.0f;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spacing = 0;
        int crossAxisSize = 0;
        for (int i7 = 0; i7 < i6; i7++) {
            Measurable measurable = (Measurable) list.get(i7);
            // A weight above zero marks a weighted child; it is only counted here and measured in
            // the second pass.
            float value = Clip.getValue(Clip.getRawValue(measurable));
            if (value > 0.0f) {
                f += value;
                weightChildrenCount++;
            } else {
                int remaining = i3 - fixedSpace;
                Placeable placeable = placeableArr[i7];
                if (placeable == null) {
                    int maxSize;
                    // An unbounded axis stays unbounded for the child. Otherwise the room left is
                    // clamped at zero so an overfull line gives later children a zero maximum,
                    // never a negative one.
                    if (i3 == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure(arrangementScope.createConstraints(0, maxSize, i4, false));
                }
                int mainAxisSize = arrangementScope.getMainAxisSize(placeable);
                int childCrossAxisSize = arrangementScope.getCrossAxisSize(placeable);
                iArr[i7] = mainAxisSize;
                int left = remaining - mainAxisSize;
                if (left < 0) {
                    left = 0;
                }
                // Only the spacing that still fits is added. For example, with i3 = 100, 90
                // already used and an 8-wide child, remaining is 10 and left is 2, so spacing is
                // min(i5 = 4, 2) = 2 and fixedSpace becomes 100.
                spacing = Math.min(i5, left);
                fixedSpace += mainAxisSize + spacing;
                crossAxisSize = Math.max(crossAxisSize, childCrossAxisSize);
                placeableArr[i7] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // no spacing follows the last fixed child
            fixedSpace -= spacing;
            weightedSpace = 0;
        } else {
            int targetSpace;
            // With a bounded maximum the weighted children fill up to it; when unbounded they only
            // grow to reach the minimum i.
            if (i3 != Integer.MAX_VALUE) {
                targetSpace = i3;
            } else {
                targetSpace = i;
            }
            // One spacing per gap between weighted children; the spacing after fixed children is
            // already inside fixedSpace.
            long arrangementSpacingTotal = j * (weightChildrenCount - 1);
            long remainingToTarget = UiHelpers.clampNonNegative(targetSpace - fixedSpace - arrangementSpacingTotal);
            // Each weight unit gets an equal float share. With 100 px left and three children of
            // weight 1, each gets 33.33, rounded to 33, which leaves a remainder of 1.
            float weightUnitSpace = remainingToTarget / f;
            long remainder = remainingToTarget;
            for (int i12 = 0; i12 < i6; i12++) {
                float itemWeight = Clip.getValue(Clip.getRawValue((Measurable) list.get(i12)));
                float weightedSize = weightUnitSpace * itemWeight;
                try {
                    // Subtracts each child's rounded share, leaving the pixels lost or gained by
                    // rounding; children of weight 0 subtract nothing.
                    remainder -= (long) Math.round(weightedSize);
                } catch (IllegalArgumentException e) {
                    // Rethrows with every intermediate value written into the message and the
                    // original exception as cause.
                    IllegalArgumentException exception = new IllegalArgumentException(MessageBuilder.start("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax ",
                            i3, i, "mainAxisMin ", "targetSpace ").append(targetSpace).append("arrangementSpacingPx ")
                            .append(j).append("weightChildrenCount ").append(weightChildrenCount).append("fixedSpace ").append(fixedSpace)
                            .append("arrangementSpacingTotal ").append(arrangementSpacingTotal).append("remainingToTarget ").append(remainingToTarget)
                            .append("totalWeight ").append(f).append("weightUnitSpace ").append(weightUnitSpace)
                            .append("itemWeight ").append(itemWeight).append("weightedSize ").append(weightedSize).toString());
                    exception.initCause(e);
                    throw exception;
                }
            }
            int weightedTotal = 0;
            for (int i13 = 0; i13 < i6; i13++) {
                // Only slots still empty, the weighted children, are measured here; an empty slot
                // whose weight is not positive breaks the first pass's rule and throws.
                if (placeableArr[i13] == null) {
                    Measurable measurable2 = (Measurable) list.get(i13);
                    RowColumnParentData rawValue = Clip.getRawValue(measurable2);
                    float value2 = Clip.getValue(rawValue);
                    if (!(value2 > 0.0f)) {
                        throw new IllegalStateException("All weights <= 0 should have placeables");
                    }
                    // Spreads the rounding remainder one pixel per child. In the 100 px example
                    // the first weighted child takes 33 + 1 = 34, the remainder drops to 0 and the
                    // others get 33, totalling 100.
                    int iSignum = Long.signum(remainder);
                    remainder -= (long) iSignum;
                    float weightedSize = weightUnitSpace * value2;
                    int iMax = Math.max(0, Math.round(weightedSize) + iSignum);
                    long constraints;
                    try {
                        // With fill (the default when parent data is absent) the minimum equals
                        // the share, so the child takes exactly that size. Without fill, or when
                        // the share is Integer.MAX_VALUE, the minimum is 0.
                        boolean fill = rawValue != null ? rawValue.fill : true;
                        int minSize = fill && iMax != Integer.MAX_VALUE ? iMax : 0;
                        constraints = arrangementScope.createConstraints(minSize, iMax, i4, true);
                    } catch (IllegalArgumentException e) {
                        IllegalArgumentException exception = new IllegalArgumentException(MessageBuilder.start("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax ",
                                i3, i, "mainAxisMin ", "targetSpace ").append(targetSpace).append("arrangementSpacingPx ")
                                .append(j).append("weightChildrenCount ").append(weightChildrenCount).append("fixedSpace ").append(fixedSpace)
                                .append("arrangementSpacingTotal ").append(arrangementSpacingTotal).append("remainingToTarget ").append(remainingToTarget)
                                .append("totalWeight ").append(f).append("weightUnitSpace ").append(weightUnitSpace)
                                .append("weight ").append(value2).append("weightedSize ").append(weightedSize)
                                .append("crossAxisDesiredSize nullremainderUnit ").append(iSignum)
                                .append("childMainAxisSize ").append(iMax).toString());
                        exception.initCause(e);
                        throw exception;
                    }
                    Placeable placeable2 = measurable2.measure(constraints);
                    int mainAxisSize = arrangementScope.getMainAxisSize(placeable2);
                    int childCrossAxisSize = arrangementScope.getCrossAxisSize(placeable2);
                    iArr[i13] = mainAxisSize;
                    weightedTotal += mainAxisSize;
                    crossAxisSize = Math.max(crossAxisSize, childCrossAxisSize);
                    placeableArr[i13] = placeable2;
                }
            }
            // The weighted part is the measured sizes plus their spacing, clamped to what the
            // maximum leaves after fixedSpace.
            weightedSpace = UiHelpers.coerceInInt((int) (weightedTotal + arrangementSpacingTotal), 0, i3 - fixedSpace);
        }
        int mainAxisLayoutSize = fixedSpace + weightedSpace;
        // The main size is never negative and never below i; the cross size is at least the larger
        // of the tallest child and i2, and at least zero.
        int iMax2 = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, i);
        int iMax3 = Math.max(crossAxisSize, Math.max(i2, 0));
        int[] positions = new int[i6];
        for (int i14 = 0; i14 < i6; i14++) {
            positions[i14] = 0;
        }
        // placeChildren fills positions from the sizes in iArr and the final main size before
        // layout uses them.
        arrangementScope.placeChildren(iMax2, measureScope, iArr, positions);
        return arrangementScope.layout(placeableArr, measureScope, positions, iMax2, iMax3);
    }

    /**
     * Keeps each element of the collection that occurs in str as a whole word, meaning the match
     * has no letter or digit directly before or after it. For example, "cat" is kept for "the
     * cat." but not for "concat". Order and duplicates are preserved, and z is passed inverted as
     * the last argument of StringUtils.indexOf.
     */
    public static List filterByWord(Collection this_filterByWord, String str, boolean z) {
        Iterable iterable = this_filterByWord;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            String str2 = (String) obj;
            // After a rejected match, the loop's increment restarts the search one character past
            // that match's start.
            for (int i = 0; i <= str.length() - str2.length(); i++) {
                i = StringUtils.indexOf(i, str, str2, !z);
                if (i < 0) {
                    break;
                }
                // the match must not be preceded or followed by a letter or digit
                int i2 = i - 1;
                if (i2 < 0 || i2 >= str.length() || !Character.isLetterOrDigit(str.charAt(i2))) {
                    int length = str2.length() + i;
                    // A match ending at the end of str counts as bounded.
                    if (length < 0 || length >= str.length() || !Character.isLetterOrDigit(str.charAt(length))) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Builds a lazy sequence over str through two indexed callbacks and a filtering step, then
     * splits each remaining line at its first '='. Key and value are trimmed, and the value falls
     * back to the whole line when there is no '='. A repeated key keeps its first position but
     * takes the last value.
     */
    public static LinkedHashMap parseProperties(String str) {
        SequenceSource text = StringExtensions.toSequence(str);
        DispatchFunction5 indexedCallback = new DispatchFunction5(15);
        SequenceSource sequenceSource = new SequenceSource(text, indexedCallback, 4);
        DispatchFunction5 indexedCallback2 = new DispatchFunction5(16);
        FilteringSequence filteringSequence = new FilteringSequence(sequenceSource, true, indexedCallback2);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ForwardIterator it = new ForwardIterator(filteringSequence);
        while (it.hasNext()) {
            String str2 = (String) it.next();
            linkedHashMap.put(StringsKt.trim(StringUtils.substringBefore(str2, '=')).toString(), StringsKt.trim(StringsKt.substringAfter(str2, '=', str2)).toString());
        }
        return linkedHashMap;
    }

    /**
     * Broadcasts a subtitle event built from the text, i, the current value returned by config and
     * the started flag. If an event listener is set, it also receives a Subtitle with the same
     * text and i. getClass() throws on a null server before anything is sent.
     */
    public static void announceText(EventStreamServer eventStreamServer, String str, int i) {
        eventStreamServer.getClass();
        Intrinsics.checkNotNullParameter(str, "text");
        eventStreamServer.broadcast(SecondScreenManager.subtitleEvent(str, i, null, ((Number) eventStreamServer.config.invoke()).longValue(), false, eventStreamServer.started, null, null, 400), true);
        DispatchFunction5 indexedCallback = eventStreamServer.eventListener;
        if (indexedCallback != null) {
            indexedCallback.invoke(new Subtitle(str, i, false, null));
        }
    }

    /**
     * Daemon, so the worker never keeps the process alive; the name is set before start so the
     * thread runs under it from the first instruction.
     */
    public static void startDaemonThread(String str, Clock clock) {
        ClockWorkerThread clockWorkerThread = new ClockWorkerThread(clock);
        clockWorkerThread.setDaemon(true);
        clockWorkerThread.setName(str);
        clockWorkerThread.start();
    }

    /**
     * Gathers scroll capture candidates depth-first below translationState. Non-candidates, nodes
     * marked hidden and nodes whose rounded root bounds are empty are dropped together with their
     * subtrees. A node with a scrollBy action and progress whose maxValue is above zero is added
     * with depth i + 1, and its own subtree is searched recursively at that depth.
     */
    public static final void collectSemantics(TranslationState translationState, int i, ScrollCaptureCollector scrollCaptureCollector) {
        MutableNodeVector mutableNodeVector = new MutableNodeVector(new TranslationState[16]);
        List children = translationState.getChildren$ui_release(false, false, false);
        outer:
        while (true) {
            // Each pass appends the latest children list to the end of the stack, so those
            // children are taken next.
            mutableNodeVector.addAll(mutableNodeVector.size, children);
            while (mutableNodeVector.isNotEmpty()) {
                TranslationState translationState2 = (TranslationState) mutableNodeVector.removeAt(mutableNodeVector.size - 1);
                if (SemanticsChecks.isCandidate(translationState2)) {
                    AccessibilityVisitor visitor = translationState2.visitor;
                    LinkedHashMap map = visitor.map;
                    if (map.containsKey(SemanticsKeys.hiddenKey)) {
                        continue;
                    }
                    Element coordinator = translationState2.findCoordinator();
                    if (coordinator == null) {
                        AppUtils3.throwInvalidState("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    TimeSpan roundedRect = AppHelpers.toRoundedRect(CloseableUtil.getBoundsInRoot(coordinator));
                    // A zero or negative width or height means the node covers no area, so neither
                    // it nor its children are considered.
                    if (roundedRect.left < roundedRect.right && roundedRect.top < roundedRect.bottom) {
                        Function2 function = (Function2) visitor.map.get(SemanticsProps.scrollBy);
                        ToggleState progressInfo = (ToggleState) map.get(SemanticsKeys.progressKey);
                        // maxValue is read by invoking its function now, so the check reflects the
                        // current progress range.
                        if (function != null && progressInfo != null && ((Number) progressInfo.maxValue.invoke()).floatValue() > 0.0f) {
                            int depth = i + 1;
                            scrollCaptureCollector.add(new ScrollCaptureCandidate(translationState2, depth, roundedRect, coordinator));
                            // Recursing instead of pushing children gives nested candidates a
                            // deeper depth than their scrollable ancestor.
                            collectSemantics(translationState2, depth, scrollCaptureCollector);
                            continue;
                        }
                        // Other visible candidates are expanded by restarting the outer loop with
                        // their children.
                        children = translationState2.getChildren$ui_release(false, false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    /**
     * Gives other work a chance to run before this coroutine continues. With no
     * DispatchableContinuation it returns Unit without suspending. Otherwise it hands the
     * continuation back to its dispatcher and returns COROUTINE_SUSPENDED, and the continuation
     * later resumes with Unit.
     */
    public static final Object yieldNow(ContinuationBase continuationBase) {
        CoroutineContext context = continuationBase.getContext();
        ArrayBuilders.checkContext(context);
        ContextEmitter intercepted = CloseableUtil.intercepted(continuationBase);
        DispatchableContinuation dispatchedContinuation;
        if (intercepted instanceof DispatchableContinuation) {
            dispatchedContinuation = (DispatchableContinuation) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Unit obj = Unit.INSTANCE;
        SuspendState2 suspended = SuspendState2.COROUTINE_SUSPENDED;
        Object result;
        if (dispatchedContinuation == null) {
            result = obj;
        } else {
            DispatcherBase dispatcherBase = dispatchedContinuation.dispatcher;
            if (dispatcherBase.isDispatchNeeded(context)) {
                // The result and state are set before dispatching so the continuation finds them
                // whenever the dispatcher runs it.
                dispatchedContinuation.result = obj;
                dispatchedContinuation.state = 1;
                dispatcherBase.dispatch(context, dispatchedContinuation);
            } else {
                // Even when the dispatcher reports no dispatch is needed, the continuation is
                // still dispatched, with an UndispatchedMarker added to its context.
                CoroutineContext yieldContext = context.plus(new UndispatchedMarker(UndispatchedMarker.KEY));
                dispatchedContinuation.result = obj;
                dispatchedContinuation.state = 1;
                dispatcherBase.dispatch(yieldContext, dispatchedContinuation);
            }
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return obj;
    }

    public abstract void setActive(boolean z);

    public abstract void setSelected(boolean z);

    /** Font(resId, weight): a resource font of normal style. */
    public static final FontResource font(int resId, FontWeights weight) {
        // The same weight sets both the font's weight and its weight variation setting.
        return new FontResource(resId, weight, 0, new FontVariations(new WeightVariation(weight.weight)), 0);
    }

    /** Material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, UiComposer composer, int changed, int defaults) {
        Widgets.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** Material3 TextButton: a Button without a container. */
    public static final void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, UiComposer composer, int changed, int defaults) {
        Widgets.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** Color(argb): a Compose color from an ARGB value. */
    public static long color(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    /** rememberCoroutineScope's scope: a scope on the Main dispatcher that is cancelled with the composition. */
    public static CoroutineScopeImpl createScope(UiComposer composer) {
        return Effects.createCompositionScope(composer);
    }

    public static String stringResource(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formatStringResource(int id, Object[] args, UiComposer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /** rememberComposableLambda(key, block): the same stable block at this position, its body swapped in. */
    public static ComposableReference rememberValue2(int key, Object block, UiComposer composer) {
        return LambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /** Clips the modifier's content to the shape (Modifier.clip). */
    public static Modifier withShape(Modifier modifier, Object shape) {
        return ClipModifier.clip(modifier, shape);
    }

    /** Icons.Filled.Close (built once by ComposeHelpers). */
    public static StyleKey closeIcon() {
        return ComposeHelpers.getCloseIcon();
    }
}
