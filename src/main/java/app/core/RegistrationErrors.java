package app.core;

import java.util.List;

/** Reads the native bridge's registration error log: which lines mention which markers. */
public final class RegistrationErrors {
    /** Log markers of a local port that could not be bound or reached; the first three count for NO_FREE_PORT. */
    public static final String[] PORT_ERROR_MARKERS = {
        "Address already in use",
        "Failed to bind",
        "bind failed",
        "Cannot assign requested address"
    };

    private RegistrationErrors() {
    }

    /** True when any line contains any of the markers. */
    public static boolean containsAny(List<String> lines, String... markers) {
        for (String line : lines) {
            if (line == null) {
                continue;
            }
            for (String marker : markers) {
                if (marker != null && line.contains(marker)) {
                    return true;
                }
            }
        }
        return false;
    }
}
