/*
 * Fills an icon button's semantics: the given label becomes the content description and the role
 * is set to "Button", so accessibility services announce it as a labelled button.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Semantics of an icon button: its content description and the Button role. */
public final class SemanticsLabel implements Function1<Object, Object> {
    private final String label;
    private final int kind;

    public SemanticsLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a SemanticsElement fails here with ClassCastException.
        SemanticsElement semantics = (SemanticsElement) receiver;
        semantics.description = label;
        semantics.role = "Button";
        return Unit.INSTANCE;
    }
}
