package app.core;

import java.util.Collections;
import java.util.List;

/** The entries shown before anything was downloaded (none). */
public final class EntryDefaults {
    public static final List list = Collections.emptyList();

    private EntryDefaults() {
    }
}
