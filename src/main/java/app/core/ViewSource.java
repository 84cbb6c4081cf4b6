/*
 * Abstract source that supplies a View for an index and reports whether it is ready.
 */
package app.core;

import android.view.View;

public abstract class ViewSource {
    public abstract View viewAt(int index);
    public abstract boolean isReady();
}
