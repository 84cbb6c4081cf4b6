/*
 * A no-argument lambda serving as a Clock, where tag picks one of eighteen behaviours over the two
 * captured objects. The branches cover key dispatch, removing an Android view holder,
 * accessibility updates driven by animations, settings, selection state, annotated text building,
 * load queueing, lifecycle events, composition locals, focus queries, semantics collection, child
 * placement, layer blocks, set iteration, bounds lookup and selection handle positions. Each
 * branch casts first and second to its own types, so the tag must match the objects passed at
 * construction. Results are Unit, a Boolean, a computed object, or an Offset whose packed value
 * stays PackedOffset.UNSPECIFIED when no position is found.
 */
package app.core;

import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class TaggedLambda extends Lambda implements Clock {

    /**
     * Selects the branch; any value above 16 takes the handle-snapping default branch.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedLambda(int tag, Object first, Object second) {
        super(0);
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only tag 16 and the default branch return this. It remains UNSPECIFIED unless a position
        // is computed.
        long result = PackedOffset.UNSPECIFIED;
        switch (this.tag) {
            case 0: {
                final DebugSettings overlay = (DebugSettings) this.first;
                // Returns whatever DebugSettings' key handling returns.
                return DebugSettings.onKeyEvent(overlay, (KeyEvent) this.second);
            }
            case 1: {
                final DebugSettings overlay3 = (DebugSettings) this.first;
                final HostViewGroup child = (HostViewGroup) this.second;
                // The view is removed from layout first. Its holder-to-node entry is then removed,
                // and the node that entry returned is used as the key to remove the node-to-holder
                // entry.
                overlay3.getAndroidViewsHandler$ui_release().removeViewInLayout(child);
                final HashMap<NodeCoordinator, HostViewGroup> layoutNodeToHolder = overlay3.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                final Object remove = overlay3.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(child);
                ColorConstants.asMutableMap(layoutNodeToHolder).remove(remove);
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the detached holder's
                // accessibility importance.
                child.setImportantForAccessibility(0);
                return Unit.INSTANCE;
            }
            case 2: {
                final AnimationPair pair = (AnimationPair) this.first;
                final ToggleState animX = pair.animX;
                final ToggleState animY = pair.animY;
                final Float startX = pair.startX;
                final Float startY = pair.startY;
                // Each delta is the animation's current value minus the last recorded start, and a
                // missing animation or start gives 0. For example, start 10 and current 14 give
                // deltaX 4.
                float deltaX;
                if (animX != null && startX != null) {
                    deltaX = ((Number) animX.source.invoke()).floatValue() - startX.floatValue();
                }
                else {
                    deltaX = 0.0f;
                }
                float deltaY;
                if (animY != null && startY != null) {
                    deltaY = ((Number) animY.source.invoke()).floatValue() - startY.floatValue();
                }
                else {
                    deltaY = 0.0f;
                }
                // Bounds and the parent node are refreshed only when at least one axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    final int index = pair.index;
                    final AccessibilityTracker accessibilityTracker = (AccessibilityTracker) this.second;
                    final int parentId = accessibilityTracker.findParentId(index);
                    final TranslationHolder translationHolder = (TranslationHolder) accessibilityTracker.getNodeMap().get(accessibilityTracker.rootId);
                    if (translationHolder != null) {
                        // Recomputes the root node's screen bounds; an IllegalStateException while
                        // computing them is ignored, and the update continues.
                        try {
                            final NodeInfoHolder nodeInfo = accessibilityTracker.nodeInfo;
                            if (nodeInfo != null) {
                                final Rect computeBounds = accessibilityTracker.computeBounds(translationHolder);
                                nodeInfo.info.setBoundsInScreen(computeBounds);
                            }
                        }
                        catch (IllegalStateException ex) {}
                    }
                    accessibilityTracker.view.invalidate();
                    // The parent is looked up by the id found from the pair's index before
                    // invalidation.
                    final TranslationHolder translationHolder2 = (TranslationHolder) accessibilityTracker.getNodeMap().get(parentId);
                    if (translationHolder2 != null) {
                        final TranslationState state = translationHolder2.state;
                        if (state != null) {
                            final NodeCoordinator coordinator = state.coordinator;
                            if (coordinator != null) {
                                // The animations are stored under the parent id before the
                                // parent's coordinator is sent as a node update.
                                if (animX != null) {
                                    accessibilityTracker.xAnimations.put(parentId, animX);
                                }
                                if (animY != null) {
                                    accessibilityTracker.yAnimations.put(parentId, animY);
                                }
                                accessibilityTracker.sendNodeUpdate(coordinator);
                            }
                        }
                    }
                }
                // Starts are reset to the current values on every call, even without movement, so
                // the next call measures only new movement.
                if (animX != null) {
                    pair.startX = (Float) animX.source.invoke();
                }
                if (animY != null) {
                    pair.startY = (Float) animY.source.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Settings2 settings2 = (Settings2) this.first;
                settings2.apply(this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                final Context2 context2 = (Context2) this.first;
                final MutableValue mutableValue = (MutableValue) this.second;
                final long packedRange = ((Context2) mutableValue.getValue()).packedRange;
                // The new context is stored unless the current value has the same packed range and
                // an equal text range, which avoids a redundant write.
                if (TextRange2.isSameRange(context2.packedRange, packedRange)) {
                    final TextRange2 textRange = (TextRange2) ((Context2) mutableValue.getValue()).textRange;
                    if (Intrinsics.areEqual(context2.textRange, textRange)) {
                        return Unit.INSTANCE;
                    }
                }
                mutableValue.setValue(context2);
                return Unit.INSTANCE;
            }
            case 5: {
                final TextCache textCache = (TextCache) this.first;
                AnnotatedText cached;
                // A null cache falls straight through to the second object.
                if (textCache != null) {
                    final ModifierList list = textCache.modifiers;
                    // With no modifiers the previous cached text is reused. Otherwise the original
                    // text is rebuilt by running each modifier function, in list order, on one
                    // shared builder scope.
                    if (list.isEmpty()) {
                        cached = textCache.cached;
                    }
                    else {
                        final TextBuilder textBuilder = new TextBuilder();
                        textBuilder.append(textCache.originalText);
                        final TextBuilderScope textBuilderScope = new TextBuilderScope(textBuilder);
                        for (int size = list.size(), i = 0; i < size; ++i) {
                            ((Function1)list.get(i)).invoke((Object)textBuilderScope);
                        }
                        cached = textBuilder.build();
                    }
                    // The cache is overwritten even with null, and a null result falls back to the
                    // second object.
                    textCache.cached = cached;
                    if (cached != null) {
                        return cached;
                    }
                }
                cached = (AnnotatedText) this.second;
                return cached;
            }
            case 6: {
                final LoadingHost loadingHost = (LoadingHost) this.first;
                // The controller joins the host's load queue for later handling.
                loadingHost.loadQueue.add((LoadingController) this.second);
                return Unit.INSTANCE;
            }
            case 7: {
                final EventSource eventSource = (EventSource) this.first;
                // Wraps the lifecycle's current value in a new StateEvent added to the listeners,
                // and always returns true.
                final StateEvent element = new StateEvent(((Lifecycle) this.second).value);
                eventSource.listeners.add(element);
                return true;
            }
            case 8: {
                final ProviderHolder providerHolder = (ProviderHolder) this.first;
                final CompositionLocals locals = (CompositionLocals) this.second;
                // Provides the given locals with false as the flag argument.
                providerHolder.provideLocals(locals, false);
                return Unit.INSTANCE;
            }
            case 9: {
                final ObjectBox box = (ObjectBox) this.first;
                // The box carries the fetched focus properties back to the caller that created it.
                box.value = ((FocusTargetNode) this.second).fetchFocusProperties();
                return Unit.INSTANCE;
            }
            case 10: {
                final ObjectBox value3 = (ObjectBox) this.first;
                // Requests focus with LayoutDefaults.DEFAULT and leaves the result in the shared
                // box.
                value3.value = ArrayBuilders.requestFocus((FocusPort) this.second, LayoutDefaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 11: {
                // Walks the modifier nodes that carry semantics and applies them to the shared visitor.
                final NodeCoordinator nodeCoordinator = (NodeCoordinator) this.first;
                final Options nodeChain = nodeCoordinator.nodeChain;
                // The head's aggregate mask shows whether any node in the chain has kind bit 0x8;
                // if none does, the walk is skipped.
                if ((((ModifierNode)nodeChain.head).aggregateChildMask & 0x8) != 0x0) {
                    // Walks from the tail toward the head through parent links, handling only
                    // nodes whose own kind set has bit 0x8.
                    for (ModifierNode tailNode = (TailModifierNode)nodeChain.tail; tailNode != null; tailNode = tailNode.parent) {
                        if ((tailNode.kindSet & 0x8) != 0x0) {
                            ModifierNode tailNode2 = tailNode;
                            MutableNodeVector modifierNode = null;
                            while (tailNode2 != null) {
                                // The box must already hold an AccessibilityVisitor unless this
                                // node clears semantics. Clearing installs a fresh visitor marked
                                // clearAndSet, which discards what earlier nodes applied.
                                if (tailNode2 instanceof Semantic) {
                                    final Semantic semantic = (Semantic)tailNode2;
                                    if (semantic.clearsSemantics()) {
                                        final ObjectBox value4 = (ObjectBox) this.second;
                                        final AccessibilityVisitor accessibilityVisitor = new AccessibilityVisitor();
                                        value4.value = accessibilityVisitor;
                                        accessibilityVisitor.clearAndSet = true;
                                    }
                                    // The merge flag is set on the current visitor before the node
                                    // applies itself to it.
                                    if (semantic.mergesDescendants()) {
                                        ((AccessibilityVisitor)((ObjectBox) this.second).value).mergeDescendants = true;
                                    }
                                    semantic.applyTo((AccessibilityVisitor)((ObjectBox) this.second).value);
                                }
                                else if ((tailNode2.kindSet & 0x8) != 0x0 && tailNode2 instanceof NodeBase) {
                                    int matches = 0;
                                    for (ModifierNode modifierNode2 = ((NodeBase)tailNode2).delegate; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                                        if ((modifierNode2.kindSet & 0x8) != 0x0) {
                                            // The first match becomes the next node without
                                            // allocation. Later matches move it and themselves
                                            // into a vector allocated once with 16 slots.
                                            if (++matches == 1) {
                                                tailNode2 = modifierNode2;
                                            }
                                            else {
                                                if (modifierNode == null) {
                                                    modifierNode = new MutableNodeVector(new ModifierNode[16]);
                                                }
                                                if (tailNode2 != null) {
                                                    modifierNode.add(tailNode2);
                                                    tailNode2 = null;
                                                }
                                                modifierNode.add(modifierNode2);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop continues with that
                                    // delegate.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node comes from the gathered vector through
                                // lastChildOrNull, and null ends the walk for this node.
                                tailNode2 = AppUiHelpers.lastChildOrNull(modifierNode);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ChildState childState = (ChildState) this.first;
                final IntrinsicMeasureScope intrinsicMeasureScope = childState.getPlaceable().scope;
                Painter painter;
                // The painter is the placeable scope's placement scope. When the scope or its
                // placement scope is null, the owner's placement scope is used.
                if (intrinsicMeasureScope == null || (painter = (Painter) intrinsicMeasureScope.placementScope) == null) {
                    painter = ((DebugSettings) Registry.findOwner(childState.node)).getPlacementScope();
                }
                final RenderState renderState = (RenderState) this.second;
                final Function1 layerBlock = renderState.layerBlock;
                // Both paths apply alpha and place at the render offset plus the placeable's
                // apparent offset with the same z index. Only the layer block differs: null when
                // the render state has none.
                if (layerBlock == null) {
                    final Measurable placeable = childState.getPlaceable();
                    final long offset = renderState.offset;
                    final float zIndex = renderState.zIndex;
                    painter.getClass();
                    Painter.applyAlpha((Painter)painter, (Measurable)placeable);
                    placeable.placeWithLayer(PackedOffset.addInts(offset, placeable.apparentOffset), zIndex, null);
                }
                else {
                    final Measurable placeable2 = childState.getPlaceable();
                    final long offset2 = renderState.offset;
                    final float zIndex2 = renderState.zIndex;
                    painter.getClass();
                    Painter.applyAlpha((Painter)painter, (Measurable)placeable2);
                    placeable2.placeWithLayer(PackedOffset.addInts(offset2, placeable2.apparentOffset), zIndex2, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Runs the layer's block, if it has one, on a wrapper around the given measure
                // scope.
                final Function1 block = ((LayerSource)this.first).layer.getBlock();
                if (block != null) {
                    final IntrinsicMeasureScope intrinsicMeasureScope2 = (IntrinsicMeasureScope)this.second;
                    // getClass() throws NullPointerException on a null scope before the wrapper is
                    // built.
                    intrinsicMeasureScope2.getClass();
                    block.invoke((Object)new IntrinsicScopeWrapper(intrinsicMeasureScope2));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Visits every occupied slot of the set, reading eight metadata bytes per group.
                final ObjectSet set = (ObjectSet) this.first;
                final Object[] keys = set.keys;
                final long[] metadata = set.metadata;
                // Metadata holds one long per group of eight slots, one byte per slot. lastGroup
                // is length minus 2, so the final long is never scanned.
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    for (int i = 0; ; ++i) {
                        long slots = metadata[i];
                        // A group is skipped when every byte has its high bit set and its lowest
                        // bit clear. Any other group is scanned byte by byte.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // count is 8 for groups before lastGroup and 7 at lastGroup. For
                            // example, with lastGroup 2 and i 2, ~0 is -1, and -1 >>> 31 is 1.
                            final int count = 8 - (~(i - lastGroup) >>> 31);
                            for (int k = 0; k < count; ++k) {
                                // A byte below 128 marks an occupied slot whose key sits at group
                                // * 8 + k. The shift by 8 moves to the next slot's byte.
                                if ((slots & 0xFFL) < 128L) {
                                    final Object element = keys[(i << 3) + k];
                                    ((ObjectConsumer) this.second).accept(element);
                                }
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so the loop ends after
                            // it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final FloatRect listener2 = (FloatRect) this.first;
                // A non-null first rectangle is returned as is.
                if (listener2 != null) {
                    return listener2;
                }
                final Element element3 = (Element) this.second;
                Element element4;
                // Otherwise an attached element yields a rect built from 0L and its size as
                // floats, and a detached element yields null.
                if (element3.getNodeState().isAttached) {
                    element4 = element3;
                }
                else {
                    element4 = null;
                }
                if (element4 != null) {
                    return TvInstallUtils.createRect(0L, PackedOffset.intsToFloats(element4.size));
                }
                return null;
            }
            case 16: {
                // The packed size read from state is passed with the selection's start or end to
                // findTextOffset. Which one is used depends on the mode's index.
                final long packed = ((PackedSize) ((MutableValue) this.second).getValue()).packed;
                final TimelineViewModel container = (TimelineViewModel) this.first;
                final TextSelection selection = container.getSelection();
                if (selection != null) {
                    final HandleType mode = container.getMode();
                    // A null mode maps to -1, which leaves the result UNSPECIFIED, as does a null
                    // selection.
                    final int index = mode == null ? -1 : SelectionModeIndex.modeIndexes[mode.ordinal()];
                    switch (index) {
                        case -1: {
                            break;
                        }
                        case 1: {
                            result = MiscUtils.findTextOffset(container, packed, selection.start);
                            break;
                        }
                        case 2: {
                            result = MiscUtils.findTextOffset(container, packed, selection.end);
                            break;
                        }
                        case 3: {
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        }
                        default: {
                            // Any index other than -1, 1, 2 or 3 throws.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return new Offset(result);
            }
            default: {
                // Snaps the dragged handle to the middle of its text line when it stays close enough.
                final long packed = ((PackedSize) ((MutableValue) this.second).getValue()).packed;
                final Handler2 handler = (Handler2) this.first;
                final Offset dragPosition = handler.getDragPosition();
                if (dragPosition != null) {
                    AnnotatedText text = null;
                    final EventSource source = handler.source;
                    if (source != null) {
                        text = source.content.text;
                    }
                    // A missing or empty text leaves the result UNSPECIFIED.
                    if (text != null && text.text.length() != 0) {
                        final HandleType handle = (HandleType) handler.draggingHandle.getValue();
                        final int index = handle == null ? -1 : DragHandleIndex.modeIndexes[handle.ordinal()];
                        if (index != -1) {
                            final long rangeBound;
                            // Indexes 1 and 2 read the high 32 bits of the packed range, and index
                            // 3 reads the low 32 bits. For example, 0x0000000500000009 gives 5 or
                            // 9.
                            if (index != 1 && index != 2) {
                                if (index != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                rangeBound = handler.getCurrentValue().packedRange & 0xFFFFFFFFL;
                            }
                            else {
                                rangeBound = handler.getCurrentValue().packedRange >> 32;
                            }
                            final int rangeOffset = (int) rangeBound;
                            final EventSource layoutSource = handler.source;
                            if (layoutSource != null) {
                                final TextLayoutInfo layout = layoutSource.getLayoutResult();
                                if (layout != null) {
                                    final EventSource textSource = handler.source;
                                    if (textSource != null) {
                                        final AnnotatedText current = textSource.content.text;
                                        if (current != null) {
                                            // The offset is mapped to transformed text and clamped
                                            // to 0..length, so it always names a valid line.
                                            final int clamped = UiHelpers.clampInt(handler.mapping.toTransformed(rangeOffset), 0, current.text.length());
                                            final float x = Offset.getX(layout.toInnerOffset(dragPosition.packed));
                                            final AnchorContext paragraphs = layout.paragraphs;
                                            final int line = paragraphs.lineForOffset(clamped);
                                            final float left = paragraphs.lineLeft(line);
                                            final float right = paragraphs.lineRight(line);
                                            // The drag x is clamped between the line's left and
                                            // right edges, taken in either order.
                                            final float clampedX = UiHelpers.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                            // Snaps only when the size is zero or the drag lies
                                            // within half the packed width of the clamped x. For
                                            // example, width 40 allows 20, so a drag 25 past the
                                            // edge keeps UNSPECIFIED.
                                            if (PackedSize.isEqual(packed, 0L) || !(Math.abs(x - clampedX) > (int) (packed >> 32) / 2)) {
                                                final AnchorContext.Lines metrics = paragraphs.metrics;
                                                final float top = metrics.lineTop(line);
                                                // The result pairs the clamped x with the line's
                                                // vertical midpoint. For example, top 100 and bottom
                                                // 140 give y 120.
                                                result = AppUiHelpers.packOffset(clampedX, (metrics.lineBottom(line) - top) / 2 + top);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            }
        }
    }
}
