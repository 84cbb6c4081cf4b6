// Stand-in for a renamed growable array base (ArrayBuffer extends it with a capacity constructor).
package app.core;

import java.util.ArrayList;

public class ArrayBufferBase extends ArrayList<Object> {
    public ArrayBufferBase(int initialCapacity) {
        super(initialCapacity);
    }
}
