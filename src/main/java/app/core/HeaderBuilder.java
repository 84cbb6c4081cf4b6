package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects HTTP request headers in order; build() gives them as a map. */
public final class HeaderBuilder {
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public HeaderBuilder put(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Map build() {
        return new LinkedHashMap<>(headers);
    }
}
