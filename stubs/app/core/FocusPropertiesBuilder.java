// Stand-in for Compose UI's FocusPropertiesImpl, renamed: the focus properties a focus target collects from the
// focusProperties modifiers above it. Directions hold a FocusResult (FocusRequester: PASS = Default); enter and
// exit are (FocusDirection) -> FocusResult functions.
package app.core;

import kotlin.jvm.functions.Function1;

public final class FocusPropertiesBuilder implements FocusPropertiesScope {
    public boolean canFocus = true;
    public FocusResult next = FocusResult.PASS;
    public FocusResult previous = FocusResult.PASS;
    public FocusResult up = FocusResult.PASS;
    public FocusResult down = FocusResult.PASS;
    public FocusResult left = FocusResult.PASS;
    public FocusResult right = FocusResult.PASS;
    public FocusResult start = FocusResult.PASS;
    public FocusResult end = FocusResult.PASS;
    public Function1 enter;
    public Function1 exit;

    @Override
    public boolean canFocus() {
        return canFocus;
    }

    @Override
    public boolean isEnabled() {
        return canFocus;
    }

    @Override
    public void setEnabled(boolean canFocus) {
        this.canFocus = canFocus;
    }

    @Override
    public void setStartListener(ActionInvoker2 enter) {
        this.enter = enter;
    }

    @Override
    public void setEndListener(ActionInvoker2 exit) {
        this.exit = exit;
    }
}
