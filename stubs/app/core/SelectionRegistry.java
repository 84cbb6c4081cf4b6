// Stand-in for Compose foundation's SelectionRegistrarImpl, renamed: the selectables registered inside a
// SelectionContainer by id, the ids of those that hold part of the current selection (subselections), and the
// Saver that keeps the id counter across saved state.
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;

public final class SelectionRegistry implements TimerTarget {
    /** The next selectable id (SequenceGenerator hands them out; 0 is never used). */
    public final AtomicLong d;
    /** Registered selectables by id. */
    public final Map<Long, Object> selectables = new LinkedHashMap<>();
    /** Ids of the selectables that hold part of the selection. */
    public final Set<Long> subselections = new LinkedHashSet<>();

    public SelectionRegistry() {
        this(1L);
    }

    public SelectionRegistry(long nextId) {
        this.d = new AtomicLong(nextId);
    }

    /** The Saver of rememberSaveable: saves the id counter, restores a registry from it. */
    public static final SaveableHelpers.Saver SAVER = new SaveableHelpers.Saver(
            (scope, registry) -> Long.valueOf(((SelectionRegistry) registry).d.get()),
            saved -> new SelectionRegistry(((Number) saved).longValue()));

    /** The init lambda of rememberSaveable: a new registry. */
    public static final Function0 FACTORY = SelectionRegistry::new;

    public long nextSelectableId() {
        long id = d.getAndIncrement();
        while (id == 0) {
            id = d.getAndIncrement();
        }
        return id;
    }

    /** onSelectionUpdateEndCallback: told when a selection drag ends, or null. */
    public CancelHandle cancelHandle;
    /** onSelectionUpdateStartCallback (isInTouchMode, layoutCoordinates, startPosition, adjustment), or null. */
    public kotlin.jvm.functions.Function4 loader;
    /**
     * onSelectionUpdateCallback (isInTouchMode, layoutCoordinates, newPosition, previousPosition, isStartHandle,
     * adjustment) giving whether the update was consumed, or null.
     */
    public kotlin.jvm.functions.Function6 updateCallback;

    @Override
    public boolean hasSelection(long selectableId) {
        return subselections.contains(selectableId);
    }

    /** notifySelectionUpdate (not in touch mode): whether the selection container consumed the move. */
    public boolean advance(RequestContext layoutCoordinates, long newPosition, long previousPosition, AdjustmentMode adjustment,
            boolean isStartHandle) {
        kotlin.jvm.functions.Function6 callback = updateCallback;
        if (callback == null) {
            return true;
        }
        return Boolean.TRUE.equals(callback.invoke(Boolean.FALSE, layoutCoordinates, new PackedOffset(newPosition),
                new PackedOffset(previousPosition), isStartHandle, adjustment));
    }

    /** The ids that hold part of the selection, as a copy. */
    public Set<Long> snapshot() {
        return new LinkedHashSet<>(subselections);
    }
}
