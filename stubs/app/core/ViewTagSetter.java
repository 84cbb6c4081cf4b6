// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener (renamed): the listener object kept as
// the view's window-insets tag (null clears it and the view's listener).
package app.core;

import android.view.View;

import com.targamgi.app.R;

public final class ViewTagSetter {
    public static void setTagObject(View view, Object listener) {
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
        } else if (listener instanceof View.OnApplyWindowInsetsListener) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
        }
    }
}
