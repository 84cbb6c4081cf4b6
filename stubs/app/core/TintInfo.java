// Stand-in for AppCompat's TintInfo: a tint list and mode, each with a flag saying it was set.
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasMode;

    public void clear() {
        tintList = null;
        hasTintList = false;
        tintMode = null;
        hasMode = false;
    }
}
