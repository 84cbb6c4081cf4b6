// Stand-in for AppCompat's TintTypedArray: a styled-attribute TypedArray whose colour lists come through
// the platform.
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintTypedArray {
    public final Context context;
    public final TypedArray typedArray;

    public TintTypedArray(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TintTypedArray obtainStyled(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        return new TintTypedArray(context, context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0));
    }

    /**
     * Read straight from the TypedArray, unlike AppCompat, which resolves resource references
     * through AppCompatResources.
     */
    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
