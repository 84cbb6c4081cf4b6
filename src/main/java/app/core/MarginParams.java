/*
 * MarginLayoutParams subclass that adds nothing; its three constructors pass a fixed size,
 * inflated attributes or existing params straight to the platform class.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public MarginParams(int w, int h) {
        super(w, h);
    }

    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
