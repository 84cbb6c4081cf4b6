package app.core;

/**
 * The phone subtitle lines with speaker colours: a line "Name: words" (the name at most 30 characters)
 * gets its name span coloured by the speaker, the same colour for the same name; without speaker colours
 * (or without a name) the line stays plain.
 */
public final class SpeakerText {
    private static final long[] PALETTE = {0xFFFFD54FL, 0xFF4FC3F7L, 0xFFA5D6A7L, 0xFFF48FB1L, 0xFFCE93D8L, 0xFFFFAB91L};

    private SpeakerText() {
    }

    /** The fitted line as styled text; source is the unfitted line the speaker is read from. */
    public static AnnotatedText styled(String fitted, String source, boolean speakerColors) {
        AnnotatedText plain = new AnnotatedText(fitted);
        if (!speakerColors || fitted == null) {
            return plain;
        }
        int colon = fitted.indexOf(':');
        if (colon <= 0 || colon > 30) {
            return plain;
        }
        String name = fitted.substring(0, colon).trim();
        if (name.isEmpty() || source == null || !source.contains(name)) {
            return plain;
        }
        long color = ColorUtils.fromArgb(PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)]);
        java.util.List spans = new java.util.ArrayList();
        spans.add(new TaggedRange(0, colon + 1, TextStyleSpec.of(color, Float.NaN, null), ""));
        return new AnnotatedText(fitted, spans, java.util.Collections.emptyList());
    }
}
