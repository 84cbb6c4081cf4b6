package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A button slot of the update dialog: a text button with the label that runs the action. A null
 * label leaves the slot empty.
 */
public final class DialogSlot implements Function2<Object, Object, Object> {
    public final String label;
    public final Clock action;

    public DialogSlot(String label, Clock action) {
        this.label = label;
        this.action = action;
    }

    public DialogSlot(Clock action, String label) {
        this(label, action);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (this.label != null) {
            Widgets.textButton(this.label, null, 0L, this.action, c, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
