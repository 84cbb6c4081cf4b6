package app.core;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

/**
 * Merged lazy initializers (R8 put several `by lazy { }` bodies in one class; kind selects the body).
 * 12: TextInputServiceAndroid's baseInputConnection, a BaseInputConnection over the service's view
 * (not a full editor).
 * 2: SavedStateHandlesSaver's view model: the owner's (a StoreOwner) HandlesViewModel, made in its store on first use.
 */
public final class ScrollState2 implements Function0 {
    public final Object owner;
    public final int kind;

    public ScrollState2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return HandlesViewModel.of((StoreOwner) this.owner);
            case 12:
                return new BaseInputConnection(((AndroidTextInputService) this.owner).view, false);
            default:
                throw new UnsupportedOperationException("ScrollState2 kind " + this.kind);
        }
    }
}
