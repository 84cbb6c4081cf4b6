// Stand-in for Compose UI's AutofillTree, renamed: the autofill nodes of a composition by id.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutofillListener {
    public final Map<Integer, Object> children = new LinkedHashMap<>();

    public void plusAssign(int id, Object node) {
        children.put(id, node);
    }
}
