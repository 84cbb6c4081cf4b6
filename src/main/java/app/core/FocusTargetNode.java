/*
 * Holds and manages the focus state of one focus-target node in a modifier-node tree.
 * getFocusState reads the state, preferring a value pending in the focus owner's transaction over
 * the committed focusState field; setFocusState writes only into that transaction. initializeFocus
 * derives a starting state with hasActiveParent and hasFocusedChild and then checks canFocus. stop
 * re-runs initializeFocus and reports any change, and clearFocus releases focus and resets the
 * field. Each tree walk requires the node to be attached and throws otherwise.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class FocusTargetNode extends ModifierNode implements FocusEventHandler, Stoppable, FocusTraversalHandler {
    public boolean focused;
    /**
     * Committed state. Null means not yet initialized: getFocusState reports that as Inactive,
     * initializeFocus uses it as its trigger, and clearFocus resets the field to null.
     */
    public FocusState focusState;
    public boolean focusRequested;

    // Whether a focus target below this node is active, an active parent or captured.
    public static final boolean hasFocusedChild(FocusTargetNode focusTargetNode) {
        ModifierNode modifierElement = focusTargetNode.node;
        if (!modifierElement.attached) {
            AppUtils3.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // Work stack with initial room for 16 nodes, seeded with the direct child or, when there
        // is none, with descendants gathered from this node.
        MutableNodeVector mutableVector = new MutableNodeVector(new ModifierNode[16]);
        ModifierNode node = modifierElement.child;
        if (node == null) {
            AppUiHelpers.collectDescendants(mutableVector, modifierElement);
        } else {
            mutableVector.add(node);
        }
        outer:
        while (mutableVector.isNotEmpty()) {
            // Nodes are taken from the end of the vector, so the search goes depth-first.
            ModifierNode node2 = AppUiHelpers.lastChildOrNull(mutableVector);
            // Bit 0x400 marks the focus-target kind; when no node in node2's chain carries it, the
            // chain scan is skipped and the search just descends.
            if ((node2.aggregateChildMask & 0x400) != 0) {
                for (ModifierNode modifierNode = node2; modifierNode != null; modifierNode = modifierNode.child) {
                    if ((modifierNode.kindSet & 0x400) != 0) {
                        ModifierNode parent = modifierNode;
                        MutableNodeVector mutableVector2 = null;
                        while (parent != null) {
                            if (parent instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) parent;
                                if (focusTargetNode2.focusState != null) {
                                    int ordinal = focusTargetNode2.getFocusState().ordinal();
                                    // Any of the first three states answers the question at once,
                                    // without looking further.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return true;
                                    }
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // For ordinal 3 the outer continue bypasses collectDescendants
                                    // below, so that target's subtree is not searched.
                                    continue outer;
                                }
                            } else if ((parent.kindSet & 0x400) != 0 && (parent instanceof NodeBase)) {
                                int i2 = 0;
                                for (ModifierNode modifierNode2 = ((NodeBase) parent).delegate; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                                    if ((modifierNode2.kindSet & 0x400) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            parent = modifierNode2;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new MutableNodeVector(new ModifierNode[16]);
                                            }
                                            if (parent != null) {
                                                mutableVector2.add(parent);
                                                parent = null;
                                            }
                                            mutableVector2.add(modifierNode2);
                                        }
                                    }
                                }
                                if (i2 == 1) {
                                    // Re-runs the inner loop on the single delegate found, which
                                    // may itself be a target or another NodeBase.
                                    continue;
                                }
                            }
                            // The next candidate comes from the secondary vector; a null result
                            // ends the inner loop.
                            parent = AppUiHelpers.lastChildOrNull(mutableVector2);
                        }
                    }
                }
            }
            // Descendants are queued only after node2's chain produced no decision.
            AppUiHelpers.collectDescendants(mutableVector, node2);
        }
        return false;
    }

    // Whether the nearest focus target above this node is an active parent.
    public static final boolean hasActiveParent(FocusTargetNode focusTargetNode) {
        ModifierNode node = focusTargetNode.node;
        if (!node.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The walk starts at the parent, so this node's own state never counts.
        ModifierNode parent = node.parent;
        NodeCoordinator nodeCoordinator = AppUiHelpers.getNodeCoordinator(focusTargetNode);
        while (nodeCoordinator != null) {
            Options nodeChain = nodeCoordinator.chain;
            // A coordinator whose chain head reports no focus-target bit in its aggregate mask is
            // skipped entirely.
            if ((((ModifierNode) nodeChain.head).aggregateChildMask & 0x400) != 0) {
                while (parent != null) {
                    if ((parent.kindSet & 0x400) != 0) {
                        ModifierNode parent2 = parent;
                        MutableNodeVector mutableVector = null;
                        while (parent2 != null) {
                            if (parent2 instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) parent2;
                                // Only the nearest ancestor target with a non-null state decides:
                                // ordinal 1 gives true, while ordinals 0, 2 and 3 give false. A
                                // target whose state is still null is passed over.
                                if (focusTargetNode2.focusState != null) {
                                    int ordinal = focusTargetNode2.getFocusState().ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2 && ordinal != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        } else {
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            } else if ((parent2.kindSet & 0x400) != 0 && (parent2 instanceof NodeBase)) {
                                int i2 = 0;
                                for (ModifierNode modifierNode = ((NodeBase) parent2).delegate; modifierNode != null; modifierNode = modifierNode.child) {
                                    if ((modifierNode.kindSet & 0x400) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            parent2 = modifierNode;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableNodeVector(new ModifierNode[16]);
                                            }
                                            if (parent2 != null) {
                                                mutableVector.add(parent2);
                                                parent2 = null;
                                            }
                                            mutableVector.add(modifierNode);
                                        }
                                    }
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            parent2 = AppUiHelpers.lastChildOrNull(mutableVector);
                        }
                    }
                    parent = parent.parent;
                }
            }
            // After this coordinator's chain, the walk continues from the tail of the parent
            // coordinator's chain; a null coordinator ends it.
            nodeCoordinator = nodeCoordinator.parentCoordinator();
            if (nodeCoordinator != null) {
                Options nodeChain2 = nodeCoordinator.chain;
                if (nodeChain2 != null) {
                    parent = (TailNode) nodeChain2.tail;
                } else {
                    parent = null;
                }
            } else {
                parent = null;
            }
        }
        // No initialized focus target was found above this node, so it has no active parent.
        return false;
    }

    @Override
    public final void clearFocus() {
        // Ordinals 0 and 2 clear focus through the owner's focus owner and invalidate this node;
        // ordinal 1 is set to Inactive in a transaction; ordinal 3 needs no change.
        int ordinal = getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Any transaction already active is cleared before this one starts, and commit
                // runs in finally so the transaction ends even if setting the state throws.
                TransactionScope transactionScope = ScopeHelpers.findTransaction(this);
                try {
                    if (transactionScope.active) {
                        TransactionScope.clear(transactionScope);
                    }
                    transactionScope.active = true;
                    setFocusState(FocusState.Inactive);
                } finally {
                    TransactionScope.commit(transactionScope);
                }
            } else if (ordinal == 2) {
                FocusOwner bVar = ((DebugSettings) AppUiHelpers.getOwner(this)).getFocusOwner();
                bVar.clearFocus(8, true, false);
                CoroutineScopeKt.invalidateFocus(this);
            }
        } else {
            ((DebugSettings) AppUiHelpers.getOwner(this)).getFocusOwner().clearFocus(8, true, false);
            CoroutineScopeKt.invalidateFocus(this);
        }
        // Reset in every case, so a later initializeFocus starts from scratch.
        this.focusState = null;
    }

    @Override
    public final void stop() {
        // The state is captured before re-initializing, so focus-changed is dispatched only when
        // the state actually differs.
        FocusState previousFocusState = getFocusState();
        initializeFocus();
        if (previousFocusState != getFocusState()) {
            TextJoiner.dispatchFocusChanged(this);
        }
    }

    public final FocusPropertiesBuilder fetchFocusProperties() {
        // Defaults are focusable, PASS for every direction, and the default enter and exit
        // handlers; modifiers found above may override them.
        FocusPropertiesBuilder properties = new FocusPropertiesBuilder();
        properties.canFocus = true;
        FocusResult extraBufferCapacity = FocusResult.PASS;
        properties.next = extraBufferCapacity;
        properties.previous = extraBufferCapacity;
        properties.up = extraBufferCapacity;
        properties.down = extraBufferCapacity;
        properties.left = extraBufferCapacity;
        properties.right = extraBufferCapacity;
        properties.start = extraBufferCapacity;
        properties.end = extraBufferCapacity;
        properties.enter = TransformOperator.defaultEnter;
        properties.exit = TransformOperator.defaultExit;
        ModifierNode node = this.node;
        if (!node.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        NodeCoordinator startCoordinatorFor = AppUiHelpers.getNodeCoordinator(this);
        // The walk starts at this node itself, so property modifiers in its own chain also apply.
        ModifierNode parent = node;
        while (startCoordinatorFor != null) {
            // 0xc00 combines the focus-target bit 0x400 and the focus-properties bit 0x800; chains
            // with neither bit are skipped.
            if ((((ModifierNode) startCoordinatorFor.chain.head).aggregateChildMask & 0xc00) != 0) {
                while (parent != null) {
                    int i = parent.kindSet;
                    if ((i & 0xc00) != 0) {
                        // Stop at the next focus target above this one.
                        if (parent != node && (i & 0x400) != 0) {
                            return properties;
                        }
                        if ((i & 0x800) != 0) {
                            ModifierNode modifierNode = parent;
                            MutableNodeVector mutableVector = null;
                            while (modifierNode != null) {
                                // Modifiers apply in walk order, nearest first, so one farther up
                                // runs later on the same builder.
                                if (modifierNode instanceof FocusPropertiesModifier) {
                                    ((FocusPropertiesModifier) modifierNode).applyFocusProperties(properties);
                                } else if ((modifierNode.kindSet & 0x800) != 0 && (modifierNode instanceof NodeBase)) {
                                    int i2 = 0;
                                    for (ModifierNode modifierNode2 = ((NodeBase) modifierNode).delegate; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                                        if ((modifierNode2.kindSet & 0x800) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                modifierNode = modifierNode2;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableNodeVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode != null) {
                                                    mutableVector.add(modifierNode);
                                                    modifierNode = null;
                                                }
                                                mutableVector.add(modifierNode2);
                                            }
                                        }
                                    }
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                modifierNode = AppUiHelpers.lastChildOrNull(mutableVector);
                            }
                        }
                    }
                    parent = parent.parent;
                }
            }
            startCoordinatorFor = startCoordinatorFor.parentCoordinator();
            Options nodeChain;
            parent = (startCoordinatorFor == null || (nodeChain = startCoordinatorFor.chain) == null) ? null : (TailNode) nodeChain.tail;
        }
        // The walk reached the root without meeting another focus target.
        return properties;
    }

    public final FocusState getFocusState() {
        Element modifierElement = this.node.element;
        NodeCoordinator nodeCoordinator;
        DebugSettings owner;
        FocusOwner focusOwner;
        TransactionScope transactionScope;
        // Any null link in element, coordinator, owner or focus owner means there is no
        // transaction to consult.
        if (modifierElement != null && (nodeCoordinator = modifierElement.coordinator) != null && (owner = nodeCoordinator.owner) != null && (focusOwner = owner.getFocusOwner()) != null) {
            transactionScope = ScopeHelpers.findTransaction(focusOwner);
        } else {
            transactionScope = null;
        }
        FocusState focusState;
        if (transactionScope != null) {
            // A value pending in the transaction, written by setFocusState, wins over the
            // committed field.
            focusState = (FocusState) ((FocusTransactionMap) transactionScope.scope).get(this);
            if (focusState != null) {
                return focusState;
            }
        }
        focusState = this.focusState;
        if (focusState == null) {
            focusState = FocusState.Inactive;
        }
        return focusState;
    }

    public final void initializeFocus() {
        FocusState focusState = this.focusState;
        // Only an uninitialized node gets a starting state; an initialized one goes straight to
        // the canFocus check.
        if (focusState == null) {
            if (focusState != null) {
                throw new IllegalStateException("Re-initializing focus target node.");
            }
            TransactionScope transactionScope = ScopeHelpers.findTransaction(this);
            try {
                if (transactionScope.active) {
                    TransactionScope.clear(transactionScope);
                }
                transactionScope.active = true;
                // The state is ActiveParent only when an ancestor is an active parent and some
                // descendant already holds focus; otherwise it is Inactive.
                setFocusState(hasActiveParent(this) && hasFocusedChild(this) ? FocusState.ActiveParent : FocusState.Inactive);
            } finally {
                TransactionScope.commit(transactionScope);
            }
        }
        int ordinal = getFocusState().ordinal();
        // Ordinals 0 and 2 are checked against the node's focus properties; the other states are
        // left alone.
        if (ordinal == 0 || ordinal == 2) {
            ObjectBox objectBox = new ObjectBox();
            // The lambda passed to observeReads must fill objectBox; an empty box throws an
            // uninitialized-property error for focusProperties.
            MapsKt.observeReads(this, new TaggedLambda(9, objectBox, this));
            Object obj = objectBox.value;
            if (obj == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                throw null;
            }
            // A node that can no longer be focused has its focus cleared through the focus owner.
            if (!((FocusPropertiesScope) obj).canFocus()) {
                ((DebugSettings) AppUiHelpers.getOwner(this)).getFocusOwner().clearFocus(8, true, true);
            }
        }
    }

    /**
     * Writes into the current transaction, not into focusState, so getFocusState sees the change
     * before commit.
     */
    public final void setFocusState(FocusState focusState) {
        ((FocusTransactionMap) ScopeHelpers.findTransaction(this).scope).put(this, focusState);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
