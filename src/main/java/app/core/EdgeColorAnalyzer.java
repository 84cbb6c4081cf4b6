/*
 * Estimates the text and background colours of a text box in a grayscale frame and describes how
 * the text looks. analyze builds a luminance histogram of the clipped box and splits it into dark
 * and light classes with Otsu's threshold. It takes the smaller class as text, then may swap the
 * roles by checking the median luminance of strips around the box and the box's border pixels. The
 * class sums give gray colours, or RGB averages when a colour callback is given. The result also
 * carries alignment from textAlignment, a density flag, a narrow flag and isMostlyUppercase.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
public abstract class EdgeColorAnalyzer {
    public static final Locale TURKISH_LOCALE;

    static {
        TURKISH_LOCALE = Locale.forLanguageTag("tr");
    }

    /**
     * Returns (max - min) / span over the list, so values 10 and 30 with span 100 give 0.2. Both
     * passes throw NoSuchElementException on an empty list, and the caller must keep span
     * positive.
     */
    public static final double normalizedRange(double span, ArrayList values) {
        Iterator maxIterator = values.iterator();
        if(!maxIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double max = ((Number)maxIterator.next()).doubleValue();
        while(maxIterator.hasNext()) {
            max = Math.max(max, ((Number)maxIterator.next()).doubleValue());
        }
        Iterator minIterator = values.iterator();
        if(!minIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double min = ((Number)minIterator.next()).doubleValue();
        while(minIterator.hasNext()) {
            min = Math.min(min, ((Number)minIterator.next()).doubleValue());
        }
        return (max - min) / span;
    }

    /**
     * Each edge is a Pair of (start, end). The spread of starts, centres and ends, each divided by
     * the overall width, shows which side the lines share. For example, edges (10,90) and (30,70)
     * give span 80, starts spread 20/80 = 0.25, centres both 50 so 0, and ends 0.25, so the result
     * is "center". Fewer than two edges always give "left".
     */
    public static String textAlignment(List edges) {
        if(edges.size() < 2) {
            return "left";
        }
        Iterable iterable = (Iterable)edges;
        Iterator endIterator = iterable.iterator();
        if(!endIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxEnd = ((Number)((Pair)endIterator.next()).getSecond()).doubleValue();
        while(endIterator.hasNext()) {
            maxEnd = Math.max(maxEnd, ((Number)((Pair)endIterator.next()).getSecond()).doubleValue());
        }
        Iterator startIterator = iterable.iterator();
        if(!startIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minStart = ((Number)((Pair)startIterator.next()).getFirst()).doubleValue();
        while(startIterator.hasNext()) {
            minStart = Math.min(minStart, ((Number)((Pair)startIterator.next()).getFirst()).doubleValue());
        }
        // Overall width from the leftmost start to the rightmost end; zero or negative width would
        // make normalizedRange divide by zero or flip signs, so it falls back to "left".
        double span = maxEnd - minStart;
        if(span <= 0.0) {
            return "left";
        }
        ArrayList starts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(Object edge: iterable) {
            starts.add(((Number)((Pair)edge).getFirst()).doubleValue());
        }
        double leftSpread = normalizedRange(span, starts);
        ArrayList centers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(Object edge: iterable) {
            double start = ((Number)((Pair)edge).getFirst()).doubleValue();
            centers.add(Double.valueOf((((Number)((Pair)edge).getSecond()).doubleValue() + start) / 2));
        }
        double centerSpread = normalizedRange(span, centers);
        ArrayList ends = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(Object edge: iterable) {
            ends.add(((Number)((Pair)edge).getSecond()).doubleValue());
        }
        double rightSpread = normalizedRange(span, ends);
        // A spread at or under 0.04 counts as aligned, checked in the order left, center, right,
        // and each side must also be no worse than the next one, so a tie prefers left over center
        // and center over right.
        if(leftSpread <= 0.04 && leftSpread <= centerSpread) {
            return "left";
        }
        if(centerSpread <= 0.04 && centerSpread <= rightSpread) {
            return "center";
        }
        if(rightSpread <= 0.04) {
            return "right";
        }
        // Otherwise the alignment with the smallest spread wins
        Pair[] candidates = new Pair[]{new Pair("left", leftSpread), new Pair("center", centerSpread), new Pair("right", rightSpread)};
        Iterator candidateIterator = ((Iterable)ArraysKt.toList(candidates)).iterator();
        if(!candidateIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object best = candidateIterator.next();
        if(candidateIterator.hasNext()) {
            double bestSpread = ((Number)((Pair)best).getSecond()).doubleValue();
            do {
                Object candidate = candidateIterator.next();
                double spread = ((Number)((Pair)candidate).getSecond()).doubleValue();
                // Strict comparison keeps the earlier candidate on ties, so equal spreads resolve
                // in the order left, center, right.
                if(Double.compare(bestSpread, spread) > 0) {
                    best = candidate;
                    bestSpread = spread;
                }
            } while(candidateIterator.hasNext());
        }
        return (String)((Pair)best).getFirst();
    }

    /**
     * Builds a gray "#RRGGBB" string from one level: the level is truncated to int and passed
     * through coerceInInt with bounds 0 and 0xFF, so 127.9 becomes 127 and gives "#7F7F7F".
     * Locale.ROOT keeps the hex digits ASCII whatever the default locale.
     */
    public static String grayHex(double level) {
        Object[] components = new Object[3];
        int clamped = ExceptionsKt.coerceInInt((int)level, 0, 0xFF);
        components[0] = clamped;
        components[1] = clamped;
        components[2] = clamped;
        return String.format(Locale.ROOT, "#%02X%02X%02X", Arrays.copyOf(components, 3));
    }

    /**
     * Returns null when the clipped box is under 2 pixels in either dimension, when the frame has
     * no data, or when the threshold leaves one class empty. pixelColors, when not null, maps (x,
     * y) to a packed RGB int, and its averages replace the gray colours. edges feeds only the
     * alignment and source only the line-length and uppercase checks.
     */
    public static ColorAnalysis analyze(ImageRaster frame, int rawLeft, int rawTop, int rawRight, int rawBottom, double textSize, String source, List edges, Function2 pixelColors) {
        int frameWidth = frame.width;
        // The box is clamped to the frame first, so every coordinate passed to luminanceAt below
        // lies inside it.
        int left = ExceptionsKt.coerceInInt(rawLeft, 0, frameWidth);
        int right = ExceptionsKt.coerceInInt(rawRight, 0, frameWidth);
        int frameHeight = frame.height;
        int top = ExceptionsKt.coerceInInt(rawTop, 0, frameHeight);
        int bottom = ExceptionsKt.coerceInInt(rawBottom, 0, frameHeight);
        int boxWidth = right - left;
        if(boxWidth >= 2) {
            int boxHeight = bottom - top;
            if(boxHeight >= 2 && frame.hasData()) {
                // luminanceAt is used as a direct index into 256 bins, so it must return 0..255;
                // the bins then hold the box area, for example 40 for a 10x4 box.
                int[] histogram = new int[0x100];
                for(int y = top; y < bottom; ++y) {
                    for(int x = left; x < right; ++x) {
                        ++histogram[frame.luminanceAt(x, y)];
                    }
                }
                int pixelCount = 0;
                for(int level = 0; level < 0x100; ++level) {
                    pixelCount += histogram[level];
                }
                double total = pixelCount;
                int threshold;
                // Otsu's method: the level with the largest between-class variance
                if(total != 0.0) {
                    // Sum of level times count over all bins, used to get the mean of the upper
                    // class as (weightedSum - lowSum) / highWeight without a second pass.
                    double weightedSum = 0.0;
                    for(int level = 0; level < 0x100; ++level) {
                        weightedSum = (double)level * histogram[level] + weightedSum;
                    }
                    // 0x7F is kept when no split has positive variance, as in a box of one single
                    // level.
                    threshold = 0x7F;
                    double lowWeight = 0.0;
                    double lowSum = 0.0;
                    double bestVariance = 0.0;
                    // Level 0xFF is never a candidate, since everything would then fall in the
                    // lower class. Levels before the first non-empty bin are skipped because the
                    // lower mean is undefined there.
                    for(int level = 0; level < 0xFF; ++level) {
                        double count = histogram[level];
                        lowWeight += count;
                        if(lowWeight != 0.0) {
                            double highWeight = total - lowWeight;
                            // Once every pixel is in the lower class no later level can split
                            // anything, so the scan stops.
                            if(highWeight == 0.0) {
                                break;
                            }
                            lowSum = level * count + lowSum;
                            // Between-class variance is weight_low * weight_high * (mean_low -
                            // mean_high)^2; the strict comparison below keeps the lowest level
                            // among equal maxima.
                            double meanDifference = lowSum / lowWeight - (weightedSum - lowSum) / highWeight;
                            double variance = highWeight * lowWeight * meanDifference * meanDifference;
                            if(variance > bestVariance) {
                                threshold = level;
                                bestVariance = variance;
                            }
                        }
                    }
                }
                else {
                    threshold = 0x7F;
                }
                long darkCount = 0L;
                long lightCount = 0L;
                long lightSum = 0L;
                long darkSum = 0L;
                double lightSquares = 0.0;
                double darkSquares = 0.0;
                // Pixels at or below the threshold are dark, the rest light; per-class counts,
                // sums and sums of squares give the means and the background deviation without
                // rescanning pixels.
                for(int level = 0; level < 0x100; ++level) {
                    long count = histogram[level];
                    if(count != 0L) {
                        if(level <= threshold) {
                            darkCount += count;
                            darkSum = level * count + darkSum;
                            double value = level;
                            darkSquares = count * value * value + darkSquares;
                        }
                        else {
                            lightCount += count;
                            lightSum = level * count + lightSum;
                            double value = level;
                            lightSquares = count * value * value + lightSquares;
                        }
                    }
                }
                // With a single class there is no text to separate, so the method falls through to
                // null.
                if(darkCount != 0L && lightCount != 0L) {
                    // The smaller class is taken as text
                    boolean textIsLight = lightCount <= darkCount;
                    // Strip thickness is a quarter of the box height, truncated and at least 1: a
                    // height of 10 gives 2, a height of 3 gives 1.
                    int margin = Math.max(1, (int)(boxHeight * 0.25));
                    ArrayList samples = new ArrayList();
                    // Four strips just outside the box: above, below, left and right, without the
                    // corners. collectSamples drops any strip not fully inside the frame, so a box
                    // touching the frame edge loses that side.
                    collectSamples(frame, samples, left, top - margin, right, top);
                    collectSamples(frame, samples, left, bottom, right, bottom + margin);
                    collectSamples(frame, samples, left - margin, top, left, bottom);
                    collectSamples(frame, samples, right, top, right + margin, bottom);
                    Number background;
                    // Under 16 samples the surroundings are not trusted and only the smaller-class
                    // rule decides. Otherwise the element at size / 2 of the sorted list is the
                    // median, the upper middle one for even sizes.
                    if(samples.size() < 16) {
                        background = null;
                    }
                    else {
                        CollectionsKt.sort(samples);
                        background = (double)((Number)samples.get(samples.size() / 2)).intValue();
                    }
                    if(background != null) {
                        double backgroundLevel = background.doubleValue();
                        // Dark counts as background when its mean is at least as close to the
                        // surrounding median as the light mean is.
                        boolean darkIsBackground = Math.abs((double)darkSum / darkCount - backgroundLevel) <= Math.abs((double)lightSum / lightCount - backgroundLevel);
                        int borderPixels = 0;
                        int matchingPixels = 0;
                        // Only the outer ring of the box is counted, 2w + 2h - 4 pixels, for
                        // example 24 for a 10x4 box. A pixel matches when it falls in the class
                        // that is currently taken as background.
                        for(int y = top; y < bottom; ++y) {
                            for(int x = left; x < right; ++x) {
                                if(x == left || y == top || x == right - 1 || y == bottom - 1) {
                                    ++borderPixels;
                                    if((frame.luminanceAt(x, y) <= threshold) == textIsLight) {
                                        ++matchingPixels;
                                    }
                                }
                            }
                        }
                        double borderRatio = borderPixels == 0 ? 0.0 : ((double)matchingPixels) / borderPixels;
                        // The roles swap only when the median disagrees with the smaller-class
                        // rule and under 70% of the border is in the presumed background class; a
                        // border that is mostly background keeps the first choice.
                        if(darkIsBackground != textIsLight && borderRatio < 0.7) {
                            textIsLight = !textIsLight;
                        }
                    }
                    long textCount = textIsLight ? lightCount : darkCount;
                    long backgroundCount = textIsLight ? darkCount : lightCount;
                    double textTotal = textCount;
                    double textLevel = (textIsLight ? lightSum : darkSum) / textTotal;
                    long backgroundSum = textIsLight ? darkSum : lightSum;
                    double backgroundTotal = backgroundCount;
                    double backgroundMean = backgroundSum / backgroundTotal;
                    // Population standard deviation sqrt(E[x^2] - mean^2); the max with 0 stops
                    // rounding from giving a small negative value to sqrt.
                    double backgroundDeviation = Math.sqrt(Math.max(0.0, (textIsLight ? darkSquares : lightSquares) / backgroundTotal - backgroundMean * backgroundMean));
                    String textColor = grayHex(textLevel);
                    String backgroundColor = grayHex(backgroundMean);
                    // Each pixel is assigned with the same threshold test as the histogram
                    // classes, so textCount and backgroundCount are the right divisors for these
                    // channel sums.
                    if(pixelColors != null) {
                        long[] textRgb = new long[3];
                        long[] backgroundRgb = new long[3];
                        for(int y = top; y < bottom; ++y) {
                            for(int x = left; x < right; ++x) {
                                int color = ((Number)pixelColors.invoke(x, y)).intValue();
                                // Red, green and blue are read from bits 16-23, 8-15 and 0-7 of
                                // the packed colour.
                                long[] target = (frame.luminanceAt(x, y) > threshold) == textIsLight ? textRgb : backgroundRgb;
                                target[0] += (long)(color >> 16 & 0xFF);
                                target[1] += (long)(color >> 8 & 0xFF);
                                target[2] += (long)(color & 0xFF);
                            }
                        }
                        textColor = averageHex(textRgb, textCount);
                        backgroundColor = averageHex(backgroundRgb, backgroundCount);
                    }
                    // Share of box pixels that are text; a share of at least 0.28 marks the box as
                    // dense.
                    double textFraction = textTotal / (textCount + backgroundCount);
                    Integer longestLine = null;
                    // Finds the length of the longest trimmed line of the source text, which stays
                    // null, and then 0, only when split yields no lines.
                    for(Object line: (Iterable)StringUtils.split(source, new char[]{'\n'}, 0, 6)) {
                        Integer lineLength = StringUtils.trim(((String)line)).toString().length();
                        if(longestLine == null || longestLine.compareTo(lineLength) < 0) {
                            longestLine = lineLength;
                        }
                    }
                    int maxLineLength = longestLine != null ? longestLine : 0;
                    // Narrow compares box width per character of the longest line with the text
                    // size: width 90, 20 characters and size 12 give 90/20/12 = 0.375, under 0.45,
                    // so narrow. A zero line length or text size leaves it false.
                    boolean narrow = maxLineLength > 0 && textSize > 0.0 && (double)boxWidth / maxLineLength / textSize < 0.45;
                    boolean dense = textFraction >= 0.28;
                    // The third key field is true when the background deviation is under 12
                    // levels.
                    return new ColorAnalysis(new TextSurfaceKey(backgroundColor, textColor, backgroundDeviation < 12.0), new TextLook(textAlignment(edges), dense, narrow, isMostlyUppercase(source)));
                }
            }
        }
        return null;
    }

    /**
     * Appends the luminance of every pixel in [left, right) x [top, bottom) to samples, but only
     * when the whole rectangle lies in the frame and is non-empty; a rectangle partly outside adds
     * nothing rather than a clipped part.
     */
    public static final void collectSamples(ImageRaster frame, ArrayList samples, int left, int top, int right, int bottom) {
        if(left >= 0 && top >= 0 && right <= frame.width && bottom <= frame.height && right - left >= 1 && bottom - top >= 1) {
            int y = top;
            while(y < bottom) {
                int x = left;
                while(x < right) {
                    samples.add(Integer.valueOf(frame.luminanceAt(x, y)));
                    ++x;
                }
                ++y;
            }
        }
    }

    /**
     * Channel averages use integer division, so sums {255, 10, 0} over 2 pixels give "#7F0500". A
     * count of zero or less gives "#000000" instead of dividing by zero.
     */
    public static String averageHex(long[] sums, long count) {
        return count <= 0L ? "#000000" : String.format(Locale.ROOT, "#%02X%02X%02X", Arrays.copyOf(new Object[]{((int)(sums[0] / count)), ((int)(sums[1] / count)), ((int)(sums[2] / count))}, 3));
    }

    /**
     * Only chars for which Character.isLetter is true count, so digits, spaces and punctuation are
     * ignored.
     */
    public static boolean isMostlyUppercase(String text) {
        boolean result;
        StringBuilder letters = new StringBuilder();
        for(int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if(Character.isLetter(c)) {
                letters.append(c);
            }
        }
        String onlyLetters = letters.toString();
        int upperCount = 0;
        // With fewer than two letters the text is never called uppercase, so a single "A" gives
        // false.
        if(onlyLetters.length() < 2) {
            return false;
        }
        for(int i = 0; i < onlyLetters.length(); ++i) {
            if(Character.isUpperCase(onlyLetters.charAt(i))) {
                ++upperCount;
            }
        }
        // At least 80% of the letters must be uppercase: "ABCDe" has 4 of 5 and passes, "ABCde"
        // has 3 of 5 and fails.
        if(((double)upperCount) >= ((double)onlyLetters.length()) * 0.8) {
            result = true;
            return result;
        }
        result = false;
        return result;
    }
}
