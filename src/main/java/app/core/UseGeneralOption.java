/*
 * Singleton marker option. Every instance equals every other, the hash code is one fixed constant
 * and toString gives "UseGeneral", so it behaves consistently as a key or value in equality-based
 * collections.
 */
package app.core;

public final class UseGeneralOption implements OptionMarker {
    public static final UseGeneralOption INSTANCE = new UseGeneralOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseGeneralOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1289168599;
    }

    @Override
    public final String toString() {
        return "UseGeneral";
    }
}
