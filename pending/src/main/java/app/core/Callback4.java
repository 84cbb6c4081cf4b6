package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas (R8 put several in one class; kind selects the body).
 * 14: the InputMethodManager of TranslatorWrapper kind 0's view (its lazy value).
 * The other kinds (9: a focus action of SelectionNode; a layer's invalidation callback) belong to their
 * callers' files.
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
            case 14:
                return ((View) ((TranslatorWrapper) this.owner).query).getContext().getSystemService(InputMethodManager.class);
            default:
                throw new UnsupportedOperationException("Callback4 kind " + this.kind);
        }
    }
}
