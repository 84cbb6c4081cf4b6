// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl21OnApplyWindowInsetsListener, renamed: the view tag
// that holds the insets animation callback and passes applied insets to it.
package app.core;

import android.view.View;
import android.view.WindowInsets;

public class InsetsTag implements View.OnApplyWindowInsetsListener {
    public final InsetsCallbackHolder holder;

    public InsetsTag(InsetsCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.lastInsets = insets;
        return view.onApplyWindowInsets(insets);
    }
}
