// Stand-in for AndroidX's ViewCompat.saveAttributeDataForStyleable; hands on to the platform View.
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewCompatReflect {
    private ViewCompatReflect() {
    }

    public static void applyAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Passes 0 as defStyleRes; ViewCompat takes it as a parameter.
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
