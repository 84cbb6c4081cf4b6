// Stand-in for AppCompat's AppCompatTextHelper, renamed into app.core: the font state of a text view while its
// font loads (whether a load is pending, the typeface it gave, the text style it is applied with).
package app.core;

import android.graphics.Typeface;

public class AppCompatTextHelper {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int style;
}
