// Stand-in for Kotlin's EmptyList object, renamed; hands on to the JDK's immutable empty list.
package app.core;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
