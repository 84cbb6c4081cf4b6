package app.core;

/** The picture of the in-game phone that PhoneDetector found, cut from the frame for reading. */
public final class PhoneImages {
    private PhoneImages() {
    }

    /** The phone's screen: its bounds less a small margin for the frame of the device. */
    public static CroppedImage extract(ScreenSource frame, BoundingBox bounds) {
        double marginX = (bounds.right - bounds.left) * 0.04;
        double marginY = (bounds.bottom - bounds.top) * 0.03;
        BoundingBox inner = new BoundingBox(bounds.top + marginY, bounds.bottom - marginY, bounds.left + marginX, bounds.right - marginX);
        return FrameCropper.crop(frame, inner);
    }
}
