/*
 * Serialization proxy for ArrayBackedMap: writeExternal emits a zero flag byte, the entry count,
 * then each key and value as objects, and readExternal reads that layout back and builds the map.
 */
package app.core;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMapHolder implements java.io.Externalizable {
    public ArrayBackedMap map;
    /**
     * Java serialization calls this after readExternal, so the caller receives the rebuilt map
     * rather than the holder.
     */
    private final Object readResolve() { return map; }

    @Override
    public final void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
        byte lf = input.readByte();
        if (lf != 0)
            throw new java.io.InvalidObjectException(ComposeRestart.concatWithByte(lf,
                    "Unsupported flags value: "));

        int size = input.readInt();
        if (size < 0)
            throw new java.io.InvalidObjectException("Illegal size value: " + size + ".");

        ArrayBackedMap hashMap = new ArrayBackedMap(size);
        // Key and value are read in that order to match writeExternal; a count of 0 builds an
        // empty map.
        for (int i = 0; i < size; i++)
            hashMap.put(input.readObject(), input.readObject());
        map = hashMap.build();
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws java.io.IOException {
        output.writeByte(0);
        output.writeInt(map.size());

        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            output.writeObject(entry.getKey());
            output.writeObject(entry.getValue());
        }
    }
}
