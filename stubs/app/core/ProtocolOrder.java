// Stand-in for OkHttp's natural-order comparator of TLS protocol names, renamed.
package app.core;

import java.util.Comparator;

public final class ProtocolOrder {
    public static final Comparator COMPARATOR = Comparator.naturalOrder();

    private ProtocolOrder() {
    }
}
