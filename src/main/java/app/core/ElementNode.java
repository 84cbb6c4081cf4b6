/*
 * Acts as a layout element whose intrinsic sizes, placement, hit testing, drawing and alignment
 * lines all work over the child coordinators of its NodeCoordinator. Intrinsic sizes come from the
 * measure policy cached in the coordinator's settings store, and placement goes through the
 * coordinator's placement policy. Children are drawn first to last and hit-tested last to first.
 * An optional LayoutNode proxy, made at construction or later by ensureProxy, answers
 * alignment-line queries whenever it exists; without it the coordinator's render state is
 * recomputed to answer them.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ElementNode extends Element {
    /**
     * Shared paint for the debug layout-bounds outline, set up once at class load with the default
     * colour, stroke width 1 and style 1.
     */
    public static final PaintWrapper BOUNDS_PAINT;
    public final TailNode layoutParams;
    public LayoutNode proxy;

    static {
        PaintWrapper paint = Preconditions2.createPaint();
        int defaultFlags = ColorDefaults.defaultFlags;
        paint.setColor2(ColorDefaults.defaultColor);
        paint.setStrokeWidth2(1.0f);
        paint.setStyle2(1);
        BOUNDS_PAINT = paint;
    }

    public ElementNode(NodeCoordinator outerCoordinator) {
        super(outerCoordinator);
        TailNode tailNode = new TailNode();
        tailNode.depth = 0;
        this.layoutParams = tailNode;
        tailNode.owner = this;
        // The proxy exists up front only when the coordinator already has an ownerLayout;
        // otherwise it stays null until ensureProxy runs, and getProxy and getAlignmentLine see
        // that null.
        this.proxy = outerCoordinator.ownerLayout != null ? new LayoutNode(this) : null;
    };

    @Override
    public final void ensureProxy() {
        if (this.proxy == null) {
            this.proxy = new LayoutNode(this);
        }
    };

    @Override
    public final LookaheadDelegate getProxy() {
        return this.proxy;
    };

    @Override
    public final ModifierNode getLayoutParams() {
        return this.layoutParams;
    };

    /**
     * Answers the minimum intrinsic width: like the other three intrinsic methods, it takes the
     * policy cached in the coordinator's settings store and passes it the store's coordinator
     * element, that coordinator's children and the given size.
     */
    @Override
    public final int measureWidth(int i) {
        NodeProperty2 settingsStore = this.coordinator.getSettingsStore();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = settingsStore.getCachedValue();
        NodeCoordinator nodeCoordinator = (NodeCoordinator) settingsStore.prefs;
        return intrinsicMeasurePolicy2.minIntrinsicWidth((Element) nodeCoordinator.measureState.element, nodeCoordinator.getChildren(), i);
    };

    @Override
    public final void hitTestChildren(Owner owner, long position, HitInfo hitInfo, boolean isTouchEvent, boolean isInLayer) {
        NodeCoordinator nodeCoordinator = this.coordinator;
        // A hit needs the owner to contain this coordinator, and then either a position passing
        // isFiniteFloatPair that the filter accepts (or no filter, or filtering off), or, for
        // touch events only, a finite distance to the bounds.
        boolean contains = owner.contains(nodeCoordinator);
        boolean hit = false;
        check:
        {
            if (contains) {
                if (AppUiHelpers.isFiniteFloatPair(position)) {
                    Filter filter = this.filter;
                    if (filter == null || !this.filterEnabled || filter.accepts(position)) {
                        hit = true;
                        break check;
                    }
                }
                // This touch fallback also catches positions the filter rejected; a finite
                // distance counts as a hit but clears isInLayer for every child test below.
                if (isTouchEvent) {
                    float distance = distanceTo(position, getBounds());
                    if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                        isInLayer = false;
                        hit = true;
                    }
                }
            }
        }
        if (hit) {
            // The caller's depth is saved and restored after the loop, because child tests may
            // lower it to maxDepth - 1.
            int depth = hitInfo.depth;
            MutableNodeVector childNodes = nodeCoordinator.getChildNodes();
            int size = childNodes.size;
            if (size > 0) {
                Object[] content = childNodes.content;
                int index = size - 1;
                // children are tested from the topmost one down
                do {
                    NodeCoordinator child = (NodeCoordinator) content[index];
                    if (child.isAttached()) {
                        owner.hitTestNode(child, position, hitInfo, isTouchEvent, isInLayer);
                        long result = hitInfo.getResult();
                        // The packed result holds a float in its high 32 bits and an int in its
                        // low 32 bits; when the float is negative and the int nonzero, the loop
                        // stops unless continueHit is set, in which case lower-indexed siblings
                        // are still tested.
                        if (Float.intBitsToFloat((int) (result >> 32)) < 0.0f && ((int) (result & 4294967295L)) != 0) {
                            if (!hitInfo.continueHit) {
                                break;
                            }
                            hitInfo.depth = hitInfo.maxDepth - 1;
                        }
                    }
                    index--;
                } while (index >= 0);
            }
            hitInfo.depth = depth;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        NodeProperty2 settingsStore = this.coordinator.getSettingsStore();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = settingsStore.getCachedValue();
        NodeCoordinator nodeCoordinator = (NodeCoordinator) settingsStore.prefs;
        return intrinsicMeasurePolicy2.maxIntrinsicWidth((Element) nodeCoordinator.measureState.element, nodeCoordinator.getChildren(), i);
    };

    @Override
    public final int maxIntrinsicHeight(int i) {
        NodeProperty2 settingsStore = this.coordinator.getSettingsStore();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = settingsStore.getCachedValue();
        NodeCoordinator nodeCoordinator = (NodeCoordinator) settingsStore.prefs;
        return intrinsicMeasurePolicy2.maxIntrinsicHeight((Element) nodeCoordinator.measureState.element, nodeCoordinator.getChildren(), i);
    };

    @Override
    public final Measurable placeAt(long constraints) {
        // Layout is validated against the constraints first, then each entry of getAllChildNodes,
        // not just getChildNodes, gets render stage 3 before the placement policy runs.
        ensureLayoutValid(constraints);
        NodeCoordinator nodeCoordinator = this.coordinator;
        MutableNodeVector allChildNodes = nodeCoordinator.getAllChildNodes();
        int i = allChildNodes.size;
        if (i > 0) {
            Object[] objArr = allChildNodes.content;
            int i2 = 0;
            do {
                ((NodeCoordinator) objArr[i2]).layer.renderState.stage = 3;
                i2++;
            } while (i2 < i);
        }
        Measurable measurablePlace = nodeCoordinator.placement.place(this, nodeCoordinator.getChildren(), constraints);
        setPlacement(measurablePlace);
        commitPlacement();
        return this;
    };

    @Override
    public final void drawChildren(DrawContext2 canvas, Painter2 painter) {
        NodeCoordinator nodeCoordinator = this.coordinator;
        NodeWrapper decorations = Registry.getConfig(nodeCoordinator);
        MutableNodeVector childNodes = nodeCoordinator.getChildNodes();
        int i = childNodes.size;
        if (i > 0) {
            Object[] objArr = childNodes.content;
            int i2 = 0;
            // Attached children draw in list order, so later entries paint over earlier ones,
            // matching the reverse order of hitTestChildren; unattached ones are skipped.
            do {
                NodeCoordinator nodeCoordinator2 = (NodeCoordinator) objArr[i2];
                if (nodeCoordinator2.isAttached()) {
                    nodeCoordinator2.drawNode(canvas, painter);
                }
                i2++;
            } while (i2 < i);
        }
        // The bounds outline is drawn last, over the children, and only when the registry config
        // reports showLayoutBounds.
        if (((DebugSettings) decorations).getShowLayoutBounds()) {
            drawBounds(canvas, BOUNDS_PAINT);
        }
    };

    @Override
    public final int minIntrinsicHeight(int i) {
        NodeProperty2 settingsStore = this.coordinator.getSettingsStore();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = settingsStore.getCachedValue();
        NodeCoordinator nodeCoordinator = (NodeCoordinator) settingsStore.prefs;
        return intrinsicMeasurePolicy2.minIntrinsicHeight((Element) nodeCoordinator.measureState.element, nodeCoordinator.getChildren(), i);
    };

    @Override
    public final void placeWithLayer(long position, float zIndex, Function1 function1) {
        placeSelf(position, zIndex, function1);
        // An element still not marked placed after placeSelf reports the layout change and marks
        // its coordinator's render state dirty.
        if (!this.placed) {
            onLayoutChanged();
            this.coordinator.layer.renderState.markDirty();
        }
    };

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentKey) {
        LayoutNode layoutNode = this.proxy;
        if (layoutNode != null) {
            return layoutNode.getAlignmentLine(alignmentKey);
        }
        RenderState renderState = this.coordinator.layer.renderState;
        ChildState childState = renderState.childState;
        int iMode = childState.mode;
        PassState pass = renderState.pass;

        // In mode 1 the pass is marked dirty, and when it is already pending both child flags are
        // raised too; any other mode only marks the pass in progress.
        if (iMode == 1) {
            pass.dirty = true;
            if (pass.pending) {
                childState.flagA = true;
                childState.flagB = true;
            }
        } else {
            pass.inProgress = true;
        }

        renderState.getFlags().pending = true;
        renderState.recompute();
        renderState.getFlags().pending = false;
        // Keys missing from the recomputed positions map yield Integer.MIN_VALUE instead of null.
        Integer num = (Integer) pass.positions.get(alignmentKey);
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    };
}
