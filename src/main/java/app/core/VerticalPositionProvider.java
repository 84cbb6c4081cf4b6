/*
 * Computes a menu's vertical position from an anchor span. The anchor alignment picks a point
 * within the span, the menu alignment's point within the menu height is subtracted, and a fixed
 * offset is added. Two providers are equal when both alignments and the offset match.
 */
package app.core;

public final class VerticalPositionProvider implements PositionProvider {
    public final Alignments.Vertical anchorAlignment;
    public final Alignments.Vertical menuAlignment;
    public final int offset;

    public VerticalPositionProvider(Alignments.Vertical menuAlignment, Alignments.Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(TimeSpan timeSpan, long j, int i) {
        int length = timeSpan.getLength();
        VerticalAlignment verticalAlignment = this.anchorAlignment;
        int align = verticalAlignment.align(0, length);
        int align2 = -this.menuAlignment.align(0, i);
        // The span start turns the relative point into an absolute one. With span start 100, an
        // anchor point of 20, a menu point of 5 and offset 4, the result is 100 + 20 - 5 + 4 =
        // 119.
        return timeSpan.start + align + align2 + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPositionProvider)) {
            return false;
        }
        VerticalPositionProvider verticalPositionProvider = (VerticalPositionProvider) obj;
        return this.menuAlignment.equals(verticalPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalPositionProvider.anchorAlignment) && this.offset == verticalPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the two alignments' bias values and the offset, passing through
        // MatcherUtils.hashFloat.
        return Integer.hashCode(this.offset) + MatcherUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("Vertical(menuAlignment=");
        m.append(this.menuAlignment);
        m.append(", anchorAlignment=");
        m.append(this.anchorAlignment);
        m.append(", offset=");
        return StringConcat.appendAndBuild(m, this.offset, ')');
    }
}
