// Stand-in for Compose foundation's FocusableInteractionNode, renamed: the part of a focusable that sends
// FocusInteraction.Focus / Unfocus to the interaction source (callback) and keeps the Focus still open (dispatcher).
package app.core;

import androidx.compose.foundation.interaction.FocusInteraction;

public final class AsyncCallbackHandler extends ModifierNode {
    /** The interaction source (MutableInteractionSource), or null. */
    public Dispatcher callback;
    /** The Focus interaction sent last and not yet ended by an Unfocus. */
    public FocusInteraction.Focus dispatcher;

    /** emitWithFallback: the stand-in's interaction stream never suspends, so the interaction is sent at once. */
    public void dispatch(Dispatcher source, Object interaction) {
        source.tryEmit(interaction);
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }
}
