// Stand-in for AndroidX core's ViewCompat tag helpers (renamed): the compat tag a view keeps for the insets
// listener. tagField is the View field the original reached by reflection (View.mListenerInfo), or null.
package app.core;

import android.view.View;

import com.targamgi.app.R;

import java.lang.reflect.Field;

public final class ViewTagHelper {
    public static final Field tagField = findField();

    private static Field findField() {
        try {
            Field field = View.class.getDeclaredField("mListenerInfo");
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void setCompatTag(View view, Object value) {
        view.setTag(R.id.tag_on_apply_window_listener, value);
    }
}
