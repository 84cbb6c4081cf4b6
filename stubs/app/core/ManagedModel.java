// Stand-in for AndroidX lifecycle's SavedStateHandlesVM, renamed: the view model that keeps saved-state handles by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ManagedModel extends ModelBase {
    /** Saved-state handles by key. */
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
