/*
 * A single static map shared process-wide, synchronized per call and kept in insertion order.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncCache {
    public static final Map cache = Collections.synchronizedMap(new LinkedHashMap<>());
}
