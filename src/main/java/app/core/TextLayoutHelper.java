/*
 * Static wrapper that applies a justification mode to a StaticLayout.Builder.
 */
package app.core;

import android.text.StaticLayout;

public abstract class TextLayoutHelper {
    public static final void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
