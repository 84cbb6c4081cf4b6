// Stand-in for AndroidX core's ResourcesCompat.FontCallback: told when a requested font loaded or failed.
package app.core;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);
}
