/*
 * Applies an asynchronously loaded font to a text view held by a weak reference. On API 28 and
 * later, a weight other than -1 is applied to the typeface along with the italic bit of the style.
 * The result is stored on the AppCompatTextHelper and used only while that helper still has
 * asyncFontPending set. A failed load does nothing.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class FontLoadCallback extends FontCallback {
    public final int style;
    public final AppCompatTextHelper textState;
    /**
     * The view may already have been collected, and then the typeface is only stored on the
     * helper.
     */
    public final WeakReference textViewRef;
    public final int weight;

    public FontLoadCallback(AppCompatTextHelper fontState, int i, int i2, WeakReference weakReference) {
        this.textState = fontState;
        this.weight = i;
        this.style = i2;
        this.textViewRef = weakReference;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            int i = this.weight;
            if (i != -1) {
                // Bit 2 of the style is the italic flag, passed as the italic argument.
                typeface = TypefaceCompat.create(typeface, i, (this.style & 2) != 0);
            }
        }
        AppCompatTextHelper fontState = this.textState;
        // If the pending flag has been cleared, the loaded typeface is dropped.
        if (fontState.asyncFontPending) {
            fontState.fontTypeface = typeface;
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                Field field = ViewTagHelper.tagField;
                // An attached view gets the typeface through a posted TypefaceSetter. A detached
                // view has it set at once, with the helper's style.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceSetter(textView, typeface, fontState.style));
                } else {
                    textView.setTypeface(typeface, fontState.style);
                }
            }
        }
    }
}
