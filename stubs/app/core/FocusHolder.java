// Stand-in for Compose UI's FocusGroupPropertiesNode of an embedded Android view (AndroidViewHolder), renamed:
// the wrapped view, the owner view that hosts it, and the child that last held focus.
package app.core;

import android.view.View;

public final class FocusHolder {
    /** The embedded (wrapped) view. */
    public final View view;
    /** The owner view (DebugSettings, the AndroidComposeView stand-in). */
    public final View owner;
    /** The child of the wrapped view that last held focus, or null. */
    public View lastFocused;

    public FocusHolder(View view, View owner) {
        this.view = view;
        this.owner = owner;
    }
}
