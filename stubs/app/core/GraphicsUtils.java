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

    /** findParagraphByIndex: the index of the paragraph whose [start, end) holds offset (a ParagraphList's info list). */
    public static int findParagraphIndex(int offset, java.util.ArrayList paragraphs) {
        java.util.List<int[]> ranges = ((ParagraphList.InfoList) paragraphs).ranges;
        int low = 0;
        int high = ranges.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int[] range = ranges.get(mid);
            if (range[0] > offset) {
                high = mid - 1;
            } else if (range[1] <= offset) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, ranges.size() - 1));
    }
}
