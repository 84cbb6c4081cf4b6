package app.core;

/** The picture of the in-game phone that PhoneDetector found, cut from the frame for reading. */
public final class PhoneImages {
    private PhoneImages() {
    }

    /**
     * The phone's screen for the phone's reader (ScreenTextTracker): the frame's luminance and where the screen
     * sits in it (its bounds less a small margin for the frame of the device); null when the frame is empty.
     */
    public static SettingsStore extract(ScreenSource frame, BoundingBox bounds) {
        double marginX = (bounds.right - bounds.left) * 0.04;
        double marginY = (bounds.bottom - bounds.top) * 0.03;
        BoundingBox inner = new BoundingBox(bounds.top + marginY, bounds.bottom - marginY, bounds.left + marginX, bounds.right - marginX);
        CroppedImage whole = FrameCropper.crop(frame, new BoundingBox(0.0, 1.0, 0.0, 1.0));
        if (whole == null) {
            return null;
        }
        return new SettingsStore(new FrameRequest(whole.width, whole.height, whole.toFrame()),
                new Pose(inner.left, inner.top, inner.right, inner.bottom));
    }
}
