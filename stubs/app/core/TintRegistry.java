// Stand-in for AppCompat's ResourceManagerInternal: the shared drawable and tint-list source, and the
// tint applier. Without AppCompat's built-in drawable hooks no resource carries a default tint list.
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintRegistry {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintRegistry instance;

    /** The tint lists known for drawable resources; AppCompat fills it from its hooks, here it stays empty. */
    public static final class TintListCache {
        public ColorStateList getTintList(Context context, int resId) {
            return null;
        }
    }

    public final TintListCache cache = new TintListCache();

    public static synchronized TintRegistry createInstance() {
        if (instance == null) {
            instance = new TintRegistry();
        }
        return instance;
    }

    public static synchronized TintRegistry instance() {
        return createInstance();
    }

    public Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /** Tints drawable for the given state, or clears its filter when nothing is set. */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (drawable.mutate() != drawable) {
            return;
        }
        if (tint.hasTintList || tint.hasMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasMode ? tint.tintMode : DEFAULT_MODE;
            if (list == null || mode == null) {
                drawable.setColorFilter(null);
            } else {
                int color = list.getColorForState(state, 0);
                drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
            }
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }
}
