/*
 * A holder of two Object-typed parts whose meaning depends on the constructor used. The
 * no-argument form pairs a FocusTransactionMap with a vector of Actions, and commit and clear work
 * on that pair. isActive reads the TranslatorWrapper given to the two-argument form. The
 * four-argument form creates a channel and launches a ManagedSessionJob that receives this
 * instance. Each method casts the parts back, so a mismatched instance throws ClassCastException.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

public final class TransactionScope {
    public final Object scope;
    public final Object completion;
    public boolean active;

    public TransactionScope(ScopeHandle scopeHandle, TranslatorWrapper translatorWrapper) {
        this.scope = scopeHandle;
        this.completion = translatorWrapper;
    }

    public TransactionScope() {
        long[] emptyMetadata = MapMetadata.emptyMetadata;
        this.scope = new FocusTransactionMap();
        this.completion = new MutableNodeVector(new Action[16]);
    }

    public TransactionScope(JobScope jobScope, boolean z, Function2 function2, ManagedSession managedSession) {
        this.active = z;
        this.scope = ScopeHelpers.createChannel(-2, 4, BufferOverflow.SUSPEND);
        this.completion = Coroutines.launch(jobScope, null, null, new ManagedSessionJob(managedSession, function2, this, null), 3);
    }

    public static final void commit(TransactionScope transactionScope) {
        FocusTransactionMap focusTransactionMap = (FocusTransactionMap) transactionScope.scope;
        Object[] keys = focusTransactionMap.keys;
        long[] metadata = focusTransactionMap.metadata;
        // Metadata holds one long per group of 8 slot bytes, and lastIndex is the last group to
        // scan.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // skip groups whose slots are all empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before lastIndex has 8 slots and the last has 7. With i below
                    // lastIndex, ~(i - lastIndex) is non-negative and shifts to 0; at i ==
                    // lastIndex it is -1 and shifts to 1.
                    int slots = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        // A low byte under 128 marks a filled slot, whose key sits at index (i <<
                        // 3) + j.
                        if ((0xffL & group) < 128L) {
                            FocusTargetNode node = (FocusTargetNode) keys[(i << 3) + j];
                            // The state is read from the transaction that
                            // ScopeHelpers.findTransaction returns for the node; a missing entry
                            // is treated as an invalid state.
                            FocusState focusState = (FocusState) ((FocusTransactionMap) ScopeHelpers.findTransaction(node).scope).get(node);
                            if (focusState == null) {
                                AppUtils3.throwInvalidState("committing a node that was not updated in the current transaction");
                                // throw null ends the branch for the compiler; if
                                // throwInvalidState returned, this line would throw
                                // NullPointerException.
                                throw null;
                            }
                            node.focusState = focusState;
                        }
                        group >>= 8;
                    }
                    // A partial group can only be the last one, so the scan stops there.
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        // After commit the map is empty, and the queued actions are dropped without running.
        focusTransactionMap.clear();
        transactionScope.active = false;
        ((MutableNodeVector) transactionScope.completion).clear();
    }

    public static final void clear(TransactionScope transactionScope) {
        ((FocusTransactionMap) transactionScope.scope).clear();
        transactionScope.active = false;
        MutableNodeVector mutableNodeVector = (MutableNodeVector) transactionScope.completion;
        int i = mutableNodeVector.size;
        if (i > 0) {
            Object[] objArr = mutableNodeVector.items;
            int i2 = 0;
            // Unlike commit, clear runs every queued Action in insertion order before emptying the
            // vector; the map is already empty when they run.
            do {
                ((Action) objArr[i2]).execute();
                i2++;
            } while (i2 < i);
        }
        mutableNodeVector.clear();
    }

    /**
     * Returns the pressed flag of the first sample in the wrapper's primary list whose id matches
     * j by PointerIds.sameId; when nothing matches, it returns false.
     */
    public boolean isActive(long j) {
        Object next = null;
        ArrayList arrayList = (ArrayList) ((TranslatorWrapper) this.completion).primary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object candidate = arrayList.get(i);
            if (PointerIds.sameId(((PointerSample) candidate).id, j)) {
                next = candidate;
                break;
            }
        }
        PointerSample pointerSample = (PointerSample) next;
        return pointerSample != null ? pointerSample.pressed : false;
    }

    /**
     * Cancels the scope part with an "onBack cancelled" CancellationException, then resumes the
     * completion part with null, in that order.
     */
    public void cancelOnBack() {
        ((CancellableJob) this.scope).cancel(new CancellationException("onBack cancelled"), true);
        ((SuspendReceiver) this.completion).resume(null);
    }
}
