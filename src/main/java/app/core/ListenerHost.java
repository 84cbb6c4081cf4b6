/*
 * Hands the owner to ViewModelBase and fixes two fields at construction: a new MutableState built
 * with 7 and the shared ComposableReferences.DEFAULT reference.
 */
package app.core;

public final class ListenerHost extends ViewModelBase implements StateObserver {
    public final MutableState stateHolder;
    public final ComposableReference dispatcher;

    public ListenerHost(ViewModelOwner owner) {
        super(owner);
        ComposableReference composableReference = ComposableReferences.DEFAULT;
        MutableState stateCell = new MutableState(7);
        this.stateHolder = stateCell;
        this.dispatcher = composableReference;
    }
}
