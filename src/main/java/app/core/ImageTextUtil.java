/*
 * Static helpers for on-screen text and caption icons. They classify words as button names, action
 * verbs or bare inputs, and spread the words of a string across a box. They also cut an icon's
 * glyph out of a grayscale frame and encode it as a PNG data URI. resolveImages walks each
 * caption's per-line icon lists and calls buildHighlightIcons for each list. That method finds the
 * glyph, then builds the image with Deflater, writePngChunk and writeIntBigEndian. Apart from the
 * word sets, which are fixed when the class loads, the helpers share no state.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;
public abstract class ImageTextUtil {

    /**
     * Stored in lower case; isActionWord lower-cases its input before the lookup.
     */
    public static final Set ACTION_WORDS = UiUtilsKt.setOf(new String[]{"press", "hold", "tap", "push", "use", "mash", "release", "click", "hit", "pressing", "holding", "tapping", "using"});

    public static final Set CONNECTOR_WORDS = UiUtilsKt.setOf(new String[]{"and", "or", "+", "/", "then"});

    /**
     * Stored in upper case, so isButtonName and isBareInput upper-case the token before the
     * lookup. Symbol glyphs have no case and must match exactly.
     */
    public static final Set BUTTON_NAMES = UiUtilsKt.setOf(new String[]{"R1", "R2", "R3", "L1", "L2", "L3", "RB", "LB", "RT", "LT", "LS", "RS", "ZL", "ZR", "\u2715", "\u00d7", "\u2a2f", "\u2716", "\u25cb", "\u25ef", "\u25cf", "\u25a1", "\u25a2", "\u25fb", "\u25a0", "\u25b3", "\u25b2", "\u2a02"});

    public static final Set BYTE_CODES = UiUtilsKt.setOf(new Byte[]{(byte) 23, (byte) 20, (byte) 21, (byte) 22, (byte) 29, (byte) 30, (byte) 24});

    public static final Regex WHITESPACE = new Regex("\\s+");

    /** Writes one PNG chunk: length, type, data and the CRC over type and data. */
    public static void writePngChunk(ByteArrayOutputStream stream, String type, byte[] data) {
        // The length field counts only the data bytes, not the four type bytes or the CRC.
        byte[] lengthBytes = new byte[4];
        writeIntBigEndian(0, data.length, lengthBytes);
        stream.write(lengthBytes, 0, 4);
        byte[] typeBytes = type.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(typeBytes, "getBytes(...)");
        byte[] body = ArraysKt.plus(typeBytes, data);
        stream.write(body, 0, body.length);
        CRC32 crc = new CRC32();
        crc.update(body, 0, body.length);
        byte[] crcBytes = new byte[4];
        // CRC32 yields a 32-bit value in a long; the int cast keeps those 32 bits for the
        // big-endian write.
        writeIntBigEndian(0, (int) crc.getValue(), crcBytes);
        stream.write(crcBytes, 0, 4);
    }

    /** Splits the text at spaces and gives each word an equal share of the box width per character. */
    public static List layoutWords(String text, TextBox box) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(box, "box");
        String trimmed = StringUtils.trim(text).toString();
        // Text that is empty or only whitespace after trimming yields an empty list.
        if (trimmed.length() == 0) {
            return EmptyList.INSTANCE;
        }
        double right = box.right;
        double left = box.left;
        // Every character, including spaces, gets an equal slice of the box width. For "ab cd" in
        // a box from 0 to 10 the step is 2, so "ab" spans 0–4 and "cd" spans 6–10.
        double step = (right - left) / trimmed.length();
        ArrayList list = new ArrayList();
        int length = trimmed.length();
        if (length >= 0) {
            int pos = 0;
            int start = 0;
            while (true) {
                // pos == length acts as a final separator so the last word is emitted. Consecutive
                // spaces leave pos == start and produce no word.
                if (pos >= trimmed.length() || trimmed.charAt(pos) == ' ') {
                    if (pos > start) {
                        String word = trimmed.substring(start, pos);
                        Intrinsics.checkNotNullExpressionValue(word, "substring(...)");
                        double top = box.top;
                        double bottom = box.bottom;
                        TextBox wordBox = new TextBox(start * step + left, top, pos * step + left, bottom);
                        list.add(new PositionedText(word, wordBox));
                    }
                    start = pos + 1;
                }
                // pos runs from 0 through length inclusive; the return happens after that end
                // position is handled.
                if (pos == length) {
                    return list;
                }
                pos++;
            }
        }
        return list;
    }

    public static boolean isButtonName(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int end = text.length() - 1;
        int start = 0;
        // Stage 0 advances start past leading brackets and quotes; stage 1 moves end back past
        // trailing ones. Text made only of such characters ends with start past end, giving an
        // empty token.
        int stage = 0;
        // Strip brackets and quotes from both ends
        while (start <= end) {
            boolean isBracket = StringUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", text.charAt(stage == 0 ? start : end));
            if (stage == 0) {
                if (!isBracket) {
                    stage = 1;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBracket) {
                break;
            }
            end--;
        }
        // For example, "(rb)" becomes "RB", which is a button name.
        String token = text.subSequence(start, end + 1).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(token, "toUpperCase(...)");
        return BUTTON_NAMES.contains(token);
    }

    /**
     * Strips brackets, then trailing punctuation, then brackets again, and accepts the rest if it
     * is a button name or a qualifying single character. For "(A)." the first pass gives "A).",
     * dropping punctuation gives "A)", and the second pass gives "A", which is accepted.
     */
    public static boolean isBareInput(String s) {
        int length = s.length();
        boolean result = true;
        int end = length - 1;
        int start = 0;
        int stage = 0;
        while (start <= end) {
            boolean isBracket = StringUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", s.charAt(stage == 0 ? start : end));
            if (stage == 0) {
                if (!isBracket) {
                    stage = 1;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBracket) {
                break;
            }
            end--;
        }
        String core = s.subSequence(start, end + 1).toString();
        int pos = core.length() - 1;
        CharSequence trimmedEnd;
        l2: {
            if (pos >= 0) {
                while (true) {
                    int nextPos = pos - 1;
                    if (!StringUtils.containsChar(".,;:!?\u2026", core.charAt(pos))) {
                        trimmedEnd = core.subSequence(0, pos + 1);
                        break l2;
                    }
                    if (nextPos < 0) {
                        break;
                    }
                    pos = nextPos;
                }
            }
            // Reached when the core is empty or all punctuation, so the word becomes empty and the
            // method returns false.
            trimmedEnd = "";
        }
        String noPunct = trimmedEnd.toString();
        int end2 = noPunct.length() - 1;
        int start2 = 0;
        int stage2 = 0;
        while (start2 <= end2) {
            boolean isBracket = StringUtils.containsChar("()[]{}<>\u300c\u300d\"'\u201c\u201d\u2018\u2019", noPunct.charAt(stage2 == 0 ? start2 : end2));
            if (stage2 == 0) {
                if (!isBracket) {
                    stage2 = 1;
                    continue;
                }
                start2++;
                continue;
            }
            if (!isBracket) {
                break;
            }
            end2--;
        }
        String word = noPunct.subSequence(start2, end2 + 1).toString();
        String upper = word.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        if (BUTTON_NAMES.contains(upper)) {
            return true;
        }
        // Anything other than a button name must be exactly one character.
        if (word.length() != 1) {
            return false;
        }
        char ch = word.charAt(0);
        // Digits, 'a', 'I', '-', en and em dashes and '&' are rejected. Lower-case letters other
        // than 'o' and 'x' are also rejected. Upper-case letters, 'o', 'x' and other symbols are
        // accepted, so "B" and "x" give true while "b" and "3" give false.
        if (!Character.isDigit(ch) && ch != 'a' && ch != 'I' && ch != '-' && ch != '\u2013' && ch != '\u2014' && ch != '&') {
            return !Character.isUpperCase(ch) && ch != 'o' && ch != 'x' && Character.isLetter(ch)
                    ? false : result;
        }
        return false;
    }

    public static boolean isActionWord(String s) {
        String lower = s.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        return ACTION_WORDS.contains(lower);
    }

    /**
     * Keeps only characters that Character.isLetter accepts, in order; "R-2b" becomes "Rb".
     */
    public static String lettersOnly(String s) {
        try {
            StringBuilder builder = new StringBuilder();
            int length = s.length();
            for (int i = 0; i < length; i++) {
                char charAt = s.charAt(i);
                if (Character.isLetter(charAt)) {
                    builder.append(charAt);
                }
            }
            String letters = builder.toString();
            Intrinsics.checkNotNullExpressionValue(letters, "toString(...)");
            return letters;
        } catch (Throwable undeclared$) {
            // rethrow passes any throwable on unchanged, including checked ones.
            throw rethrow(undeclared$);
        }
    }

    /**
     * For each icon without an image, crops the glyph found inside its box from the frame
     * and attaches it as a grayscale PNG data URI.
     */
    public static ArrayList buildHighlightIcons(List icons, ImageRaster frame) {
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(frame, "frame");
        Iterable iterable = (Iterable) icons;
        // The result has one entry per icon, in the same order. Each entry is either the original
        // icon or a rebuilt copy.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (IconSlot icon : (Iterable<IconSlot>) iterable) {
            // Icons that already carry an image are added unchanged.
            if (icon.image == null) {
                TextBox box = icon.box;
                Intrinsics.checkNotNullParameter(box, "box");
                String image;
                // With an invalid frame the icon is still rebuilt, but with a null image.
                if (!frame.isValid()) {
                    image = null;
                } else {
                    int width = frame.width;
                    double widthD = width;
                    // Box edges are fractions of the frame size. Starts are floored and ends
                    // ceiled so the crop covers the box, then clamped to the frame. Width 100 with
                    // left 0.123 and right 0.456 gives columns 12 to 46, so w is 34.
                    int x0 = RangesKt.coerceIn((int) Math.floor(box.left * widthD), 0, width);
                    int x1 = RangesKt.coerceIn((int) Math.ceil(box.right * widthD), 0, width);
                    int height = frame.height;
                    double heightD = height;
                    int y0 = RangesKt.coerceIn((int) Math.floor(box.top * heightD), 0, height);
                    int y1 = RangesKt.coerceIn((int) Math.ceil(box.bottom * heightD), 0, height);
                    int w = x1 - x0;
                    int h = y1 - y0;
                    // Crops narrower than 4 or shorter than 6 pixels get no image.
                    if (w >= 4 && h >= 6) {
                        // Median of the border pixels is taken as the background value
                        ArrayList points = new ArrayList((w + h) * 2);
                        // Samples the top and bottom rows, then the left and right columns, so the
                        // corners count twice and the list holds 2w + 2h values.
                        int xEnd = x0 + w;
                        for (int px = x0; px < xEnd; px++) {
                            points.add(Integer.valueOf(frame.pixelAt(px, y0)));
                            points.add(Integer.valueOf(frame.pixelAt(px, y0 + h - 1)));
                        }
                        int yEnd = y0 + h;
                        for (int py = y0; py < yEnd; py++) {
                            points.add(Integer.valueOf(frame.pixelAt(x0, py)));
                            points.add(Integer.valueOf(frame.pixelAt(xEnd - 1, py)));
                        }
                        CollectionsKt.sort(points);
                        // After an ascending sort, the element at index size/2 is taken, which is
                        // the upper median for an even count.
                        Object middle = points.get(points.size() / 2);
                        Intrinsics.checkNotNullExpressionValue(middle, "get(...)");
                        int median = ((Number) middle).intValue();
                        int size = w * h;
                        boolean[] mask = new boolean[size];
                        for (int row = 0; row < h; row++) {
                            for (int col = 0; col < w; col++) {
                                // A pixel is foreground when it differs from the median by more
                                // than 30. With a median of 200, a pixel of 160 counts (40 × 3 =
                                // 120 > 90) but 175 does not.
                                mask[row * w + col] = Math.abs(frame.pixelAt(x0 + col, y0 + row) - median) * 3 > 90;
                            }
                        }
                        // Flood fill (8-connected) to collect the bounds of each foreground region
                        boolean[] visited = new boolean[size];
                        ArrayList regions = new ArrayList();
                        // A w·h stack is enough because each pixel is marked visited when pushed,
                        // so it is pushed at most once.
                        int[] stack = new int[size];
                        for (int idx = 0; idx < size; idx++) {
                            if (mask[idx] && !visited[idx]) {
                                visited[idx] = true;
                                stack[0] = idx;
                                int minY = h;
                                int sp = 1;
                                int maxY = 0;
                                int maxX = 0;
                                int count = 0;
                                int minX = w;
                                while (sp > 0) {
                                    sp--;
                                    int cur = stack[sp];
                                    int cx = cur % w;
                                    int cy = cur / w;
                                    count++;
                                    minX = Math.min(minX, cx);
                                    // maxX and maxY are exclusive bounds, one past the last pixel.
                                    maxX = Math.max(maxX, cx + 1);
                                    minY = Math.min(minY, cy);
                                    maxY = Math.max(maxY, cy + 1);
                                    for (int dy = -1; dy < 2; dy++) {
                                        for (int dx = -1; dx < 2; dx++) {
                                            int nx = cx + dx;
                                            int ny = cy + dy;
                                            if (nx >= 0 && ny >= 0 && nx < w && ny < h) {
                                                int ni = ny * w + nx;
                                                if (mask[ni] && !visited[ni]) {
                                                    visited[ni] = true;
                                                    stack[sp] = ni;
                                                    sp++;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Regions with fewer than 4 pixels are discarded.
                                if (count >= 4) {
                                    regions.add(new Region(minX, minY, maxX, maxY));
                                }
                            }
                        }
                        ArrayList filtered = new ArrayList();
                        for (Object item : regions) {
                            Object casted;
                            Object original = casted = item;
                            Region region = (Region) casted;
                            double centerX = (region.left + region.right) / 2.0;
                            double wD = w;
                            // Keeps regions whose horizontal centre lies in the middle 80% of the
                            // crop; for w = 50 the centre must be between 5 and 45.
                            if (centerX >= 0.1 * wD && centerX <= wD * 0.9) {
                                filtered.add(original);
                            }
                        }
                        if (filtered.isEmpty()) {
                            image = null;
                        } else {
                            // Picks the region with the largest bounding-box area; on a tie the
                            // earlier one stays, because the comparison is strict.
                            Iterator it = filtered.iterator();
                            if (!it.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Object best = it.next();
                            if (it.hasNext()) {
                                Region first = (Region) best;
                                int widthA = first.right - first.left;
                                int areaA = (first.bottom - first.top) * widthA;
                                do {
                                    Object casted;
                                    Object original = casted = it.next();
                                    Region other = (Region) casted;
                                    int widthB = other.right - other.left;
                                    int areaB = (other.bottom - other.top) * widthB;
                                    if (areaA < areaB) {
                                        best = original;
                                        areaA = areaB;
                                    }
                                } while (it.hasNext());
                            }
                            Region first = (Region) best;
                            int left = first.left;
                            int right = first.right;
                            // Padding is 15% of the largest region's width and height.
                            double padX = (right - left) * 0.15;
                            int bottom = first.bottom;
                            int top = first.top;
                            double padY = (bottom - top) * 0.15;
                            // Merge regions lying within the padded bounds of the largest one
                            for (Region r : (ArrayList<Region>) regions) {
                                int rl = r.left;
                                if (rl >= left - padX) {
                                    int rr = r.right;
                                    if (rr <= right + padX) {
                                        int rt = r.top;
                                        if (rt >= top - padY) {
                                            int rb = r.bottom;
                                            if (rb <= bottom + padY) {
                                                left = Math.min(left, rl);
                                                right = Math.max(right, rr);
                                                top = Math.min(top, rt);
                                                bottom = Math.max(bottom, rb);
                                            }
                                        }
                                    }
                                }
                            }
                            // The merged glyph must span at least 30% of the crop height and at
                            // least 3 pixels in width.
                            if (!(bottom - top < h * 0.3) && right - left >= 3) {
                                // Converts back to frame coordinates and adds a 2-pixel margin,
                                // clamped to the frame.
                                int x0c = Math.max(0, x0 + left - 2);
                                int x1c = Math.min(width, x0 + right + 2);
                                int y0c = Math.max(0, y0 + top - 2);
                                int y1c = Math.min(height, y0 + bottom + 2);
                                Base64.Encoder encoder = Base64.getEncoder();
                                int pw = x1c - x0c;
                                int ph = y1c - y0c;
                                // Each scanline starts with a zero filter byte
                                int rowLen = pw + 1;
                                byte[] raw = new byte[ph * rowLen];
                                for (int row = 0; row < ph; row++) {
                                    // Rows are read using the frame's stride. Copying into a byte
                                    // array means frame.pixels must hold one byte per pixel.
                                    int off = (y0c + row) * frame.stride + x0c;
                                    System.arraycopy(frame.pixels, off, raw, row * rowLen + 1, pw);
                                }
                                // Uses the highest compression level; end() in finally releases
                                // the deflater even if deflation throws.
                                Deflater deflater = new Deflater(9);
                                byte[] compressed;
                                try {
                                    deflater.setInput(raw);
                                    deflater.finish();
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    byte[] buf = new byte[4096];
                                    while (!deflater.finished()) {
                                        out.write(buf, 0, deflater.deflate(buf));
                                    }
                                    compressed = out.toByteArray();
                                } finally {
                                    deflater.end();
                                }
                                ByteArrayOutputStream png = new ByteArrayOutputStream();
                                // The standard 8-byte PNG file signature.
                                png.write(new byte[]{-119, 80, 78, 71, 13, 10, 26, 10}, 0, 8);
                                // IHDR: width, height, 8-bit grayscale
                                byte[] header = new byte[13];
                                writeIntBigEndian(0, pw, header);
                                writeIntBigEndian(4, ph, header);
                                // Bytes 10–12 (compression, filter and interlace) stay zero.
                                header[8] = 8;
                                header[9] = 0;
                                writePngChunk(png, "IHDR", header);
                                Intrinsics.checkNotNull(compressed);
                                writePngChunk(png, "IDAT", compressed);
                                writePngChunk(png, "IEND", new byte[0]);
                                byte[] pngBytes = png.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(pngBytes, "toByteArray(...)");
                                // The PNG bytes are Base64-encoded behind a data URI prefix.
                                image = StringHelpers.concatStrings("data:image/png;base64,", encoder.encodeToString(pngBytes));
                            } else {
                                image = null;
                            }
                        }
                    } else {
                        image = null;
                    }
                }
                String text = icon.text;
                Intrinsics.checkNotNullParameter(text, "text");
                // Rebuilds the icon with the same box and text and the new image, which may be
                // null.
                icon = new IconSlot(box, text, image);
            }
            result.add(icon);
        }
        return result;
    }

    /**
     * The captions with the images of their icons cut from the raster (the picture of the region the
     * captions' boxes are fractions of); without a raster they stay as they are.
     */
    public static List resolveImages(List captions, ImageRaster raster) {
        if (raster == null) {
            return captions;
        }
        ArrayList resolved = new ArrayList(captions.size());
        for (Object item : captions) {
            CaptionCue cue = (CaptionCue) item;
            // Captions with no icon lists are passed through as they are.
            if (cue.icons == null) {
                resolved.add(cue);
                continue;
            }
            ArrayList icons = new ArrayList(cue.icons.size());
            // cue.icons holds one icon list per line; each list is processed against the same
            // raster.
            for (Object lineIcons : cue.icons) {
                icons.add(buildHighlightIcons((List) lineIcons, raster));
            }
            resolved.add(CaptionCue.copy(cue, null, 0.0, icons, 6));
        }
        return resolved;
    }

    /**
     * Writes the value's four bytes, most significant first, at offset; 266 becomes 0, 0, 1, 10.
     * The array needs room for offset + 3.
     */
    public static void writeIntBigEndian(int offset, int value, byte[] bs) {
        bs[offset] = (byte) (value >>> 24);
        bs[offset + 1] = (byte) (value >>> 16);
        bs[offset + 2] = (byte) (value >>> 8);
        bs[offset + 3] = (byte) value;
    }

    /**
     * The generic cast lets a checked exception escape without a throws clause. The method never
     * returns normally; its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
