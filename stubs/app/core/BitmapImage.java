// Stand-in for Compose's AndroidImageBitmap, renamed: an ImageBitmap that wraps an android.graphics.Bitmap.
package app.core;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
