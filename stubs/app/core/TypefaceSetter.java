// Stand-in for AppCompatTextHelper's posted runnable: sets the loaded typeface on the text view on its UI thread.
package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceSetter implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceSetter(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
