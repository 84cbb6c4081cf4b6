/*
 * BaseEntry singleton built from an empty map and 0; readResolve makes deserialization return
 * DEFAULT.
 */
package app.core;

public final class DefaultFontEntry extends BaseEntry {
    public static final DefaultFontEntry DEFAULT = new DefaultFontEntry(SmallImmutableMap.EMPTY, 0);

    private Object readResolve() {
        return DEFAULT;
    }

    public DefaultFontEntry(SmallImmutableMap map, int i) {
        super(map, i);
    }
}
