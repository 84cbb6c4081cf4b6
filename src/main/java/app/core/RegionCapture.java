package app.core;

/** One screen area cut from a frame for a translation run: the crop, its signature and views of it. */
public final class RegionCapture {
    public final CroppedImage crop;
    public final byte[] signature;
    public final LumaImage luma;
    public final PixelBuffer pixels;

    public RegionCapture(CroppedImage crop, byte[] signature, LumaImage luma, PixelBuffer pixels) {
        this.crop = crop;
        this.signature = signature;
        this.luma = luma;
        this.pixels = pixels;
    }
}
