// Stand-in for AppCompat's AppCompatImageHelper: keeps an ImageView's image tint (tintInfo) and re-applies it.
package app.core;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageHelper {
    public final ImageView view;
    public TintInfo tintInfo;
    public int level;

    public ImageHelper(ImageView view) {
        this.view = view;
    }

    /** Reads the image tint attributes of the view's style. */
    public void loadFromAttributes(int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(null,
                new int[] {android.R.attr.tint, android.R.attr.tintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                view.setImageTintList(a.getColorStateList(0));
            }
            if (a.hasValue(1)) {
                view.setImageTintMode(TintModes.parseTintMode(a.getInt(1, -1), PorterDuff.Mode.SRC_IN));
            }
        } finally {
            a.recycle();
        }
    }

    /** Tints the current drawable with the support tint when one is set. */
    public void applyImageTint() {
        Drawable drawable = view.getDrawable();
        if (drawable != null && tintInfo != null) {
            TintRegistry.applyTint(drawable, tintInfo, view.getDrawableState());
        }
    }
}
