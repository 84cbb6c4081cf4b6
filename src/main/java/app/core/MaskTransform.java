/*
 * Masks text by replacing it with the bullet character repeated once per char of the input, so
 * none of the original content is kept; two instances are equal, with equal hash codes, when their
 * bullets match.
 */
package app.core;

public final class MaskTransform implements FontFamily {
    public final char bullet;

    public MaskTransform() {
        this.bullet = (char) 8226;
    }

    @Override
    public TransformedText mask(AnnotatedText m) {
        // Output length follows m.text.length(), so a three-char text becomes three bullets.
        return new TransformedText(new AnnotatedText(6, StringUtils.repeat(m.text.length(), String.valueOf(this.bullet)), null), OffsetMappings.DEFAULT);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskTransform)) {
            return false;
        }
        char bullet = ((MaskTransform) other).bullet;
        return this.bullet == bullet;
    }

    public int hashCode() {
        return Character.hashCode(this.bullet);
    }
}
