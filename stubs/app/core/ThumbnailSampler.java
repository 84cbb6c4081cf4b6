// Stand-in for an image sampler, renamed: scales a request's bitmap down so its larger side fits; hands on to Android's Bitmap.
package app.core;

import android.graphics.Bitmap;

public final class ThumbnailSampler {
    private ThumbnailSampler() {
    }

    public static Bitmap sample(ThumbnailRequest request) {
        Bitmap source = request.source;
        int largest = Math.max(source.getWidth(), source.getHeight());
        if (request.maxSide <= 0 || largest <= request.maxSide) {
            return source;
        }
        float scale = request.maxSide / (float) largest;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
