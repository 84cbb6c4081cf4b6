/*
 * Stateless platform span style with value semantics: every instance equals every other, hashes to
 * the hash of the class name, and prints as PlatformSpanStyle().
 */
package app.core;

public final class PlatformSpanStyle {

    public static final PlatformSpanStyle INSTANCE = new PlatformSpanStyle();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlatformSpanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PlatformSpanStyle.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformSpanStyle()";
    }
}
