package app.core;

/**
 * Finds the in-game phone: a portrait panel of even, bright screen on one side of the picture.
 * The frame is cut into a 32 x 18 grid of cells; cells whose brightness is high and even form the
 * candidate, and the largest portrait block (taller than wide on screen, at least a sixth of the
 * height) is the phone. An answer is accepted once the same answer (phone or none) held for
 * three frames, so one odd frame does not flip the reader on or off.
 */
public final class PhoneDetector {
    private static final int COLUMNS = 32;
    private static final int ROWS = 18;
    private Boolean lastFound;
    private int streak;

    public final synchronized DetectionResult detect(FrameInput input, long nowMs) {
        BoundingBox found = find(input);
        boolean present = found != null;
        if (lastFound != null && lastFound == present) {
            streak++;
        } else {
            lastFound = present;
            streak = 1;
        }
        return new DetectionResult(streak >= 3, found);
    }

    static BoundingBox find(FrameInput input) {
        int width = input.width;
        int height = input.height;
        if (width < COLUMNS || height < ROWS) {
            return null;
        }
        boolean[][] bright = new boolean[ROWS][COLUMNS];
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLUMNS; c++) {
                int x0 = c * width / COLUMNS;
                int y0 = r * height / ROWS;
                int x1 = (c + 1) * width / COLUMNS;
                int y1 = (r + 1) * height / ROWS;
                long sum = 0;
                long squares = 0;
                int n = 0;
                for (int y = y0; y < y1; y += 4) {
                    for (int x = x0; x < x1; x += 4) {
                        int v = input.luma(x, y);
                        sum += v;
                        squares += (long) v * v;
                        n++;
                    }
                }
                double mean = n == 0 ? 0 : (double) sum / n;
                double variance = n == 0 ? 0 : (double) squares / n - mean * mean;
                bright[r][c] = mean >= 170 && variance < 900;
            }
        }
        // Largest rectangle of bright cells, by histogram rows.
        int[] heights = new int[COLUMNS];
        int bestArea = 0;
        int bestLeft = 0;
        int bestRight = 0;
        int bestTop = 0;
        int bestBottom = 0;
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLUMNS; c++) {
                heights[c] = bright[r][c] ? heights[c] + 1 : 0;
            }
            for (int left = 0; left < COLUMNS; left++) {
                int minHeight = Integer.MAX_VALUE;
                for (int right = left; right < COLUMNS && heights[right] > 0; right++) {
                    minHeight = Math.min(minHeight, heights[right]);
                    int area = minHeight * (right - left + 1);
                    if (area > bestArea) {
                        bestArea = area;
                        bestLeft = left;
                        bestRight = right + 1;
                        bestTop = r + 1 - minHeight;
                        bestBottom = r + 1;
                    }
                }
            }
        }
        if (bestArea == 0) {
            return null;
        }
        double boxWidth = (double) (bestRight - bestLeft) * width / COLUMNS;
        double boxHeight = (double) (bestBottom - bestTop) * height / ROWS;
        boolean portrait = boxHeight > boxWidth * 1.2;
        boolean tallEnough = bestBottom - bestTop >= ROWS / 6 + 1;
        boolean notWholeScreen = bestRight - bestLeft < COLUMNS / 2;
        if (!portrait || !tallEnough || !notWholeScreen) {
            return null;
        }
        return new BoundingBox((double) bestTop / ROWS, (double) bestBottom / ROWS, (double) bestLeft / COLUMNS, (double) bestRight / COLUMNS);
    }
}
