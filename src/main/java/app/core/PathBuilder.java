/*
 * One mutable list serves several roles, depending on which constructor and methods are used: path
 * ops appended one per command, name and value strings stored as consecutive pairs, brightness
 * grids sampled from frame regions, offset segments from a float series, and a short history of
 * text-block samples. Nothing checks the kind of an entry. Each reader casts, so build needs only
 * strings, get only OffsetSegment entries, isUniform only TileSample entries and removeField only
 * string pairs.
 */
package app.core;

import java.io.IOException;

import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
public final class PathBuilder implements KeyValueWriter, HeaderWriter {
    public final ArrayList segments;

    public PathBuilder(int mode) {
        // Mode only picks the initial capacity: 3 gives 32, 4 and 5 give the default, and any
        // other mode gives 20. The list starts empty in every case.
        if (mode != 3) {
            if (mode == 4) {
                this.segments = new ArrayList();
                return;
            } else if (mode != 5) {
                this.segments = new ArrayList(20);
                return;
            } else {
                this.segments = new ArrayList();
                return;
            }
        }
        this.segments = new ArrayList(32);
    }

    public PathBuilder(FrameRequest frameRequest, BoundingBox boundingBox, LineGroup lineGroup) {
        TextBox frame = boundingBox.getBox();
        final ArrayList lines = lineGroup.lines;
        ArrayList boxes = new ArrayList();
        for (Object obj : lines) {
            TextBox box = ((TextLine) obj).box;
            if (box != null) {
                boxes.add(box);
            }
        }
        // When no line has a box, the single box from 0,0 to 1,1 is sampled.
        Iterable iterable = (Iterable) (!boxes.isEmpty() ? boxes : CollectionsKt.listOf(new TextBox(0.0d, 0.0d, 1.0d, 1.0d)));
        ArrayList samples = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                TextBox textBox = (TextBox) element;
                // Each box is mapped into the frame's box before its crop region is computed. A
                // null region drops that box, so the samples can be fewer than the boxes, or none.
                TileInfo info = ComposeHelpers.computeCropRegion(frameRequest, textBox.mapTo(frame));
                TileSample tileSample;
                if (info == null) {
                    tileSample = null;
                } else {
                    // Grid of at most 128 columns by 12 rows of brightness samples
                    int columns = UiHelpers.coerceInInt((int) Math.ceil(info.width), 1, 128);
                    // Because of the ceiling and the floor of 1, a fractional region still gets a
                    // cell: height 5.4 gives 6 rows, height 0.3 gives 1 row, and width 300.2 is
                    // capped at 128 columns.
                    int rows = UiHelpers.coerceInInt((int) Math.ceil(info.height), 1, 12);
                    int[] values = new int[rows * columns];
                    for (int row = 0; row < rows; row++) {
                        for (int col = 0; col < columns; col++) {
                            // Values are stored row-major, in the layout that isUniform reads
                            // back.
                            values[row * columns + col] = sampleAverage(frameRequest, info, col, row, columns, rows);
                        }
                    }
                    tileSample = new TileSample(textBox, columns, rows, values);
                }
                if (tileSample != null) {
                    samples.add(tileSample);
                }
            } else {
                this.segments = samples;
                return;
            }
        }
    }

    public PathBuilder(float x, float y, FloatSeries floatArraySeries) {
        // Builds one OffsetSegment per index from 0 up to the series size, each pairing the shared
        // x and y with that index's value.
        Iterable range = UiHelpers.untilRange(0, floatArraySeries.size());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        IntIterator progressionIter = (IntIterator) it;
        while (progressionIter.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            OffsetSegment offsetSegment = new OffsetSegment(x, y, floatArraySeries.getValue(index));
            arrayList.add(offsetSegment);
        }
        this.segments = arrayList;
    }

    public PathBuilder(ArrayList segments) {
        this.segments = segments;
    }

    /**
     * Maps a cell index to the pixel at its center, (index + 0.5) * width / count + left, then
     * truncates and clamps it into the region's pixel span. Width 100, count 4, left 10 and index
     * 1 give 47.5, which becomes column 47.
     */
    public static int columnIndex(TileInfo info, int index, int count) {
        double mod = info.width;
        double scaled = (index + 0.5d) * mod;
        double plusOffset = (scaled / count) + info.left;
        int column = (int) plusOffset;
        return UiHelpers.coerceInInt(column, info.pixelLeft, (info.pixelLeft + info.pixelWidth) - 1);
    }

    /**
     * Row counterpart of columnIndex, using height and top and clamping to pixelTop through
     * pixelTop + pixelHeight - 1.
     */
    public static int rowIndex(TileInfo info, int index, int count) {
        double mod = info.height;
        double scaled = (index + 0.5d) * mod;
        double plusOffset = (scaled / count) + info.top;
        int row = (int) plusOffset;
        return UiHelpers.coerceInInt(row, info.pixelTop, (info.pixelTop + info.pixelHeight) - 1);
    }

    /**
     * Reads the single pixel at the cell center and weighs green twice, (r + 2g + b) / 4, ignoring
     * alpha. So r 200, g 100, b 40 gives 110, and the result always lies within 0..255.
     */
    public static int sampleAverage(FrameRequest img, TileInfo mapping, int col, int row, int columns, int rows) {
        int center = img.getPixel(columnIndex(mapping, col, columns), rowIndex(mapping, row, rows));
        int r = (center >> 16) & 255;
        int g = (center >> 8) & 255;
        int b = center & 255;
        return ((g * 2) + b + r) / 4;
    }

    @Override // app.core.KeyValueWriter
    public final void addEncodedField(String name, String value) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(value, "value");
        String encodedValue = URLEncoder.encode(value, "UTF-8");
        Object[] arguments = {name, encodedValue};
        String format = String.format(Locale.US, "", Arrays.copyOf(arguments, arguments.length));
        this.segments.add(format);
    }

    /** The KeyValueWriter pair sink: the pair is added URL-encoded. */
    @Override
    public final void write(String name, String value) throws IOException {
        addEncodedField(name, value);
    }

    /**
     * Runs ColorConverter's name and value checks before storing anything; addTrimmedField skips
     * those checks.
     */
    public final void addField(String name, String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "value");
        ColorConverter.checkName(name);
        ColorConverter.checkValue(rawValue, name);
        addTrimmedField(name, rawValue);
    }

    /**
     * Appends the name and the trimmed value as two consecutive entries, so "  gzip " is stored as
     * "gzip". removeField relies on this pairing.
     */
    public final void addTrimmedField(String name, String rawValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rawValue, "value");
        this.segments.add(name);
        this.segments.add(StringsKt.trim(rawValue).toString());
    }

    public final void addQuad(float x1, float y1, float x2, float y2) {
        this.segments.add(new ArcOp(x1, y1, x2, y2));
    }

    public final PathData build() {
        // Every entry must be a String; any op or sample in the list makes toArray throw
        // ArrayStoreException.
        String[] value = (String[]) this.segments.toArray(new String[0]);
        return new PathData(value);
    }

    public final boolean isUniform(FrameRequest frame, BoundingBox bounds) {
        ArrayList arrayList = this.segments;
        // An empty list returns true, as does any sample whose region can no longer be computed
        // against the new frame and bounds.
        if (arrayList.isEmpty()) {
            return true;
        }
        TextBox box = bounds.getBox();
        for (TileSample sample : (ArrayList<TileSample>) arrayList) {
            TileInfo info = ComposeHelpers.computeCropRegion(frame, sample.box.mapTo(box));
            if (info == null) {
                return true;
            }
            // Holds the one changed pixel position tolerated per sample. It resets for each
            // sample, so samples with one changed position each still lead to false.
            Long cell = null;
            int chosenRows = sample.rows;
            for (int row = 0; row < chosenRows; row++) {
                int chosenCols = sample.columns;
                for (int col = 0; col < chosenCols; col++) {
                    // Uses the stored grid size, so the indices line up with the stored values.
                    int avg = sampleAverage(frame, info, col, row, sample.columns, sample.rows);
                    int refAvg = sample.values[row * chosenCols + col];
                    int diff = Math.abs(avg - refAvg);
                    // A cell counts as changed only when brightness moves by more than 16: 100 to
                    // 120 counts, 100 to 116 does not.
                    if (diff > 16) {
                        int y = rowIndex(info, row, chosenRows);
                        int x = columnIndex(info, col, chosenCols);
                        // Packs the pixel as y * 1000000 + x, which stays distinct while x is
                        // below 1000000. A second distinct changed pixel within one sample returns
                        // true.
                        long index = ((long) y * 1000000) + x;
                        if (cell == null || cell.longValue() == index) {
                            cell = Long.valueOf(index);
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // Compose's PathBuilder commands under the short names the icon builders call them by.
    /** moveTo(x, y) */
    public final void n(float x, float y) {
        // Each short name forwards to one add method that appends exactly one op; here addRelMove
        // appends a MoveToSegment.
        addRelMove(x, y);
    }

    /** lineTo(x, y) */
    public final void l(float x, float y) {
        addLine(x, y);
    }

    /** lineToRelative(dx, dy) */
    public final void m(float dx, float dy) {
        addMove(dx, dy);
    }

    /** curveTo */
    public final void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCubic(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public final void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        addRelCubic(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo(x) */
    public final void j(float x) {
        addHorizontal(x);
    }

    /** horizontalLineToRelative(dx) */
    public final void k(float dx) {
        addRelHorizontal(dx);
    }

    /** verticalLineToRelative(dy) */
    public final void w(float dy) {
        addVertical(dy);
    }

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    public final void r(float x1, float y1, float x2, float y2) {
        addRect(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public final void s(float dx1, float dy1, float dx2, float dy2) {
        addRoundRect(dx1, dy1, dx2, dy2);
    }

    /** close() */
    public final void g() {
        addClose();
    }

    public final void addClose() {
        // The same CloseOp.INSTANCE is appended for every close.
        this.segments.add(CloseOp.INSTANCE);
    }

    @Override // app.core.HeaderWriter
    public final FloatSpec get(int index) {
        // Only valid for lists from the float-series constructor; any other kind of entry throws
        // ClassCastException.
        return (OffsetSegment) this.segments.get(index);
    }

    public final void addCubic(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.segments.add(new CubicOp(x1, y1, x2, y2, x3, y3));
    }

    public final void addRelCubic(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.segments.add(new RelCubicOp(x1, y1, x2, y2, x3, y3));
    }

    public final void addHorizontal(float x) {
        this.segments.add(new HorizontalOp(x));
    }

    public final void addRelHorizontal(float dx) {
        this.segments.add(new RelativeHorizontalTo(dx));
    }

    public final void addLine(float x, float y) {
        this.segments.add(new LineTo(x, y));
    }

    public final void addMove(float dx, float dy) {
        this.segments.add(new RelativeLineTo(dx, dy));
    }

    public final void addRelMove(float x, float y) {
        this.segments.add(new MoveToSegment(x, y));
    }

    public final void addBlock(LineGroup block, TextBox frame) {
        Intrinsics.checkNotNullParameter(block, "block");
        ArrayList arrayList = block.lines;
        // Nothing is added for a block with no lines or no bounds, or whose bounds, once mapped
        // into the frame, fail WidgetHelpers.isNearCenter.
        TextLine first = (TextLine) CollectionsKt.firstOrNull(arrayList);
        if (first == null) {
            return;
        }
        TextBox bounds = block.getBounds();
        if (bounds == null) {
            return;
        }
        TextBox mapped = bounds.mapTo(frame);
        if (!WidgetHelpers.isNearCenter(mapped)) {
            return;
        }
        Regex regex = SpeakerLineParser.speakerPattern;
        // A first line that SpeakerLineParser.parse accepts skips the word-count test. Otherwise a
        // block of fewer than four words is kept only if some line passes
        // WidgetHelpers.hasPunctuationBreak.
        boolean speaker = SpeakerLineParser.parse(first.text) != null;
        if (!speaker && WidgetHelpers.countWords(block.getText()) < 4) {
            if (arrayList.isEmpty()) {
                return;
            }
            boolean hasBreak = false;
            for (Object obj : arrayList) {
                if (WidgetHelpers.hasPunctuationBreak(((TextLine) obj).text)) {
                    hasBreak = true;
                    break;
                }
            }
            if (!hasBreak) {
                return;
            }
        }
        // Any non-null result from WidgetHelpers.classifyBlock rejects the block.
        if (WidgetHelpers.classifyBlock(block, frame, null) != null) {
            return;
        }
        // Gives the average line height of the mapped box: top 0.4, bottom 0.6 and two lines give
        // 0.1. The block has at least one line here, so there is no division by zero.
        double height = (mapped.bottom - mapped.top) / arrayList.size();
        ArrayList arrayList2 = this.segments;
        final TextBox box = mapped;
        // Entries matched by a ProximityFilter built from the new box and line height are removed
        // before the new Sample goes at the end.
        CollectionsKt.removeAll(arrayList2, new ProximityFilter(box, height));
        Sample it = new Sample(mapped.top, mapped.bottom, height);
        arrayList2.add(it);
        // Keep only the six most recent samples
        while (arrayList2.size() > 6) {
            arrayList2.remove(0);
        }
    }

    public final void addRect(float l, float t, float r, float b) {
        this.segments.add(new QuadOp(l, t, r, b));
    }

    public final void addRoundRect(float x1, float y1, float x2, float y2) {
        this.segments.add(new RelQuadOp(x1, y1, x2, y2));
    }

    public final void removeField(String name) {
        ArrayList arrayList = this.segments;
        int index = 0;
        // Walks even indices as the starts of pairs and compares names ignoring case. A match
        // removes the name and its value, and the -2 then +2 leaves index in place to check the
        // pair that shifted down. [A, 1, b, 2, a, 3] minus "a" leaves [b, 2]. The list must hold
        // whole string pairs, or the casts or the second remove throw.
        while (index < arrayList.size()) {
            boolean matched = name.equalsIgnoreCase((String) arrayList.get(index));
            if (matched) {
                arrayList.remove(index);
                arrayList.remove(index);
                index += -2;
            }
            index += 2;
        }
    }

    public final void addAngle(float degrees) {
        this.segments.add(new AngleOp(degrees));
    }

    public final void addVertical(float y) {
        this.segments.add(new VerticalOp(y));
    }

    // Compose's PathBuilder commands under their own names.
    public final void moveTo(float x, float y) {
        // The long names forward to the short ones, which call the add methods, so both spellings
        // append the same op; moveTo ends in a MoveToSegment.
        n(x, y);
    }

    public final void lineTo(float x, float y) {
        l(x, y);
    }

    public final void horizontalLineToRelative(float dx) {
        k(dx);
    }

    public final void verticalLineToRelative(float dy) {
        w(dy);
    }

    public final void close() {
        g();
    }

    // More of Compose PathBuilder's own command names.
    public final void lineToRelative(float dx, float dy) {
        m(dx, dy);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        h(x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        i(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        r(x1, y1, x2, y2);
    }
}
