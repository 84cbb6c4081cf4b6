// Stand-in for a renamed grab-bag of Compose graphics helpers: the shared corner-mask image/canvas/scope cache,
// ImageBitmap(width, height, config) and Modifier.then(element).
package app.core;

import android.graphics.Bitmap;

public final class GraphicsUtils {
    public static BitmapImage cachedImage;
    public static ImageCanvas cachedCanvas;
    public static CanvasScope cachedScope;

    private GraphicsUtils() {
    }

    /** ImageBitmap(width, height, config): config 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16. */
    public static BitmapImage createImage(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        switch (config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapImage(Bitmap.createBitmap(width, height, bitmapConfig));
    }

    public static Modifier withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
