package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas (R8 put several in one class; kind selects the body).
 * 9: the request-focus action of SelectionNode (FocusableNode): asks its focus target for focus; the answer is
 * whether the target could take it (the stand-in keeps no focus among composables, see NodeHelpers).
 * 14: the InputMethodManager of TranslatorWrapper kind 0's view (its lazy value).
 * The other kinds (a layer's invalidation callback) belong to their callers' files.
 */
public class Callback4 implements Function0 {
    public final Object owner;
    public final int kind;

    public Callback4(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9: {
                ModifierNode target = ((SelectionNode) this.owner).delegate;
                return NodeHelpers.evaluate(target instanceof FocusTargetNode ? target : (ModifierNode) this.owner);
            }
            case 14:
                return ((View) ((TranslatorWrapper) this.owner).query).getContext().getSystemService(InputMethodManager.class);
            default:
                throw new UnsupportedOperationException("Callback4 kind " + this.kind);
        }
    }
}
