/*
 * A mutable holder for a name, a path and a list, compared by value.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ResponseBundle {
    public String name;
    public String path;
    public List items;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseBundle)) {
            return false;
        }
        ResponseBundle responseBundle = (ResponseBundle) obj;
        // Each field may be null, since Objects.equals treats two nulls as equal. Changing a field
        // after the object is stored in a hash set or map key makes it unfindable.
        return Objects.equals(this.name, responseBundle.name) && Objects.equals(this.path, responseBundle.path) && Objects.equals(this.items, responseBundle.items);
    }

    public final int hashCode() {
        return Objects.hash(this.name, this.path, this.items);
    }
}
