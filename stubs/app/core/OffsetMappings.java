// Stand-in for Compose text's OffsetMapping.Identity, renamed: offsets are the same in both texts.
package app.core;

public final class OffsetMappings {
    public static final OffsetTranslator DEFAULT = new OffsetTranslator() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    private OffsetMappings() {
    }
}
