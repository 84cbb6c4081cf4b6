package app.core;

/** Compares two grey thumbnails of the subtitle region (PairingUtils.signature) to tell whether the text changed. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /**
     * True when the thumbnails differ in size, are empty, or more than 8% of their cells differ by more than
     * threshold grey levels. mask, when given, limits the comparison to the cells it marks.
     */
    public static boolean hasChanged(byte[] previous, byte[] current, int threshold, boolean[] mask) {
        if (previous == null || current == null || previous.length != current.length || previous.length == 0) {
            return true;
        }
        int compared = 0;
        int changed = 0;
        for (int i = 0; i < previous.length; i++) {
            if (mask != null && (i >= mask.length || !mask[i])) {
                continue;
            }
            compared++;
            if (Math.abs((previous[i] & 255) - (current[i] & 255)) > threshold) {
                changed++;
            }
        }
        return compared == 0 || (double) changed / compared > 0.08;
    }
}
