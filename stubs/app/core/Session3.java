// Stand-in for a merged lambda class of the renamed Compose libraries: one Function1 per kind, the captured value
// in captured. Kind 1 is SaveableStateHolderImpl's canBeSaved for a child registry (SessionEntry): a value can be
// saved when the holder has no parent registry or the parent accepts it. Kind 14 is textFieldScrollable's scroll
// delta over a TextFieldScrollerPosition (ScrollAdjuster). The other kinds come with their callers.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Session3 extends Lambda implements Function1 {
    public final Object captured;
    public final int kind;

    public Session3(Object captured, int kind) {
        super(1);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            Object parent = ((OwnerState) captured).valueStore;
            return parent == null || ((ValueStore) parent).isValid(value);
        }
        if (kind == 14) {
            // The offset moves by the delta, kept within 0..maximum (sizeDelta); the part used is returned.
            ScrollAdjuster position = (ScrollAdjuster) captured;
            float offset = position.offset.getValue();
            float maximum = position.sizeDelta.getValue();
            float delta = ((Number) value).floatValue();
            float newOffset = offset + delta;
            float consumed = newOffset > maximum ? maximum - offset : newOffset < 0f ? -offset : delta;
            position.offset.setValue(offset + consumed);
            return consumed;
        }
        throw new IllegalStateException("Session3 kind " + kind + " has no body");
    }
}
