// Stand-in for a renamed grab-bag of small builders: Compose's Canvas(ImageBitmap), Kotlin's listOf(element) and
// CollectionsKt.throwIndexOverflow.
package app.core;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.List;

public final class Builders {
    private Builders() {
    }

    public static ImageCanvas canvasFor(BitmapImage image) {
        return new ImageCanvas(new Canvas(image.bitmap));
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
