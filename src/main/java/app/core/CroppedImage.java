package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * View of a rectangle of another image, with its own size and origin.
 */
public final class CroppedImage implements ImageSource {
    public final ImageSource image;
    public final CropRect rect;

    public CroppedImage(ImageSource image, CropRect cropRect) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.rect = cropRect;
    }

    @Override
    public final int getPixel(int i, int i2) {
        CropRect cropRect = this.rect;
        return this.image.getPixel(cropRect.x + i, cropRect.y + i2);
    }

    @Override
    public final int getHeight() {
        return this.rect.height;
    }

    @Override
    public final int getWidth() {
        return this.rect.width;
    }
}
