package app.core;

/**
 * Where a labelled cue (its speaker label, at most three words) sat in the subtitle area, as fractions of the
 * area: the text tracker compares anchors between frames to tell whether the cues stayed in place.
 */
public final class CueAnchor {
    public final String label;
    public final double x;
    public final double y;

    public CueAnchor(String label, double x, double y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CueAnchor)) {
            return false;
        }
        CueAnchor o = (CueAnchor) other;
        return label.equals(o.label) && Double.compare(x, o.x) == 0 && Double.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return (label.hashCode() * 31 + Double.hashCode(x)) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "CueAnchor(label=" + label + ", x=" + x + ", y=" + y + ")";
    }
}
