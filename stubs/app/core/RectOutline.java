// Stand-in for Compose UI's Outline.Rectangle, renamed: an outline that is a plain rectangle.
package app.core;

public final class RectOutline extends OutlineShape {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect bounds() {
        return this.rect;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RectOutline && this.rect.equals(((RectOutline) other).rect));
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode();
    }
}
