// Stand-in for AndroidX core's FontsContractCompat.FontInfo, renamed: one font file of a family with its weight and style.
package app.core;

import android.net.Uri;

public final class FontItem {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontItem(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
