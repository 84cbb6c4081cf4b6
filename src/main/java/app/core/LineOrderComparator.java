package app.core;

import java.util.Comparator;

/**
 * Orders text lines for captions in reading order: by the top edge of the box in use (the phone
 * box in phone mode, else the frame box), then by its left edge.
 */
public final class LineOrderComparator implements Comparator {
    public final boolean usePhone;

    public LineOrderComparator(boolean usePhone) {
        this.usePhone = usePhone;
    }

    @Override
    public int compare(Object a, Object b) {
        TextBox boxA = CaptionBuilder.pickLineBox(usePhone, (TextLine) a);
        TextBox boxB = CaptionBuilder.pickLineBox(usePhone, (TextLine) b);
        int byTop = Double.compare(boxA.top, boxB.top);
        return byTop != 0 ? byTop : Double.compare(boxA.left, boxB.left);
    }
}
