// Stand-in for Guava's ImmutableList.SerializedForm, renamed: an immutable list's elements, read back as a list.
package app.core;

import java.io.Serializable;

public final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] elements;

    public SerializedForm(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return ImmutableList2.ofArray(elements.length, elements);
    }
}
