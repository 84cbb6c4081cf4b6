// Stand-in for Compose UI's FontWeight, renamed: a font weight from 1 to 1000 (NORMAL 400, BOLD 700).
package app.core;

public final class FontWeights implements Comparable<FontWeights> {
    /** Weights from here up count as bold when a lighter font must be synthesized. */
    public static final FontWeights SYNTHESIS_THRESHOLD = new FontWeights(600);

    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);
    public static final FontWeights MEDIUM = new FontWeights(500);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }

    public int getValue() {
        return weight;
    }

    @Override
    public int compareTo(FontWeights other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeights && ((FontWeights) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
