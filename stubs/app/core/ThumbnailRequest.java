// Stand-in for an image-sampling request (a bitmap and the largest side wanted), renamed; ThumbnailSampler serves it.
package app.core;

import android.graphics.Bitmap;

public final class ThumbnailRequest {
    public final Bitmap source;
    public final int maxSide;

    public ThumbnailRequest(Bitmap source, int maxSide) {
        this.source = source;
        this.maxSide = maxSide;
    }
}
