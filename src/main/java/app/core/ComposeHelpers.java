/*
 * Collects static helpers for the app's Compose UI and background code: small settings, header and
 * card composables, vector icons built on first use, text-layout index searches, focus-tree walks,
 * a segment-list walk that uses compare-and-set, a dependency-cycle check, AI-model config loading
 * and a colour picker for text drawn over a frame region. Each composable follows one shape: it
 * folds per-argument change flags into a dirty mask, skips when every argument is unchanged and
 * the composer is skipping, emits its layout nodes, and registers a restart block that calls it
 * again with the same arguments. Icon getters fill static fields on first use and return the
 * stored vector afterwards. loadAiModelsConfig reads an asset through parseModelsJson into an
 * ordered map of AiModel lists that findModelById searches, and pickDominantColors uses
 * computeCropRegion to find the pixels it samples. A concrete subclass must supply the abstract
 * compare-and-set and waiter operations declared near the end.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public abstract class ComposeHelpers {
    /**
     * Filled.Check vector, null until getCheckIcon first builds it; SelectedIcon draws it through
     * that getter.
     */
    public static StyleKey checkIcon;
    /** Icons built on first use, like checkIcon. */
    public static StyleKey arrowRightIcon;
    /**
     * Gear vector, filled in by SettingsButton the first time it composes without skipping and
     * reused by every later call.
     */
    public static StyleKey settingsIcon;
    /**
     * Back-arrow vector, filled in by AppTopBar the first time it is composed with a non-null
     * onBack.
     */
    public static StyleKey arrowBackIcon;
    public static StyleKey closeIcon;
    public static final EmptyMarker4 pathPool = new EmptyMarker4(12);
    /**
     * Marker that findSegment compares with a segment's NEXT link; meeting it ends the walk, and
     * the marker itself is returned instead of a segment.
     */
    public static final Symbol closedState = new Symbol("CLOSED", 1);
    /**
     * Fallback returned by pickDominantColors whenever the sampled region is too small, too mixed
     * or has no usable accent; background comes first and foreground second, the same order
     * pickDominantColors uses for its own result.
     */
    public static final TextSurfaceKey defaultColors = new TextSurfaceKey("#24272A", "#FFFFFF", true);
    public static final CloseCode size1000 = new CloseCode(1000);
    public static final CloseCode size1002;
    public static final Object lockObject;

    static {
        new CloseCode(1007);
        new CloseCode(1008);
        size1002 = new CloseCode(1002);
        lockObject = new Object();
    }

    /**
     * Throws NullPointerException carrying message only when value is null; any non-null value
     * passes through untouched.
     */
    public static void throwIfNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Rejects zero and negative levels; e.g. 0 throws IllegalArgumentException whose text joins
     * the prefix with 0 through StringConcat.concat.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            String message = StringConcat.concat(parallelism, "Expected positive parallelism level, but got ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Orders two packed longs: an entry whose low 32 bits are non-zero sorts before one whose low
     * half is zero; when both agree, the high 32 bits are read as floats and compared ascending,
     * giving -1, 0 or 1. E.g. first (2.5f, 1) and second (1.0f, 1) give signum(1.5) = 1; a first
     * with low half 0 against a second with a non-zero low half gives 1.
     */
    public static final int comparePackedValues(long first, long second) {
        boolean firstSet = (int) (first & 0xffffffffL) != 0;
        boolean secondSet = (int) (0xffffffffL & second) != 0;
        if (firstSet != secondSet) {
            return firstSet ? -1 : 1;
        }
        // A NaN in either high half makes signum return NaN, which the int cast turns into 0, so
        // such pairs count as equal.
        return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
    }

    /**
     * Checks components for dependency cycles with a topological sort and throws
     * DependencyCycleException naming the components still tied into a cycle; it also throws
     * IllegalArgumentException when two components with componentType 0 provide the same
     * interface. It returns nothing and has no effect outside its own local sets when the graph is
     * acyclic.
     */
    public static void checkDependencyCycles(ArrayList components) {
        int size = components.size();
        // Maps each DependencyKey (an interface plus a flag that is true for components whose
        // componentType is not 0) to the set of ComponentNode wrappers providing it; each
        // component gets one node, shared by all the keys it provides.
        HashMap map = new HashMap<>(size);
        Iterator iterator = components.iterator();
        int sortedCount;
        while (true) {
            boolean hasNext = iterator.hasNext();
            sortedCount = 0;
            if (!hasNext) {
                break;
            }
            Component component = (Component) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (ComponentKey qualified : (Set<ComponentKey>) component.interfaces) {
                // componentType 0 registers under the flag-false key and must be the only provider
                // there; any other type registers under the flag-true key, where several providers
                // may collect.
                boolean single = component.componentType == 0;
                DependencyKey key = new DependencyKey(qualified, !single);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set set = (Set) map.get(key);
                // A second provider of a flag-false key fails here, e.g. two type-0 components
                // both listing the same interface, before any edge is built.
                if (!set.isEmpty() && single) {
                    String message = "Multiple components provide " + qualified + ".";
                    throw new IllegalArgumentException(message);
                }
                set.add(node);
            }
        }
        Iterator values = map.values().iterator();
        while (values.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) values.next()) {
                for (Dependency dependency : (Set<Dependency>) ((Component) node.a).dependencies) {
                    // Only dependencies whose c is 0 become edges; a dependency whose b is 2 is
                    // looked up under the flag-true key, others under the flag-false key, and a
                    // target no component provides is skipped rather than reported.
                    if (dependency.c == 0) {
                        boolean isSet = dependency.b == 2;
                        ComponentKey target = dependency.a;
                        Set providers = (Set) map.get(new DependencyKey(target, isSet));
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) providers) {
                            // Each edge is stored on both nodes: the provider goes into node.b and
                            // node into provider.c, and the sort below removes entries from the c
                            // sets again.
                            node.b.add(provider);
                            provider.c.add(node);
                        }
                    }
                }
            }
        }
        // Deduplicates nodes, since one component providing several interfaces sits in several
        // provider sets.
        HashSet allNodes = new HashSet<>();
        for (Set set : (Collection<Set>) map.values()) {
            allNodes.addAll(set);
        }
        // Start set: nodes whose c set stayed empty, meaning no node was linked into them as a
        // dependent.
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node);
            }
        }
        // Kahn-style sort: each removed node is counted once and is taken out of the c set of
        // every node in its b set; a node whose c set empties becomes ready. Nodes on a cycle
        // never empty their c set, so they are never counted.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            sortedCount++;
            for (ComponentNode dependent : (HashSet<ComponentNode>) node.b) {
                dependent.c.remove(node);
                if (dependent.c.isEmpty()) {
                    roots.add(dependent);
                }
            }
        }
        // Succeeds only when every component was counted; e.g. with A and B depending on each
        // other and C depending on neither, only C is counted, so 1 differs from 3 and the method
        // throws.
        if (sortedCount == components.size()) {
            return;
        }
        // Reported members still have both dependents and providers; a provider reached only from
        // the cycle keeps dependents but has no providers of its own, so it is left out of the
        // message.
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cycle.add(node.a);
            }
        }
        String message = "Dependency cycle detected: " + Arrays.toString(cycle.toArray());
        throw new DependencyCycleException(message);
    }

    /**
     * Finds the focus target to act on, starting at target: focus-state ordinals 0 and 2 return
     * target itself, 3 returns null, 1 searches the descendants depth-first for FocusTargetNode
     * instances and applies the same rules to each one found, returning the first non-null answer;
     * any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final FocusTargetNode findNearestTouchTarget(FocusTargetNode target) {
        int ordinal = target.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ModifierNode node = target.node;
                if (!node.attached) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // Work stack of pending subtrees with 16 initial slots, seeded with node.child, or
                // with the node's descendants through collectDescendants when node has no child.
                MutableNodeVector stack = new MutableNodeVector(new ModifierNode[16]);
                ModifierNode child = node.child;
                if (child == null) {
                    AppUiHelpers.collectDescendants(stack, node);
                } else {
                    stack.b(child);
                }
                while (stack.l()) {
                    // Pops the most recently pushed node, which makes the search depth-first.
                    ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
                    // When no node below current carries kind bit 0x400 in aggregateChildMask, its
                    // own chain is skipped and only its descendants are queued.
                    if ((current.aggregateChildMask & 0x400) == 0) {
                        AppUiHelpers.collectDescendants(stack, current);
                        continue;
                    }
                    // Otherwise walk the child chain to the first node whose kindSet has bit
                    // 0x400; only that first match is examined before break leaves the chain.
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x400) != 0) {
                            MutableNodeVector pending = null;
                            while (current != null) {
                                // A found target is handled recursively, so a nested target in
                                // state 1 is searched in turn; a null result moves on to the next
                                // candidate.
                                if (current instanceof FocusTargetNode) {
                                    FocusTargetNode found = findNearestTouchTarget((FocusTargetNode) current);
                                    if (found != null) {
                                        return found;
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof NodeBase) {
                                    ModifierNode delegate = ((NodeBase) current).delegate;
                                    int matched = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++matched == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableNodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one matching delegate: examine it on the next pass
                                    // without using pending.
                                    if (matched == 1) {
                                        continue;
                                    }
                                }
                                // Zero or several matches: the next candidate comes from pending
                                // through lastChildOrNull, and a null there ends this inner loop.
                                current = AppUiHelpers.lastChildOrNull(pending);
                            }
                            break;
                        }
                    }
                }
                // No descendant produced a target.
                return null;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                return null;
            }
        }
        // Ordinals 0 and 2 fall through to here.
        return target;
    }

    /**
     * Binary search over paragraphs ordered by character range: returns the index of the paragraph
     * whose half-open [startIndex, endIndex) holds i, or -(insertion point + 1) when none does.
     * E.g. with ranges [0,5), [5,12), [12,20): i=7 meets the middle paragraph first and returns 1;
     * i=25 leaves the low bound at 3 and returns -4.
     */
    public static final int findSegmentIndex(int i, List list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            // The unsigned shift halves the sum correctly even when the two bounds add past
            // Integer.MAX_VALUE.
            int i3 = (i2 + size) >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) list.get(i3);
            // 1 when the paragraph lies wholly after i, -1 when it ends at or before i, 0 when it
            // holds i; an index equal to endIndex belongs to the next paragraph.
            int i4 = paragraphInfo.startIndex > i ? 1 : paragraphInfo.endIndex <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public static final int findSegmentEndIndex(int i, ArrayList arrayList) {
        int size = arrayList.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i3);
            int i4 = paragraphInfo.startLineIndex > i ? 1 : paragraphInfo.endLineIndex <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Finds the paragraph whose vertical span [top, bottom) holds f. f at or below 0 gives 0 and f
     * at or beyond the last paragraph's bottom gives the last index, so only a gap between
     * paragraphs can still return -(insertion point + 1). For any f above 0 the list must not be
     * empty, since CollectionsKt.last throws NoSuchElementException on an empty list.
     */
    public static final int findFractionIndex(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((ParagraphInfo) CollectionsKt.last(arrayList)).bottom) {
            return CollectionsKt.getLastIndex(arrayList);
        }
        int size = arrayList.size() - 1;
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i2);
            int i3 = paragraphInfo.top > f ? 1 : paragraphInfo.bottom <= f ? -1 : 0;
            if (i3 < 0) {
                i = i2 + 1;
            } else {
                if (i3 <= 0) {
                    return i2;
                }
                size = i2 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Calls action on each non-empty paragraph overlapping the packed text range j, starting at
     * the paragraph that holds its smaller end and stopping at the first paragraph that starts at
     * or after its larger end. Min and max come from TextRanges, so a reversed range behaves the
     * same. E.g. a range 3..14 over [0,5), [5,12), [12,20) visits all three, since 12 is still
     * below 14.
     */
    public static final void forEachVisibleSegment(ArrayList arrayList, long j, Function1 action) {
        int iFindSegmentIndex = findSegmentIndex(TextRanges.getMin(j), arrayList);
        int size = arrayList.size();
        for (int i = iFindSegmentIndex; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i);
            if (paragraphInfo.startIndex >= TextRanges.getMax(j)) {
                return;
            }
            // Zero-length paragraphs, where start equals end, are passed over and never reported.
            if (paragraphInfo.startIndex != paragraphInfo.endIndex) {
                action.invoke(paragraphInfo);
            }
        }
    }

    /**
     * Walks a singly linked chain of Segment2 from segment to the first one whose id is at least
     * id and for which d() is false, creating each missing successor with createSegment(previous
     * id + 1, previous). Returns closedState instead of a segment when the chain is closed at some
     * link.
     */
    public static final Object findSegment(Segment2 segment, long id, Function2 createSegment) {
        while (segment.id < id || segment.d()) {
            // NEXT is read through its atomic field updater, so links published by other threads
            // are seen.
            Object next = Segment2.NEXT.get(segment);
            Symbol closed = ComposeHelpers.closedState;
            if (next == closed) {
                return closed;
            }
            Segment2 nextSegment = (Segment2) next;
            linked: {
                if (nextSegment == null) {
                    // The new segment gets the next consecutive id and a reference to its
                    // predecessor; it is used only if the compare-and-set below wins.
                    nextSegment = (Segment2) createSegment.invoke(segment.id + 1L, segment);
                    AtomicReferenceFieldUpdater updater;
                    do {
                        updater = Segment2.NEXT;
                        // Publishes the new link only while NEXT is still null; when another value
                        // is already there, the segment created here is dropped.
                        if (updater.compareAndSet(segment, null, nextSegment)) {
                            if (segment.d()) {
                                segment.e();
                            }
                            break linked;
                        }
                    } while (updater.get(segment) == null);
                    // another thread linked a segment first; read it again
                    continue;
                }
            }
            // Steps forward; the loop condition decides whether this segment is the answer.
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Bounds of the node's element in root coordinates, or FloatRect.ZERO when the node has no
     * element.
     */
    public static final FloatRect getInheritedPadding(FocusTargetNode dt) {
        Element layoutNode = dt.element;
        return layoutNode != null ? FloatRect.boundsInRoot(layoutNode) : FloatRect.ZERO;
    }

    /**
     * Returns the first attached descendant FocusTargetNode whose focus-state ordinal is 0, 1 or
     * 2, visiting nodes in the same depth-first order as findNearestTouchTarget but without
     * recursing into the targets it meets; null when target's node is detached or nothing
     * qualifies.
     */
    public static final FocusTargetNode findNearestAttachedTarget(FocusTargetNode target) {
        ModifierNode node = target.node;
        boolean attached = node.attached;
        // A detached node yields null at once, so the throw just below is never reached from this
        // method.
        if (!attached) {
            return null;
        }
        if (!attached) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        MutableNodeVector stack = new MutableNodeVector(new ModifierNode[16]);
        ModifierNode child = node.child;
        if (child == null) {
            AppUiHelpers.collectDescendants(stack, node);
        } else {
            stack.b(child);
        }
        while (stack.l()) {
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            if ((current.aggregateChildMask & 0x400) == 0) {
                AppUiHelpers.collectDescendants(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableNodeVector pending = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode candidate = (FocusTargetNode) current;
                            // Only attached candidates with ordinal 0, 1 or 2 are returned; a
                            // detached target or any other ordinal moves the search on.
                            if (candidate.node.attached) {
                                int ordinal = candidate.getFocusState().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return candidate;
                                }
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof NodeBase) {
                            ModifierNode delegate = ((NodeBase) current).delegate;
                            int matched = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matched == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            pending.b(current);
                                            current = null;
                                        }
                                        pending.b(delegate);
                                    }
                                }
                            }
                            if (matched == 1) {
                                continue;
                            }
                        }
                        current = AppUiHelpers.lastChildOrNull(pending);
                    }
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Returns the check-mark icon, building it on the first call and handing back the stored
     * checkIcon on every later call.
     */
    public static final StyleKey getCheckIcon() {
        StyleKey cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, false, 96);
        int fillType = Defaults6.defaultFillType;
        ColorValue fill = new ColorValue(ColorDefaults.black);
        ArrayList arrayList = new ArrayList<>(32);
        // Outline of the tick: start at (9, 16.17), go to (4.83, 12), step relatively by (-1.42,
        // 1.41), then to (9, 19) and (21, 7), step back by (-1.41, -1.41) and close, which gives a
        // filled stroke of even width.
        arrayList.add(new MoveToSegment(9.0f, 16.17f));
        arrayList.add(new LineTo(4.83f, 12.0f));
        arrayList.add(new RelativeLineTo(-1.42f, 1.41f));
        arrayList.add(new LineTo(9.0f, 19.0f));
        arrayList.add(new LineTo(21.0f, 7.0f));
        arrayList.add(new RelativeLineTo(-1.41f, -1.41f));
        arrayList.add(CloseOp.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, fill, null, 1.0f, 0, 2, 1.0f);
        // Once stored, later calls and every SelectedIcon composition reuse this same object.
        checkIcon = builder.b();
        return checkIcon;
    }

    /**
     * Icons.Filled.Close: two crossing strokes on the 24 x 24 grid, built once and kept in closeIcon.
     */
    public static final StyleKey getCloseIcon() {
        StyleKey cached = closeIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, false, 96);
        ColorValue fill = new ColorValue(ColorDefaults.black);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveToSegment(19.0f, 6.41f));
        arrayList.add(new LineTo(17.59f, 5.0f));
        arrayList.add(new LineTo(12.0f, 10.59f));
        arrayList.add(new LineTo(6.41f, 5.0f));
        arrayList.add(new LineTo(5.0f, 6.41f));
        arrayList.add(new LineTo(10.59f, 12.0f));
        arrayList.add(new LineTo(5.0f, 17.59f));
        arrayList.add(new LineTo(6.41f, 19.0f));
        arrayList.add(new LineTo(12.0f, 13.41f));
        arrayList.add(new LineTo(17.59f, 19.0f));
        arrayList.add(new LineTo(19.0f, 17.59f));
        arrayList.add(new LineTo(13.41f, 12.0f));
        arrayList.add(CloseOp.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, fill, null, 1.0f, 0, 2, 1.0f);
        closeIcon = builder.b();
        return closeIcon;
    }

    /**
     * Reads the Parcelable stored under key as a ParcelableResult: API 34 and later use the typed
     * Bundle.getParcelable overload; older releases read it untyped and return null unless the
     * value is a ParcelableResult, so a value of another class never reaches the caller. A missing
     * key gives null on both paths.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, ParcelableResult.class);
        }
        Class<ParcelableResult> type = ParcelableResult.class;
        Parcelable parcelable = bundle.getParcelable(key);
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * Climbs from the delegate's coordinator while that coordinator's parent has a lookaheadRoot,
     * moving each time to the parent's lookaheadRoot, and returns the lookaheadDelegate of the
     * coordinator where the climb stops; checkNotNull throws if that delegate is null.
     */
    public static final LookaheadDelegate findLookaheadRoot(LookaheadDelegate lookaheadDelegate) {
        NodeCoordinator coordinator = lookaheadDelegate.wrapper.coordinator;
        while (true) {
            NodeCoordinator next = coordinator.parent;
            NodeCoordinator wrapped = null;
            if ((next != null ? next.lookaheadRoot : null) == null) {
                break;
            }
            NodeCoordinator nextAgain = coordinator.parent;
            if (nextAgain != null) {
                wrapped = nextAgain.lookaheadRoot;
            }
            Intrinsics.checkNotNull(wrapped);
            NodeCoordinator checkedNext = coordinator.parent;
            Intrinsics.checkNotNull(checkedNext);
            coordinator = checkedNext.lookaheadRoot;
            Intrinsics.checkNotNull(coordinator);
        }
        LookaheadDelegate root = (LookaheadDelegate) coordinator.lookaheadDelegate;
        Intrinsics.checkNotNull(root);
        return root;
    }

    /**
     * True only when the node has an element whose coordinator is both attached and placed; a
     * missing element or coordinator, or either check failing, gives false.
     */
    public static final boolean hasPositionedLayout(FocusTargetNode dt) {
        Element layoutNode = dt.element;
        if (layoutNode != null) {
            NodeCoordinator coordinator = layoutNode.coordinator;
            if (coordinator != null && coordinator.isAttached()) {
                Element layoutNode2 = dt.element;
                if (layoutNode2 != null) {
                    NodeCoordinator coordinator2 = layoutNode2.coordinator;
                    if (coordinator2 != null && coordinator2.isPlaced()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Length left for a frame's payload after its padding: flag bit 0x8 in i2 means a one-byte
     * pad-length field also sits inside the length, so one is taken off first. E.g. length 100,
     * flags 0x8, padding 10 gives 99 - 10 = 89; padding 120 throws IOException. Without the flag
     * the full length is used.
     */
    public static int computePaddedLength(int i, int i2, int i3) throws IOException {
        int i4 = (i2 & 8) != 0 ? i - 1 : i;
        if (i3 <= i4) {
            return i4 - i3;
        }
        throw new IOException(StringConcat.concat("PROTOCOL_ERROR padding ", i3, i4, " > remaining length "));
    }

    /**
     * Reads the bundled asset ai-models.json and returns its parsed model lists; a missing asset,
     * a read error or malformed JSON each yield an empty map, so callers must expect one. An Error
     * such as OutOfMemoryError raised while reading is rethrown after the stream is closed.
     */
    public static Map loadAiModelsConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InputStream stream;
        try {
            // A missing asset makes open throw (FileNotFoundException, an IOException), and the
            // empty map is returned at once.
            stream = context.getAssets().open("ai-models.json");
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
        String json;
        try {
            Intrinsics.checkNotNull(stream);
            // The whole asset is read into memory and decoded as UTF-8.
            byte[] bytes = ByteStreamsKt.readBytes(stream);
            Charset charset = Charsets.UTF_8;
            json = new String(bytes, charset);
        } catch (Throwable e) {
            // closeFinally closes the stream and attaches any close failure to e as a suppressed
            // exception, so the outcome still depends on e alone.
            try {
                CloseableKt.closeFinally(stream, e);
            } catch (Exception closeError) {
                return MapsKt.emptyMap();
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            return MapsKt.emptyMap();
        }
        try {
            // The normal path closes the stream before parsing, so the asset is released even when
            // parsing fails.
            CloseableKt.closeFinally(stream, null);
            // parseModelsJson throws JSONException on bad JSON or on a model missing id or label;
            // the catch turns that into an empty map for the whole file.
            return parseModelsJson(json);
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }

    /**
     * Maps a box given in fractions of the frame to frame pixels: the exact double rectangle, plus
     * an integer pixel rectangle floored at its start, ceiled at its end and clamped to the frame.
     * E.g. a 200x100 frame with box 0.1,0.2 to 0.6,0.5 gives x=20, y=20, size 100x30, and pixel
     * rectangle 20,20 of 100x30. Null when the box has no area.
     */
    public static TileInfo computeCropRegion(FrameRequest source, TextBox box) {
        int width = source.width;
        double left = box.left;
        double x = left * width;
        int height = source.height;
        double top = box.top;
        double y = height * top;
        double regionWidth = (box.right - left) * width;
        double regionHeight = (box.bottom - top) * height;
        TileInfo region = null;
        if (regionWidth > 0.0d && regionHeight > 0.0d) {
            // Start edges are floored and clamped at 0 and end edges ceiled and clamped at the
            // frame size, so a partly outside box shrinks to its visible part; e.g. x = -10.5
            // becomes pixel 0.
            int iFloor = (int) Math.floor(x);
            if (iFloor < 0) {
                iFloor = 0;
            }
            int iFloor2 = (int) Math.floor(y);
            if (iFloor2 < 0) {
                iFloor2 = 0;
            }
            int iCeil = (int) Math.ceil(x + regionWidth);
            int pixelWidth = (iCeil <= width ? iCeil : width) - iFloor;
            int iCeil2 = (int) Math.ceil(y + regionHeight);
            int pixelHeight = (iCeil2 <= height ? iCeil2 : height) - iFloor2;
            // A box wholly outside the frame ends up with a zero or negative pixel size here and
            // returns null; e.g. x = 240 in a 200-wide frame gives 200 - 240 = -40.
            if (pixelWidth > 0 && pixelHeight > 0) {
                region = new TileInfo(x, y, regionWidth, regionHeight, iFloor, iFloor2, pixelWidth, pixelHeight);
            }
        }
        return region;
    }

    /**
     * Turns the config JSON into an insertion-ordered map from each top-level key to its AiModel
     * list, in the order the JSONObject key iterator yields. Keys whose value is not an array,
     * array entries that are not objects, and keys left with no models are dropped; a model
     * without id or label makes getString throw JSONException, which ends the whole parse.
     */
    public static LinkedHashMap parseModelsJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator<String> itKeys = jSONObject.keys();
        Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(next);
            if (jSONArrayOptJSONArray == null) {
                continue;
            }
            IntRange range = RangesKt.until(0, jSONArrayOptJSONArray.length());
            ArrayList arrayList = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                // optJSONObject returns null for entries that are not objects, e.g. a bare string
                // inside the array, and those are skipped.
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(((IntIterator) it).nextInt());
                if (jSONObjectOptJSONObject != null) {
                    arrayList.add(jSONObjectOptJSONObject);
                }
            }
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (JSONObject jSONObject2 : (ArrayList<JSONObject>) arrayList) {
                String string = jSONObject2.getString("id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = jSONObject2.getString("label");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // optString yields an empty string for a missing key, which becomes null, so an
                // empty value and an absent key both leave effort unset; thinking follows the same
                // rule.
                String strOptString = jSONObject2.optString("effort");
                if (strOptString.length() == 0) {
                    strOptString = null;
                }
                String strOptString2 = jSONObject2.optString("thinking");
                if (strOptString2.length() == 0) {
                    strOptString2 = null;
                }
                // freeTier defaults to false; requestsPerMinute is null when the key is absent,
                // otherwise optInt's value, which is 0 when the value cannot be read as a number.
                arrayList2.add(new AiModel(string, string2, strOptString, strOptString2, jSONObject2.optBoolean("freeTier", false), jSONObject2.has("requestsPerMinute") ? Integer.valueOf(jSONObject2.optInt("requestsPerMinute")) : null));
            }
            if (!arrayList2.isEmpty()) {
                linkedHashMap.put(next, arrayList2);
            }
        }
        return linkedHashMap;
    }

    /**
     * Shows text as a label that fades in while growing in height from bottom-centre when text
     * becomes non-null, and fades out while shrinking when it becomes null; color defaults to
     * AppColors.textMuted when bit 2 of defaults is set.
     */
    public static final void ModelLabel(String text, long color, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(253417705);
        int dirty;
        // Change flags: bits 1–2 of changed describe text and bits 4–5 describe color. When the
        // caller left them at 0 (unknown), composer.changed decides: 4 when the value changed, 2
        // when it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted color is always reported as unchanged (16), because the value actually
            // used comes from AppColors.textMuted.
            dirty |= ((defaults & 2) == 0 && composer.changed(color)) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of both arguments; 18 means both are the same and
        // bit 0 is clear, so the whole body can be skipped while the composer is skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and color keeps the passed value; otherwise a defaulted color becomes
            // AppColors.textMuted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 2) != 0) {
                color = AppColors.textMuted;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1090540481);
            // One-slot array remembered at this call site; DispatcherHolder.pool marks an empty
            // slot, so the array is created once and survives recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == DispatcherHolder.pool) {
                remembered = new String[1];
                composer.updateRememberedValue(remembered);
            }
            String[] lastText = (String[]) remembered;
            composer.end(false);
            // keeps the last shown text so it stays visible while the label animates out
            if (text != null) {
                lastText[0] = text;
            }
            // Visibility follows whether text is non-null, while the content can still read
            // lastText[0] after text has gone null.
            boolean visible = text != null;
            EnterTransition enterBase = EnterExitTransitions.fadeIn(null, 3);
            Object springDefaults = EnterExitTransitions.DEFAULT;
            long offset = PackedOffset.packInts(1, 1);
            AnimationSpec spring = AnimationSpec.spring(400.0f, new PackedSize(offset), 1);
            Alignments.Vertical expandFrom = Alignments.BOTTOM;
            Function1 expandSize = SizeChangeFunction.ZERO_HEIGHT;
            Alignments.Vertical top = Alignments.TOP;
            boolean fromTop = Intrinsics.areEqual(expandFrom, top);
            Alignments.Bias center = Alignments.center;
            Alignments.Bias bottomCenter = Alignments.bottomCenter;
            Alignments.Bias topCenter = Alignments.topCenter;
            // expandFrom is BOTTOM, not TOP, and the second test compares expandFrom with itself,
            // so bottomCenter is chosen.
            Alignments.Bias expandAlignment = fromTop ? topCenter : Intrinsics.areEqual(expandFrom, expandFrom) ? bottomCenter : center;
            SizeChangeFunction expandSizeSpec = new SizeChangeFunction(0, expandSize);
            Object enterCompanion = EnterTransition.None;
            ChangeSize expand = new ChangeSize(expandAlignment, expandSizeSpec, spring, true);
            TransitionData expandData = new TransitionData(null, null, expand, null, false, null, 59);
            // Enter transition: fade-in plus a ChangeSize at bottomCenter that starts from the
            // ZERO_HEIGHT size function with the spring spec; TransitionData carries only that
            // size change.
            EnterTransition enter = enterBase.plus(new EnterTransition(expandData));
            ExitTransition exitBase = EnterExitTransitions.fadeOut(null, 3);
            long exitOffset = PackedOffset.packInts(1, 1);
            AnimationSpec exitSpring = AnimationSpec.spring(400.0f, new PackedSize(exitOffset), 1);
            Function1 shrinkSize = SizeChangeFunction.ZERO_HEIGHT;
            Alignments.Bias shrinkAlignment = Intrinsics.areEqual(expandFrom, top) ? topCenter : Intrinsics.areEqual(expandFrom, expandFrom) ? bottomCenter : center;
            // Exit mirrors enter: fade-out plus a ChangeSize built with SizeChangeFunction type 1
            // instead of 0, the same size function, alignment and a spring with the same settings.
            SizeChangeFunction shrinkSizeSpec = new SizeChangeFunction(1, shrinkSize);
            Object exitCompanion = ExitTransition.None;
            ChangeSize shrink = new ChangeSize(shrinkAlignment, shrinkSizeSpec, exitSpring, true);
            TransitionData shrinkData = new TransitionData(null, null, shrink, null, false, null, 59);
            androidx.compose.animation.a.b(visible, null, enter, exitBase.plus(new ExitTransition(shrinkData)), null,
                    LambdaFactory.rememberComposableLambda(238423489, new ModelLabelContent(text, lastText, color), composer), composer, 200064, 18);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the same arguments, so recomposing this scope alone calls
            // ModelLabel again with them; its trailing 0 differs from the 1 and 3 that CaptionText
            // and TintedIcon pass to ColorArgRestart.
            scope.block = new ColorArgRestart(text, color, changed, defaults, 0);
        }
    }

    /**
     * True when the app is subject to battery optimisation, i.e. not on the power manager's ignore
     * list, or, on API 28 and later, when the user has restricted its background work. A missing
     * PowerManager counts as not optimised and a missing ActivityManager as not restricted.
     */
    public static boolean isBatteryRestricted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean restricted = false;
        try {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            boolean optimized = powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            ActivityManager activityManager;
            boolean backgroundRestricted = Build.VERSION.SDK_INT >= 28
                    && (activityManager = context.getSystemService(ActivityManager.class)) != null
                    && activityManager.isBackgroundRestricted();
            if (optimized || backgroundRestricted) {
                restricted = true;
            }
        } catch (RuntimeException unused) {
            // system services may be unavailable; report no restriction
        }
        return restricted;
    }

    /**
     * Draws str in a semi-bold copy of style with a black shadow inside a scope whose layout
     * direction is forced to right-to-left; SettingsTextContent receives modifier, str, the
     * shadowed style and the plain style.
     */
    public static final void SettingsText(String str, TextStyleSpec style, Modifier modifier, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(str, "text");
        composer.startRestartGroup(-586245422);
        int dirty = (changed & 6) == 0 ? (composer.changed(str) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        // Folds modifier's change bits (7–8) into the skip test inline: 0x93 keeps bit 0 and the
        // "same" bit of all three arguments, and 146 (0x92) requires all three to be unchanged.
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(modifier) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleSpec shadowed = TextStyleSpec.copy(style, 0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, new Shadow(ColorDefaults.black, 5.0f, 2), 2, 0L, null, null, 16703483);
            LocalProviders.provide(CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection.Rtl), LambdaFactory.rememberComposableLambda(-475075054, new SettingsTextContent(modifier, str, shadowed, style, 0), composer), composer, 56);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LabelRestart is shared with IconButton, which builds it from a different argument
            // list.
            scope.block = new LabelRestart(str, style, modifier, changed, 0);
        }
    }

    /**
     * Rounds each float of a packed offset to the nearest int with Math.round (halves go upward)
     * and repacks them, x in the high 32 bits and y in the low 32. E.g. (1.6, -2.5) becomes (2,
     * -2), stored as 0x00000002FFFFFFFE.
     */
    public static final long roundDoubleToLong(long offset) {
        int roundedX = Math.round(PackedOffset.getX(offset));
        return Math.round(PackedOffset.getY(offset)) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * Draws the right-chevron vector, built on first use and kept in arrowRightIcon, tinted
     * AppColors.textSecondary.
     */
    public static final void ArrowIcon(int changed, UiComposer composer) {
        composer.startRestartGroup(784911031);
        // The only argument is changed, so changed 0 with a skipping composer is enough to skip.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyleKey icon = arrowRightIcon;
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, true, 96);
                int fillType = Defaults6.defaultFillType;
                ColorValue fill = new ColorValue(ColorDefaults.black);
                ArrayList arrayList = new ArrayList<>(32);
                // Chevron outline: from (8.59, 16.59) to (13.17, 12), back to (8.59, 7.41) and
                // (10, 6), then relative steps (6, 6), (-6, 6) and (-1.41, -1.41) before closing.
                arrayList.add(new MoveToSegment(8.59f, 16.59f));
                arrayList.add(new LineTo(13.17f, 12.0f));
                arrayList.add(new LineTo(8.59f, 7.41f));
                arrayList.add(new LineTo(10.0f, 6.0f));
                arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                arrayList.add(new RelativeLineTo(-1.41f, -1.41f));
                arrayList.add(CloseOp.INSTANCE);
                ImageVectorBuilder.addPath(builder, arrayList, fill, null, 1.0f, 0, 2, 1.0f);
                icon = builder.b();
                arrowRightIcon = icon;
            }
            long tint = AppColors.textSecondary;
            // Flags 432 (0x30 | 0x180) mark the null description and the modifier as static for
            // Icon.
            Widgets.Icon(icon, null, androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, 20), tint, composer, 432, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(changed, 19);
        }
    }

    /**
     * Picks a background and a text colour for writing over the part of source covered by box: it
     * samples a grid of pixels, requires one colour cluster to dominate, takes an accent from the
     * samples, checks that the samples fit between the two, and aims for a contrast of at least
     * 4.5 between them. A region too small, too varied, or without a usable accent returns
     * defaultColors.
     */
    public static TextSurfaceKey pickDominantColors(FrameRequest source, TextBox box) {
        TileInfo region = computeCropRegion(source, box);
        TextSurfaceKey fallback = defaultColors;
        if (region == null) {
            return fallback;
        }
        int width = region.pixelWidth;
        // The grid needs at least 3 pixels across and 2 down; smaller crops fall back.
        if (width < 3) {
            return fallback;
        }
        int height = region.pixelHeight;
        if (height < 2) {
            return fallback;
        }
        // sample a staggered 9x5 grid of pixels
        ArrayList samples = new ArrayList<>(45);
        for (int row = 0; row < 5; row++) {
            // Rows sit at odd tenths of the height: for height 100, y = 10, 30, 50, 70, 90, all
            // below the height.
            int y = (row * 2 + 1) * height / 10;
            for (int column = 0; column < 9; column++) {
                // Columns sit at (4c+1)/36 of the width, shifted by 2/36 on odd rows; for width
                // 36, even rows use x = 1, 5, ..., 33 and odd rows 3, 7, ..., 35, always inside
                // since 35/36 < 1.
                int x = (row % 2 * 2 + (column * 4 + 1)) * width / 36;
                // Adding the crop origin turns grid positions into frame coordinates; only the
                // red, green and blue bytes of the pixel int are kept.
                int pixel = source.getPixel(region.pixelLeft + x, region.pixelTop + y);
                samples.add(new RgbColor(pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff));
            }
        }
        // Mode search: each sample counts how many samples lie within tolerance 20 by isNear, and
        // only a strictly larger count replaces the leader, so the first sample reaching the
        // highest count wins. This makes 45 × 45 comparisons.
        Object first = samples.get(0);
        Intrinsics.checkNotNullExpressionValue(first, "get(...)");
        RgbColor dominant = (RgbColor) first;
        Iterator iterator = samples.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        int dominantCount = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            RgbColor candidate = (RgbColor) next;
            int similar = 0;
            if (!samples.isEmpty()) {
                for (RgbColor other : (ArrayList<RgbColor>) samples) {
                    // throwCountOverflow runs only if the count wraps negative, which 45 samples
                    // cannot reach.
                    if (candidate.isNear(other, 20) && ++similar < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (similar > dominantCount) {
                dominant = candidate;
                dominantCount = similar;
            }
        }
        // The dominant cluster must hold at least 45% of the samples: with 45 samples a count of
        // 20 gives 2000 < 2025 and falls back, while 21 passes.
        if (dominantCount * 100 < samples.size() * 45) {
            return fallback;
        }
        // Averages only the dominant cluster's members; the same isNear call with tolerance 20
        // selects them as in the count, so dividing by dominantCount gives their integer mean.
        Iterator iterator2 = samples.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator2, "iterator(...)");
        int redSum = 0;
        int greenSum = 0;
        int blueSum = 0;
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            RgbColor sample = (RgbColor) next;
            if (dominant.isNear(sample, 20)) {
                redSum += sample.red;
                greenSum += sample.green;
                blueSum += sample.blue;
            }
        }
        int averageRed = redSum / dominantCount;
        int averageGreen = greenSum / dominantCount;
        int averageBlue = blueSum / dominantCount;
        // sorted is a copy ordered by SortComparator(16); the accent candidates are the third
        // entries from each end, so the two outermost samples on each side are never chosen.
        ArrayList sorted = new ArrayList<>((Collection) CollectionsKt.sortedWith(samples, new SortComparator(16)));
        Object darkObject = sorted.get(2);
        Intrinsics.checkNotNullExpressionValue(darkObject, "get(...)");
        RgbColor accent = (RgbColor) darkObject;
        Object lightObject = sorted.get(sorted.size() - 3);
        Intrinsics.checkNotNullExpressionValue(lightObject, "get(...)");
        RgbColor light = (RgbColor) lightObject;
        // Luma scaled by 256 with weights 77, 150 and 29, which sum to 256; e.g. grey (100, 100,
        // 100) gives 25600.
        int averageLuma = averageBlue * 29 + (averageGreen * 150 + averageRed * 77);
        // Keeps the candidate farther in luma from the average: the first candidate stays only
        // when it lies strictly farther below the average than the later one lies above it; a tie
        // picks the later one.
        if (averageLuma - accent.luma() <= light.luma() - averageLuma) {
            accent = light;
        }
        // When the dominant cluster covers under 60% of the samples (5·count < 3·size; with 45
        // samples, 26 or fewer), the samples must also look like a blend between average and
        // accent before the pair is used.
        int dominantWeight = dominantCount * 5;
        int sampleWeight = sorted.size() * 3;
        int accentBlue = accent.blue;
        int accentGreen = accent.green;
        int accentRed = accent.red;
        if (dominantWeight < sampleWeight) {
            int deltaRed = accentRed - averageRed;
            int deltaGreen = accentGreen - averageGreen;
            int deltaBlue = accentBlue - averageBlue;
            // Squared distance from average to accent; zero means the accent equals the average
            // colour, leaving no direction to test, so the method falls back.
            int lengthSquared = deltaBlue * deltaBlue + (deltaGreen * deltaGreen + deltaRed * deltaRed);
            if (lengthSquared <= 0) {
                return fallback;
            }
            // count samples lying close to the line between the average and the accent
            int onLine = 0;
            if (!sorted.isEmpty()) {
                for (RgbColor sample : (ArrayList<RgbColor>) sorted) {
                    int offsetRed = sample.red - averageRed;
                    int offsetGreen = sample.green - averageGreen;
                    int offsetBlue = sample.blue - averageBlue;
                    // Projects each sample's offset onto the average-to-accent vector, clamping t
                    // to [0, 1] so points past either end are measured from that end. E.g. average
                    // (100, 100, 100) and accent (200, 100, 100): sample (150, 110, 100) gets t =
                    // 0.5 and residual (0, 10, 0), within 24 per channel, so it counts.
                    double t = RangesKt.coerceIn((double) (offsetBlue * deltaBlue + (offsetGreen * deltaGreen + offsetRed * deltaRed)) / lengthSquared, 0.0d, 1.0d);
                    if (Math.abs(offsetRed - deltaRed * t) <= 24.0d && Math.abs(offsetGreen - deltaGreen * t) <= 24.0d
                            && Math.abs(offsetBlue - t * deltaBlue) <= 24.0d && ++onLine < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // At least 80% of samples must lie within 24 per channel of that segment; with 45
            // samples, fewer than 36 falls back.
            if (onLine * 5 < sorted.size() * 4) {
                return fallback;
            }
        }
        // Candidate pair: background from the average and foreground from the accent, each channel
        // passed through RgbColor.adjustChannel with shift 0.
        RgbColor background = new RgbColor(RgbColor.adjustChannel(0, averageRed), RgbColor.adjustChannel(0, averageGreen), RgbColor.adjustChannel(0, averageBlue));
        RgbColor foreground = new RgbColor(RgbColor.adjustChannel(0, accentRed), RgbColor.adjustChannel(0, accentGreen), RgbColor.adjustChannel(0, accentBlue));
        RgbColor black = new RgbColor(0, 0, 0);
        RgbColor white = new RgbColor(255, 255, 255);
        // Counts samples within 24 of the accent; fewer than 3 means the accent colour barely
        // occurs in the region.
        int nearAccent = 0;
        if (!sorted.isEmpty()) {
            for (RgbColor sample : (ArrayList<RgbColor>) sorted) {
                if (accent.isNear(sample, 24) && ++nearAccent < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // With a rare accent or a contrast under 4.5, the foreground becomes pure white when the
        // accent is lighter than the average by the same luma formula, otherwise pure black.
        if (nearAccent < 3 || background.contrastWith(foreground) < 4.5d) {
            boolean lighter = accent.luma() > averageBlue * 29 + (averageGreen * 150 + averageRed * 77);
            foreground = lighter ? white : black;
            // If white or black still misses 4.5, every average channel is shifted by -8 (white
            // text) or +8 (black text) through adjustChannel; the shifted background is kept if it
            // reaches 4.5, otherwise the foreground flips to the other pure colour on the
            // unshifted background.
            if (background.contrastWith(foreground) < 4.5d) {
                int shift = lighter ? -8 : 8;
                RgbColor shifted = new RgbColor(RgbColor.adjustChannel(shift, averageRed), RgbColor.adjustChannel(shift, averageGreen), RgbColor.adjustChannel(shift, averageBlue));
                if (shifted.contrastWith(foreground) >= 4.5d) {
                    background = shifted;
                } else if (lighter) {
                    foreground = black;
                } else {
                    foreground = white;
                }
            }
        }
        // Hex strings in the same background-then-foreground order as defaultColors.
        return new TextSurfaceKey(background.toHex(), foreground.toHex(), true);
    }

    /**
     * Shows str inside a scope whose layout direction is forced to left-to-right; LtrTextContent
     * receives 8 and str.
     */
    public static final void LtrText(int spacing, int changed, String str, UiComposer composer) {
        composer.startRestartGroup(1584553730);
        // 0x30 is OR-ed in for spacing's slot, so only str's change bits and bit 0 decide
        // skipping.
        if (((((changed & 6) == 0 ? (composer.changed(str) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LocalProviders.provide(CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection.Ltr), LambdaFactory.rememberComposableLambda(825209410, new LtrTextContent(8, str), composer), composer, 56);
            spacing = 8;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LtrTextRestart(str, spacing, changed, 0);
        }
    }

    /**
     * Returns the first model whose id equals str by Intrinsics.areEqual, else the list's first
     * model; an empty list makes CollectionsKt.first throw NoSuchElementException.
     */
    public static AiModel findModelById(String str, List list) {
        Iterator it = ((Iterable) list).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(((AiModel) obj).id, str));
        AiModel aiModel = (AiModel) obj;
        return aiModel == null ? (AiModel) CollectionsKt.first(list) : aiModel;
    }

    /**
     * Bold title centred in a box filled with AppColors.sectionBackground and shaped with
     * ShapeTokens.itemRadius corners; only str's change bits decide skipping.
     */
    public static final void SectionTitle(String str, UiComposer composer, int changed) {
        composer.startRestartGroup(-1868368805);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means str is reported unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, ThemeTokens.controlSize), AppColors.sectionBackground, ColorProvider.rounded(ShapeTokens.itemRadius));
            BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.center, false);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierBackground);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            // Layout-node emission: startReusableNode opens the node; while inserting, createNode
            // builds it with factory, otherwise useNode reuses the existing one; the policy,
            // composition locals, compound key hash and materialized modifier are then applied
            // through ComposeUpdater.set with their ComposeUpdaters setters, and end(true) closes
            // the node. The same sequence recurs in the composables below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            // The hash is written only on first insertion or when the value remembered in the slot
            // no longer matches compoundKeyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            TextStyleSpec boldStyle = TextStyleSpec.copy(AppTypography.buttonStyle, 0L, 0L, FontWeights.BOLD, null, null, 0L, null, 0, 0L, null, null, 16777211);
            // dirty & 0xe forwards str's change bits as Text's first-argument flags, so Text can
            // skip when the title is unchanged.
            TextComposable.Text(str, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldStyle, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(str, changed, 1);
        }
    }

    /**
     * Shows, start-aligned with ThemeTokens.spacingMedium gaps, an optional overline
     * (textSecondary, button style), then title (textPrimary, title style), then an optional
     * subtitle (textSecondary, caption style). Bits 2 and 4 of defaults make subtitle and overline
     * null.
     */
    public static final void TitleWithSubtitles(String title, String subtitle, String overline, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-1615900511);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        // A defaulted argument is marked static (0x30 for subtitle, 0x180 for overline), since the
        // value used, null, cannot change between calls.
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int overlineDefault = defaults & 4;
        String overlineValue;
        if (overlineDefault != 0) {
            dirty |= 0x180;
            overlineValue = overline;
        } else if ((changed & 0x180) == 0) {
            overlineValue = overline;
            dirty |= composer.changed(overline) ? 256 : 128;
        } else {
            overlineValue = overline;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (overlineDefault != 0) {
                overlineValue = null;
            }
            Arrangement2 arrangementDefault = Arrangements.a;
            Arrangement2 arrangement = Arrangements.g(ThemeTokens.spacingMedium);
            Modifier modifier = ModifierCompanion.INSTANCE;
            ButtonLayout columnPolicy = ButtonLayoutFactory.a(arrangement, Alignments.START, composer, 0);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            // Replace groups around each optional line keep the composer's slots aligned when
            // overline or subtitle switches between null and text.
            composer.startReplaceGroup(-211615802);
            if (overlineValue != null) {
                TextStyleSpec overlineStyle = AppTypography.buttonStyle;
                TextComposable.Text(overlineValue, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overlineStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            TextStyleSpec titleStyle = AppTypography.titleStyle;
            TextComposable.Text(title, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0, 65530);
            composer.startReplaceGroup(-211610429);
            if (subtitleValue != null) {
                TextStyleSpec subtitleStyle = AppTypography.captionStyle;
                TextComposable.Text(subtitleValue, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved values together with the same defaults, so a
            // defaulted argument stays null on recomposition.
            scope.block = new TitleRestart(title, subtitleValue, overlineValue, changed, defaults, 0);
        }
    }

    /**
     * Button without text: icon, label and onClick go to ThemeComponentsKt.iconButton, and the
     * icon is drawn by an IconContent lambda remembered under a fixed key.
     */
    public static final void IconButton(StyleKey icon, String label, Function0 onClick, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1145718190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flag remap: dirty >> 3 & 0xe moves label's bits from slot 2 to iconButton's first
            // slot, dirty & 0x380 keeps onClick in slot 3, and 0xc00 marks the content lambda
            // static.
            ThemeComponentsKt.iconButton(label, null, onClick, LambdaFactory.rememberComposableLambda(1949111256, new IconContent(icon, 2), composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty & 0x380);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(icon, label, onClick, changed);
        }
    }

    /**
     * Writes int argument i of the current operation and refuses a second write for the same
     * index: bit 1 << i of rm.n records the write, so e.g. i = 3 tests 0x8, and a repeat goes to
     * composeRuntimeError with text built from rm.g0().b(i).
     */
    public static final void pushIntArgument(OperationStack rm, int i, int i2) {
        int i3 = 1 << i;
        int i4 = rm.n;
        if ((i4 & i3) == 0) {
            rm.n = i3 | i4;
            rm.j[rm.k - rm.g0().a + i] = i2;
        } else {
            OperationStack.composeRuntimeError("Already pushed argument " + rm.g0().b(i));
            throw null;
        }
    }

    /**
     * Packs i into the high 32 bits and i2 into the low 32; masking i2 stops a negative low value
     * from filling the high half with ones. E.g. (3, -1) gives 0x00000003FFFFFFFF.
     */
    public static final long packIntPair(int i, int i2) {
        return i2 & 0xffffffffL | (long) i << 32;
    }

    /**
     * Object counterpart of pushIntArgument: bit 1 << i of rm.o_3 records the write, and a repeat
     * for the same index goes to composeRuntimeError.
     */
    public static final void pushObjectArgument(OperationStack rm, int i, Object obj) {
        int i2 = 1 << i;
        int i3 = rm.o_3;
        if ((i3 & i2) == 0) {
            rm.o_3 = i2 | i3;
            rm.l[rm.m - rm.g0().b + i] = obj;
        } else {
            OperationStack.composeRuntimeError("Already pushed argument " + rm.g0().c(i));
            throw null;
        }
    }

    /**
     * Puts i in the high 32 bits with a zero low half; e.g. 5 gives 0x0000000500000000.
     */
    public static final long packShiftedInt(int i) {
        int companionValue = KeyCode.KEY_UNKNOWN;
        return (long) i << 32 | 0 & 0xffffffffL;
    }

    /**
     * Returns the printStackTrace text, causes and suppressed exceptions included, as one string;
     * flush pushes anything the PrintWriter holds into the StringWriter before it is read.
     */
    public static String stackTraceToString(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Caption text inside a tile card; color defaults to AppColors.textMuted when bit 2 of
     * defaults is set, and flags 24582 (0x6006) mark tileCard's first argument and its content
     * lambda static.
     */
    public static final void CaptionText(String text, long color, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1589465534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.changed(color)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, the defaults group is skipped and the
            // passed color stays.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 2) != 0) {
                color = AppColors.textMuted;
            }
            composer.endDefaults();
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, LambdaFactory.rememberComposableLambda(-2004011443, new CaptionContent(color, text), composer),
                    composer, 24582, 14);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorArgRestart(text, color, changed, defaults, 1);
        }
    }

    /**
     * Formats f rounded to one decimal place: Math.max(1, 0) fixes the digit count at 1, so factor
     * is 10. E.g. 2.345 becomes 23.45, truncated to 23 since .45 is under .5, giving "2.3"; 1.25
     * becomes 12.5, rounded up to 13, giving "1.3". NaN and the infinities get fixed strings.
     */
    public static final String formatFloatRounded(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        int iMax = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, iMax);
        float f2 = f * factor;
        int i = (int) f2;
        float rounded = (f2 - i >= 0.5f ? i + 1 : i) / factor;
        return iMax > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Card drawn by ThemeComponentsKt.tileCard from modifier, style, onClick and selected; its
     * CardContent lambda receives title, subtitle, detail, trailing and an alpha of 0.6 when
     * dimmed, 1.0 otherwise.
     */
    public static final void ExpandableCard(String title, String subtitle, String detail, Modifier modifier, TileState style, boolean dimmed, Function2 trailing, Boolean selected, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(259962741);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(detail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(dimmed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(selected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the "same" bit of all nine arguments; 38347922 (0x2492492)
        // means every argument is unchanged.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float alpha = dimmed ? 0.6f : 1.0f;
            ComposableReference content = LambdaFactory.rememberComposableLambda(-645235770, new CardContent(alpha, trailing, title, subtitle, detail), composer);
            int shifted = dirty >> 9;
            // Remap for tileCard's order (modifier, style, onClick, selected, content): modifier
            // bits 10–12 and style bits 13–15 move down by 9 to slots 1 and 2, onClick bits 25–27
            // down by 18 to slot 3, selected bits 22–24 down by 12 to slot 4, and 0x6000 marks
            // content static.
            ThemeComponentsKt.tileCard(modifier, style, onClick, selected, content, composer, shifted & 0x70 | (shifted & 0xe | 0x6000) | dirty >> 18 & 0x380 | dirty >> 12 & 0x1c00, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ExpandableCardRestart(title, subtitle, detail, modifier, style, dimmed, trailing, selected, onClick, changed);
        }
    }

    /**
     * Each call wraps a fresh android.graphics.Path, so no two callers share one.
     */
    public static final AndroidPath newComposePath() {
        return new AndroidPath(new Path());
    }

    /**
     * Bordered card column: each element of items is a composable called with (composer, 0), with
     * an AppColors.divider line between neighbours; items is compared by instance, so a new list
     * with equal contents still recomposes.
     */
    public static final void ColumnOfItems(List items, UiComposer composer, int changed) {
        composer.startRestartGroup(665971256);
        if ((((changed & 6) == 0 ? (composer.changedInstance(items) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.cardRadius);
            Modifier modifier = androidx.compose.foundation.layout.a.j(BorderModifiers.border(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.a,
                    AppColors.cardBackground, shape), 1, AppColors.divider, shape), ThemeTokens.paddingHorizontal, ThemeTokens.spacingMedium);
            ButtonLayout columnPolicy = ButtonLayoutFactory.a(Arrangements.top, Alignments.START, composer, 0);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            composer.startReplaceGroup(-1264089293);
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Function2 content = (Function2) item;
                composer.startReplaceGroup(-1264087988);
                // The divider goes only before the second and later items; the replace group
                // around it keeps the slots aligned whether or not it is drawn.
                if (index > 0) {
                    Dividers.HorizontalDivider(null, 0.0f, AppColors.divider, composer, 0);
                }
                composer.end(false);
                content.invoke(composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemsColumnRestart(items, changed, 0);
        }
    }

    /**
     * Row of chips, one per option: the chip at selectedIndex gets an accent background and
     * border, bold text and onAccent colour, and tapping any chip calls onSelect with its index.
     * With 3 or more options the button style is used, with fewer the caption style.
     */
    public static final void SelectableList(List options, int selectedIndex, Function1 onSelect, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-2046933010);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleSpec style = options.size() >= 3 ? AppTypography.buttonStyle : AppTypography.captionStyle;
            Modifier modifierBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.a),
                    AppColors.sectionBackground, ColorProvider.rounded(ShapeTokens.groupRadius));
            float spacing = ThemeTokens.spacingMedium;
            // The row carries SelectableModifiers.SELECTABLE_GROUP semantics, so its chips form
            // one selection group.
            Modifier container = SelectableModifiers.semantics(androidx.compose.foundation.layout.a.i(modifierBackground, spacing), false, SelectableModifiers.SELECTABLE_GROUP);
            ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangements.g(spacing), Alignments.TOP, composer, 0);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, container);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            composer.startReplaceGroup(195870920);
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String option = (String) item;
                // A selectedIndex outside 0 to size - 1, e.g. -1, leaves every chip unselected.
                boolean selected = index == selectedIndex;
                RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.itemRadius);
                Modifier chip = BorderModifiers.border(androidx.compose.foundation.a.a(clip(androidx.compose.foundation.layout.c.d(TopBarScope.a()
                        .j(androidx.compose.foundation.layout.c.b), ThemeTokens.chipMinHeight, 0.0f, 2), shape), selected ? AppColors.accent : ColorDefaults.transparent, ColorHolder.RECTANGLE), 1,
                        selected ? AppColors.accent : ColorDefaults.transparent, shape);
                WidgetType role = new WidgetType(4);
                composer.startReplaceGroup(-1868806245);
                // The click lambda is remembered per chip; it is rebuilt when onSelect's slot
                // reads 256 (changed) or the index changed, otherwise the stored IndexedClick is
                // reused so the chip's modifier stays equal across recompositions.
                boolean callbackChanged = (dirty & 0x380) == 256 | composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == DispatcherHolder.pool) {
                    remembered = new IndexedClick(onSelect, index, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.end(false);
                Modifier selectable = SelectableModifiers.selectable(chip, selected, role, onClick);
                float padding = 6;
                Modifier padded = androidx.compose.foundation.layout.a.j(selectable, padding, padding);
                BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.center, false);
                int chipHash = composer.compoundKeyHash;
                KeyedMap chipLocals = composer.currentCompositionLocalMap();
                Modifier chipMaterialized = ModifierMaterializer.materialize(composer, padded);
                ComposeNodeInfo.COMPANION.getClass();
                Function0 chipFactory = ComposeUpdaters.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(chipFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(boxPolicy, composer, ComposeUpdaters.e);
                ComposeUpdater.set(chipLocals, composer, ComposeUpdaters.d);
                Function2 chipSetHash = ComposeUpdaters.f;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
                    ComposeRestart.updateCompositeKeyHash(chipHash, composer, chipHash, chipSetHash);
                }
                ComposeUpdater.set(chipMaterialized, composer, ComposeUpdaters.c);
                FontWeights weight = selected ? FontWeights.BOLD : FontWeights.NORMAL;
                long fontSize = style.spanStyle.fontSize;
                TextUnits.checkArithmetic(fontSize);
                // Passes 1.25 times the style's font size as one of the copy's text units, keeping
                // the unit-type bits under mask 0xff00000000; e.g. 16 becomes 20.
                TextStyleSpec chipStyle = TextStyleSpec.copy(style, 0L, 0L, weight, null, null, 0L, null, 0, TextUnits.pack(TextUnits.value(fontSize) * 1.25f, 0xff00000000L & fontSize),
                        null, null, 16646139);
                TextComposable.Text(option, null, selected ? AppColors.onAccent : AppColors.textSecondary, 0L, null, null, null, 0L, null, TextAlignment.CENTER, 0L, 2, true, 2, 0, null,
                        chipStyle, composer, 0, 3504, 50682);
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableListRestart(options, selectedIndex, onSelect, changed, 0);
        }
    }

    /**
     * Accent-coloured ColorProvider.CIRCLE box holding the check icon from getCheckIcon, tinted
     * AppColors.onAccent and described by the R.string.selected text.
     */
    public static final void SelectedIcon(int changed, UiComposer composer) {
        composer.startRestartGroup(-1611094395);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.g(modifier, 20), AppColors.accent, ColorProvider.CIRCLE);
            BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.center, false);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierBackground);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            StyleKey icon = getCheckIcon();
            String description = StringResources.stringResource(R.string.selected, composer);
            long tint = AppColors.onAccent;
            Widgets.Icon(icon, description, androidx.compose.foundation.layout.c.g(modifier, 14), tint, composer, 384, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(changed, 20);
        }
    }

    /**
     * Gear button labelled with R.string.settings; the gear vector is built with PathBuilder on
     * the first non-skipping call and kept in settingsIcon.
     */
    public static final void SettingsButton(Function0 onClick, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-803655565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyleKey icon = settingsIcon;
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, false, 96);
                int fillType = Defaults6.defaultFillType;
                ColorValue fill = new ColorValue(ColorDefaults.black);
                PathBuilder path = new PathBuilder(3);
                path.n(19.14f, 12.94f);
                path.i(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                path.i(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                path.m(2.03f, -1.58f);
                path.i(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                path.m(-1.92f, -3.32f);
                path.i(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                path.m(-2.39f, 0.96f);
                path.i(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                path.l(14.4f, 2.81f);
                path.i(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                path.k(-3.84f);
                path.i(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                path.l(9.25f, 5.35f);
                path.h(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                path.l(5.24f, 5.33f);
                path.i(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                path.l(2.74f, 8.87f);
                path.h(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                path.m(2.03f, 1.58f);
                path.h(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                path.s(0.02f, 0.64f, 0.07f, 0.94f);
                path.m(-2.03f, 1.58f);
                path.i(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                path.m(1.92f, 3.32f);
                path.i(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                path.m(2.39f, -0.96f);
                path.i(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                path.m(0.36f, 2.54f);
                path.i(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                path.k(3.84f);
                path.i(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                path.m(0.36f, -2.54f);
                path.i(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                path.m(2.39f, 0.96f);
                path.i(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                path.m(1.92f, -3.32f);
                path.i(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                path.l(19.14f, 12.94f);
                path.g();
                path.n(12.0f, 15.6f);
                path.i(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                path.s(1.62f, -3.6f, 3.6f, -3.6f);
                path.s(3.6f, 1.62f, 3.6f, 3.6f);
                path.r(13.98f, 15.6f, 12.0f, 15.6f);
                path.g();
                ImageVectorBuilder.addPath(builder, path.segments, fill, null, 1.0f, 0, 2, 1.0f);
                icon = builder.b();
                settingsIcon = icon;
            }
            // dirty << 6 & 0x380 moves onClick's bits from slot 1 to IconButton's third slot; icon
            // and label slots are left at 0, so IconButton compares them itself.
            IconButton(icon, StringResources.stringResource(R.string.settings, composer), onClick, composer, dirty << 6 & 0x380);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsButtonRestart(changed, 0, onClick);
        }
    }

    /**
     * Row, vertically centred with spacingSmall gaps, of title in textSecondary button style with
     * TopBarScope.a() as its modifier, followed by value in textPrimary tabular headline style.
     */
    public static final void LabeledValue(String title, String value, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(1286417052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignments.Vertical centerVertically = Alignments.centerVertically;
            Arrangement2 arrangementDefault = Arrangements.a;
            Arrangement2 arrangement = Arrangements.g(ThemeTokens.spacingSmall);
            Modifier modifier = ModifierCompanion.INSTANCE;
            ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            TextStyleSpec labelStyle = AppTypography.buttonStyle;
            long labelColor = AppColors.textSecondary;
            TextComposable.Text(title, TopBarScope.a(), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty2 & 0xe, 0, 65528);
            TextStyleSpec valueStyle = AppTypography.tabularHeadlineStyle;
            // value's bits move from slot 2 to Text's first slot through dirty2 >> 3 & 0xe.
            TextComposable.Text(value, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, dirty2 >> 3 & 0xe, 0, 65530);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRestart(title, changed, 0, value);
        }
    }

    /**
     * Clickable row shaped and bordered with ColorProvider.CIRCLE on AppColors.cardBackground,
     * holding a status dot (indicatorActive when active, textSecondary otherwise) followed by text
     * in button style.
     */
    public static final void ClickableRow(String text, boolean active, Modifier modifier, Function0 onClick, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1932349214);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the "same" bits of the four arguments; 1170 (0x492) means all four
        // are unchanged.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c.d(modifier, ThemeTokens.rowMinHeight, 0.0f, 2);
            RoundedCornerShape shape = ColorProvider.CIRCLE;
            Modifier content = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.d(BorderModifiers.border(androidx.compose.foundation.a.a(clip(sized,
                    shape), AppColors.cardBackground, ColorHolder.RECTANGLE), 1, AppColors.divider, shape), false, null, new WidgetType(0), onClick, 3), 12, 6);
            Alignments.Vertical centerVertically = Alignments.centerVertically;
            Arrangement2 arrangementDefault = Arrangements.a;
            ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangements.g(ThemeTokens.spacingMedium), centerVertically, composer, 48);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, content);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            ThemeComponentsKt.statusDot(active ? AppColors.indicatorActive : AppColors.textSecondary, false, composer, 0, 2);
            TextStyleSpec style = AppTypography.buttonStyle;
            TextComposable.Text(text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, dirty2 & 0xe,
                    3120, 55290);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableRowRestart(text, active, modifier, onClick, changed);
        }
    }

    /**
     * Tile card whose IconValueContent receives value, icon, label, trailing and highlighted; bit
     * 0x40 of defaults makes trailing null and bit 0x100 makes highlighted false.
     */
    public static final void IconLabeledValue(StyleKey icon, String label, String value, Modifier modifier, TileState style, boolean dimmed, Function2 trailing, String supportingText, boolean highlighted,
            Function0 onClick, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(926548176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // 0x36000 marks the style and dimmed slots static before the optional arguments are
        // checked, and 0xc00000 later does the same for supportingText.
        int dirty2 = 0x36000 | dirty;
        int trailingDefault = defaults & 0x40;
        Function2 trailingValue;
        if (trailingDefault != 0) {
            // A defaulted trailing lambda is marked static (0x180000), since null cannot change
            // between calls.
            dirty2 = 0x1b6000 | dirty;
            trailingValue = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingValue = trailing;
            dirty2 |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingValue = trailing;
        }
        int dirty3 = 0xc00000 | dirty2;
        int highlightedDefault = defaults & 0x100;
        if (highlightedDefault != 0) {
            dirty3 = 0x6c00000 | dirty2;
        } else if ((0x6000000 & changed) == 0) {
            dirty3 |= composer.changed(highlighted) ? 67108864 : 33554432;
        }
        int dirty4 = (0x30000000 & changed) == 0 ? dirty3 | (composer.changedInstance(onClick) ? 536870912 : 268435456) : dirty3;
        TileState styleValue;
        String supportingValue;
        if ((0x12492493 & dirty4) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            styleValue = style;
            supportingValue = supportingText;
        } else {
            styleValue = TileState.NORMAL;
            supportingValue = null;
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            ThemeComponentsKt.tileCard(GraphicsModifiers.alpha(modifier, 1.0f), styleValue, onClick, null, LambdaFactory.rememberComposableLambda(2110481249, new IconValueContent(value, null, icon, label, trailingValue, highlighted), composer), composer,
                    dirty4 >> 9 & 0x70 | 0x6000 | dirty4 >> 21 & 0x380, 8);
            dimmed = false;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabeledValueRestart(icon, label, value, modifier, styleValue, dimmed, trailingValue, supportingValue, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Icon tinted with tint, or AppColors.textSecondary when bit 2 of defaults is set, drawn with
     * a ThemeTokens.iconSize modifier and no content description.
     */
    public static final void TintedIcon(StyleKey icon, long tint, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composer.startRestartGroup(-532548546);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.changed(tint)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // For a defaulted tint the dirty bits of its slot are cleared (~0x70), so Icon
            // compares the tint itself instead of trusting bits that described the ignored
            // argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                tint = AppColors.textSecondary;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            // Icon receives icon's bits in slot 1, 0x30 marks the null description static, and
            // dirty << 6 & 0x1c00 moves tint's bits from slot 2 to slot 4.
            Widgets.Icon(icon, null, androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, ThemeTokens.iconSize), tint, composer,
                    dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorArgRestart(icon, tint, changed, defaults, 3);
        }
    }

    /**
     * Top bar row: a back button when onBack is given, otherwise the app name in AppColors.accent
     * with the Baloo font family; then the title or an empty spacer; then actions; then a close
     * button when onClose is given. Bits 1, 2, 4 and 8 of defaults make title, onBack and onClose
     * null and actions AppTopBarRestart.NO_ACTIONS.
     */
    public static final void AppTopBar(String title, Function0 onBack, Function0 onClose, Function3 actions, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(2066594817);
        int titleDefault = defaults & 1;
        String titleValue;
        int dirty;
        if (titleDefault != 0) {
            // A defaulted title is marked static (6) because null is used in its place.
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirty = changed;
        }
        int backDefault = defaults & 2;
        Function0 onBackValue;
        if (backDefault != 0) {
            dirty |= 0x30;
            onBackValue = onBack;
        } else if ((changed & 0x30) == 0) {
            onBackValue = onBack;
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        } else {
            onBackValue = onBack;
        }
        int closeDefault = defaults & 4;
        Function0 onCloseValue;
        if (closeDefault != 0) {
            dirty |= 0x180;
            onCloseValue = onClose;
        } else if ((changed & 0x180) == 0) {
            onCloseValue = onClose;
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        } else {
            onCloseValue = onClose;
        }
        int actionsDefault = defaults & 8;
        Function3 actionsValue;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actionsValue = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsValue = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actionsValue = actions;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (backDefault != 0) {
                onBackValue = null;
            }
            if (closeDefault != 0) {
                onCloseValue = null;
            }
            if (actionsDefault != 0) {
                actionsValue = AppTopBarRestart.NO_ACTIONS;
            }
            Modifier modifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.a, ThemeTokens.controlSize, 0.0f, 2);
            Alignments.Vertical centerVertically = Alignments.centerVertically;
            Arrangement2 arrangementDefault = Arrangements.a;
            ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangements.g(ThemeTokens.spacingSmall), centerVertically, composer, 48);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            TileScope rowScope = TileScope.INSTANCE;
            // The back vector is built once and kept in arrowBackIcon; dirty << 3 & 0x380 moves
            // onBack's bits from slot 2 to IconButton's onClick slot.
            if (onBackValue != null) {
                composer.startReplaceGroup(-370339045);
                StyleKey backIcon = arrowBackIcon;
                if (backIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, true, 96);
                    int fillType = Defaults6.defaultFillType;
                    ColorValue fill = new ColorValue(ColorDefaults.black);
                    PathBuilder path = new PathBuilder(3);
                    path.n(20.0f, 11.0f);
                    path.j(7.83f);
                    path.m(5.59f, -5.59f);
                    path.l(12.0f, 4.0f);
                    path.m(-8.0f, 8.0f);
                    path.m(8.0f, 8.0f);
                    path.m(1.41f, -1.41f);
                    path.l(7.83f, 13.0f);
                    path.j(20.0f);
                    path.w(-2.0f);
                    path.g();
                    ImageVectorBuilder.addPath(builder, path.segments, fill, null, 1.0f, 0, 2, 1.0f);
                    backIcon = builder.b();
                    arrowBackIcon = backIcon;
                }
                IconButton(backIcon, StringResources.stringResource(R.string.back, composer), onBackValue, composer, dirty << 3 & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1404498910);
                String appName = StringResources.stringResource(R.string.app_name, composer);
                TextStyleSpec appNameStyle = TextStyleSpec.copy(AppTypography.bodyStyle, 0L, 0L, null, ThemeComponentsKt.balooFamily, null, 0L, null, 0, 0L, null, null, 16777183);
                TextComposable.Text(appName, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appNameStyle, composer, 0, 0,
                        65530);
                composer.end(false);
            }
            // Title or spacer each sit in their own replace group, so switching between them keeps
            // the following slots aligned.
            if (titleValue != null) {
                composer.startReplaceGroup(1404663520);
                TextStyleSpec titleStyle = AppTypography.bodyStyle;
                long titleColor = AppColors.textPrimary;
                TextComposable.Text(titleValue, TopBarScope.a(), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty & 0xe,
                        3120, 55288);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-370324928);
                LayoutPrimitives.spacer(TopBarScope.a(), composer, 0);
                composer.end(false);
            }
            // actions is called with the row scope; 6 marks the scope static and dirty >> 6 & 0x70
            // moves actions' bits from slot 4 to slot 2.
            actionsValue.invoke(rowScope, composer, 6 | dirty >> 6 & 0x70);
            composer.startReplaceGroup(-370323135);
            // dirty & 0x380 already places onClose's bits in IconButton's third slot.
            if (onCloseValue != null) {
                IconButton(getCloseIcon(), StringResources.stringResource(R.string.close, composer), onCloseValue, composer, dirty & 0x380);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppTopBarRestart(titleValue, onBackValue, onCloseValue, actionsValue, changed, defaults);
        }
    }

    /**
     * Two slot composables side by side under a row policy with spacingSmall gaps; each is called
     * with TopBarScope.a() combined with the same fill element as its modifier.
     */
    public static final void TwoSlotColumn(ComposableReference first, ComposableReference second, UiComposer composer, int changed) {
        composer.startRestartGroup(1264936287);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(first) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(second) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a.e(ModifierCompanion.INSTANCE);
            Arrangement2 arrangementDefault = Arrangements.a;
            ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangements.g(ThemeTokens.spacingSmall), Alignments.TOP, composer, 0);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.d);
            Function2 setHash = ComposeUpdaters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            Modifier weight = TopBarScope.a();
            FillElement fill = androidx.compose.foundation.layout.c.b;
            // first's bits move from slot 1 to slot 2 (<< 3) and second's already sit in slot 2,
            // matching a call whose modifier occupies slot 1.
            first.c(weight.j(fill), composer, dirty << 3 & 0x70);
            second.c(TopBarScope.a().j(fill), composer, dirty & 0x70);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRestart(first, changed, 1, second);
        }
    }

    /**
     * Scans owner.node's child chain for the first node whose kindSet shares a bit with mask,
     * returning null at once when aggregateChildMask shows no such node below. Kind bit 2 is
     * checked first, so reaching a node that has it, even one that also matches mask, ends the
     * scan with null.
     */
    public static final ModifierNode findNextNodeWithMask(ModifierNode owner, int mask) {
        ModifierNode child = owner.node.child;
        if (child != null && (child.aggregateChildMask & mask) != 0) {
            for (; child != null; child = child.child) {
                int kind = child.kindSet;
                if ((kind & 2) != 0) {
                    return null;
                }
                if ((kind & mask) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Accepts 0 ≤ i < i2; e.g. (5, 5) throws "index (5) is out of bound of [0, 5)".
     */
    public static final void checkIndexBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }

    /**
     * Adds th2 to th's suppressed list, skipping self-suppression, which Throwable.addSuppressed
     * rejects with IllegalArgumentException. When ThrowableCompat.apiVersion is known and below
     * 19, the Method in ThrowableCompat.addSuppressed is invoked instead, and nothing happens if
     * that Method is null. Any failure is rethrown as it is.
     */
    public static void addSuppressedSafe(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer apiVersion = ThrowableCompat.apiVersion;
                if (apiVersion != null && apiVersion.intValue() < 19) {
                    Method method = ThrowableCompat.addSuppressed;
                    if (method != null) {
                        method.invoke(th, th2);
                    }
                } else {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable th3) {
            // rethrowUnchecked rethrows th3 itself, checked exceptions included; throw on its
            // result only marks this path as ending.
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Picks a value from i, i2, i3 and z by case. With i2 ≥ i3 it returns 0 when z is true, else
     * i3 - i2. With i2 < i3 and z false: i - i2 when i ≥ i2, else i when i < i3 - i2, else 0; e.g.
     * i2=3, i3=10: i=5 gives 2, i=1 gives 1. With z true: i when i < i3 - i2, else i - i2 when i ≥
     * i2, else i3 - i2; e.g. i=8 gives 5, and i2=8, i=3 gives 2.
     */
    public static final int computeOverlapOffset(int i, int i2, int i3, boolean z) {
        int result = 0;
        if (i2 < i3) {
            if (!z ? i2 <= i : i3 - i2 > i) {
                if (z) {
                    return i;
                }
                i -= i2;
                return i;
            }
            if (z ? i2 <= i : i3 - i2 > i) {
                if (!z) {
                    return i;
                }
                i -= i2;
                return i;
            }
            if (!z) {
                return result;
            }
        } else if (z) {
            return result;
        }
        result = i3 - i2;
        return result;
    }

    /**
     * Left abstract for a concrete subclass: compare-and-set of a ResolvableFuture's head, state
     * and tail, link and thread writes on WaiterNode and LinkedWaiter, signalling and cancelAll;
     * no method in this class calls them.
     */
    public abstract boolean compareAndSetHead(ResolvableFuture state, FutureListener expect, FutureListener update);

    public abstract boolean compareAndSetState(ResolvableFuture state, Object expect, Object update);

    public abstract boolean compareAndSetTail(ResolvableFuture state, WaiterNode expect, WaiterNode update);

    public abstract void lazySetNext(WaiterNode node, WaiterNode next);

    public abstract void setOwnerThread(WaiterNode node, Thread thread);

    public abstract void cancelAll();

    public abstract void setPrevious(LinkedWaiter node, LinkedWaiter previous);

    public abstract void signal(LinkedWaiter node, boolean interrupt);

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same object is thrown whatever its type; the
        // RuntimeException return type never yields a value and lets callers write throw
        // rethrowUnchecked(t).
        throw (T) thrown;
    }

    /** rememberComposableLambda under the callers' name. */
    public static ComposableReference rememberLambda(int key, Object block, UiComposer composer) {
        return LambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /** Writes a layout node's compound key hash (ComposeRestart.updateCompositeKeyHash). */
    public static void updateCompositeKeyHash(int hash, UiComposer composer, int key, Function2 setHash) {
        ComposeRestart.updateCompositeKeyHash(hash, composer, key, setHash);
    }

    /** An icon button named by label that runs onClick (the callers' icon types vary). */
    public static void iconButton(Object icon, String label, Function0 onClick, UiComposer composer, int changed) {
        ButtonLayoutFactory.iconButton(icon, label, onClick, composer, changed);
    }

    /** The top bar with its defaults (AppTopBar). */
    public static void placeholder(String title, Function0 onBack, Function0 onClose, Function3 actions, UiComposer composer, int changed,
            int defaults) {
        AppTopBar(title, onBack, onClose, actions, composer, changed, defaults);
    }

    /** An error message line (CaptionText; bit 2 of defaults: the muted color). */
    public static void errorText(String text, long color, UiComposer composer, int changed, int defaults) {
        CaptionText(text, color, composer, changed, defaults);
    }

    /** TitleWithSubtitles under the callers' other names. */
    public static void stepHeader(String title, String subtitle, String overline, UiComposer composer, int changed, int defaults) {
        TitleWithSubtitles(title, subtitle, overline, composer, changed, defaults);
    }

    /**
     * Forwards every argument to TitleWithSubtitles unchanged, so bits 2 and 4 of defaults still
     * make subtitle and overline null.
     */
    public static void StepHeader(String title, String subtitle, String overline, UiComposer composer, int changed, int defaults) {
        TitleWithSubtitles(title, subtitle, overline, composer, changed, defaults);
    }

    /**
     * Another name for TitleWithSubtitles with the same argument order and defaults bits.
     */
    public static void sectionHeader(String title, String subtitle, String overline, UiComposer composer, int changed, int defaults) {
        TitleWithSubtitles(title, subtitle, overline, composer, changed, defaults);
    }

    /** SettingsButton under the callers' other name. */
    public static void settingsButton(Function0 onClick, UiComposer composer, int changed) {
        SettingsButton(onClick, composer, changed);
    }

    /** SelectedIcon and ArrowIcon under the callers' other names. */
    public static void selectedMark(int changed, UiComposer composer) {
        SelectedIcon(changed, composer);
    }

    public static void chevron(int changed, UiComposer composer) {
        ArrowIcon(changed, composer);
    }

    /** Offset.round(): roundDoubleToLong under the callers' other name. */
    public static long packOffsetPair(long offset) {
        return roundDoubleToLong(offset);
    }

    /** newComposePath under the callers' other name. */
    public static AndroidPath newPath() {
        return newComposePath();
    }

    /** Modifier.clip(shape): clipping changes only drawing, which the stand-in host does not do. */
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    /** Writes the composite key hash into the node being set up (the renamed Updater.set of compositeKeyHash). */
    public static void updateCompositeKeyHash(int value, UiComposer composer, int applied, Object block) {
        ComposeRestart.updateCompositeKeyHash(value, composer, applied, block);
    }

    /** Icon(imageVector, tint): the tinted icon under its other name (defaults bit 2: the secondary text colour). */
    public static void Icon(StyleKey icon, long tint, UiComposer composer, int changed, int defaults) {
        TintedIcon(icon, tint, composer, changed, defaults);
    }

    /** Text(text, modifier, style): a plain line in the given style. */
    public static void plainText(String text, TextStyleSpec style, Modifier modifier, UiComposer composer, int changed) {
        // Colour 0L and the other zero or null arguments leave the look to style; changed goes
        // straight through as Text's flags, so callers must lay out their bits for Text's argument
        // order.
        TextComposable.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, changed, 0, 65532);
    }

    /** A text shown in the app's language: the app string named by text when there is one, else text itself. */
    public static String localizedText(android.content.Context context, String text) {
        return PackListHandler.displayName(context, text);
    }

    /** An icon at the start of a row (the tinted icon under the callers' other name). */
    public static void leadingIcon(StyleKey icon, long tint, UiComposer composer, int changed, int defaults) {
        TintedIcon(icon, tint, composer, changed, defaults);
    }

    /**
     * A single-choice picker: one selectable chip per option in a row, the selected one highlighted; clicking a chip
     * gives onSelect that option's index.
     */
    public static void optionPicker(List options, int selectedIndex, Function1 onSelect, UiComposer composer, int changed) {
        // Outer group under a fixed key around the whole picker; the row gets ThemeTokens.gapSmall
        // spacing and MIDDLE alignment from the ButtonLayout built here.
        composer.startGroup(-1357001817);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE,
                new ButtonLayout(false, Arrangement2.spacedBy(ThemeTokens.gapSmall), Alignments.MIDDLE), () -> {
                    for (int i = 0; i < options.size(); i++) {
                        // Copy of i for the click lambda, which needs an effectively final value;
                        // each chip calls onSelect with its own index.
                        int index = i;
                        boolean selected = i == selectedIndex;
                        Function0 onClick = () -> onSelect.invoke(index);
                        // Each chip gets selectable semantics from SemanticsElement.selectable
                        // with selected, true, the role name "RadioButton" and onClick.
                        Modifier chip = ModifierCompanion.INSTANCE.then(SemanticsElement.selectable(selected, true, "RadioButton", onClick));
                        // Group keyed by the option's index, so each chip keeps its own slots
                        // across recompositions while the list keeps its order.
                        composer.startGroup(i);
                        ButtonLayoutFactory.layout(composer, chip, null,
                                () -> ThemeComponentsKt.highlightedText(String.valueOf(options.get(index)), null, selected, composer, 0, 0));
                        composer.endGroup();
                    }
                });
        composer.endGroup();
    }
}
