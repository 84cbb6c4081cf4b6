// Stand-in for Compose foundation's Arrangement (Horizontal and Vertical): how a row or column shares its main axis
// among its children, with the spacing between them in dp.
package app.core;

public class Arrangement2 extends TextLayoutTranslator implements SpacingValues, app.core.Vertical, VerticalArrangement, Step {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public static final Arrangement2 Start = new Arrangement2(START, 0f);
    public static final Arrangement2 start = Start;
    public static final Arrangement2 top = Start;
    public static final Arrangement2 INSTANCE = Start;
    public static final Arrangement2 instance = Start;
    public static final Arrangement2 Center = new Arrangement2(CENTER, 0f);

    public final int kind;
    /** Spacing between children, in dp. */
    public final float spacing;

    public Arrangement2(int kind, float spacing) {
        super(kind);
        this.kind = kind;
        this.spacing = spacing;
    }

    /** Arrangement.spacedBy(space): children packed at the start, space dp apart. */
    public static Arrangement2 spacedBy(float space) {
        // Children are placed one after another with no limit, so overflowing children run past
        // totalSize; Compose's spacedBy instead caps each position at totalSize minus that child's
        // size, so they stop at the end edge.
        return new Arrangement2(START, space);
    }

    public float getSpacing() {
        return spacing;
    }

    /** Main-axis positions (out) of children with sizes in totalSize pixels; spacing already in pixels. */
    public void arrange(int totalSize, int[] sizes, int spacingPx, int[] out) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        used += Math.max(0, sizes.length - 1) * spacingPx;
        switch (kind) {
            case END:
                place(sizes, out, totalSize - used, spacingPx, 0);
                break;
            case CENTER:
                arrangeCenter(totalSize, sizes, out, false);
                break;
            case SPACE_BETWEEN:
                arrangeSpaceBetween(totalSize, sizes, out, false);
                break;
            case SPACE_AROUND:
                arrangeSpaceAround(totalSize, sizes, out, false);
                break;
            case SPACE_EVENLY:
                arrangeSpaceEvenly(totalSize, sizes, out, false);
                break;
            default:
                place(sizes, out, 0, spacingPx, 0);
        }
    }

    private static void place(int[] sizes, int[] out, float first, float gap, float unused) {
        float pos = first;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    private static void placeReversible(int[] sizes, int[] out, float first, float gap, boolean reverse) {
        float pos = first;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    private static int sum(int[] sizes) {
        int s = 0;
        for (int size : sizes) {
            s += size;
        }
        return s;
    }

    public static void arrangeCenter(int totalSize, int[] sizes, int[] out, boolean reverse) {
        placeReversible(sizes, out, (totalSize - sum(sizes)) / 2f, 0f, reverse);
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] out, boolean reverse) {
        float gap = sizes.length > 1 ? (totalSize - sum(sizes)) / (float) (sizes.length - 1) : 0f;
        placeReversible(sizes, out, 0f, gap, reverse);
    }

    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] out, boolean reverse) {
        float gap = sizes.length > 0 ? (totalSize - sum(sizes)) / (float) sizes.length : 0f;
        placeReversible(sizes, out, gap / 2f, gap, reverse);
    }

    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] out, boolean reverse) {
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        placeReversible(sizes, out, gap, gap, reverse);
    }

    @Override
    public boolean equals(Object o) {
        // Kind and spacing alone decide equality, so spacedBy(0f) equals Start here; in Compose,
        // Arrangement.Start is an object compared by identity and is never equal to a spacedBy
        // arrangement.
        return o instanceof Arrangement2 && ((Arrangement2) o).kind == kind && ((Arrangement2) o).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(spacing);
    }

    /** Arrangement.Vertical's spacing, in dp. */
    @Override
    public float a() {
        return spacing;
    }

    /** Arrangement.Vertical.arrange(density, totalSize, sizes, out). */
    @Override
    public void n(int totalSize, MeasureScope density, int[] sizes, int[] outPositions) {
        arrange(totalSize, sizes, Math.round(spacing * (density.toPx(1000) / 1000f)), outPositions);
    }

    /** Arrangement.Horizontal.arrange(density, totalSize, sizes, layoutDirection, out); right to left mirrors it. */
    @Override
    public void process(Callback2 density, int total, int[] sizes, LayoutDirection direction, int[] positions) {
        // A null density makes the spacing count as pixels, which Compose's arrange cannot do
        // because its Density receiver is non-null.
        arrange(total, sizes, density != null ? density.roundToPx(spacing) : Math.round(spacing), positions);
        if (direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = total - positions[i] - sizes[i];
            }
        }
    }
}
