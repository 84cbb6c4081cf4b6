package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The subtitle text colour the user picks in the settings (stored by name). */
public enum TextColor {
    WHITE,
    YELLOW;

    /** All choices in declaration order, as the settings screen lists them. */
    public static final List<TextColor> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
