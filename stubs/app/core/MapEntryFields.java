// Stand-in for Firebase encoders' map-entry field descriptors, renamed: key is proto tag 1, value tag 2.
package app.core;

import java.util.Collections;

public final class MapEntryFields {
    public static final FieldDescriptor KEY =
            new FieldDescriptor("key", Collections.singletonMap(ProtoField.class, new ProtoFieldTag(1)));
    public static final FieldDescriptor VALUE =
            new FieldDescriptor("value", Collections.singletonMap(ProtoField.class, new ProtoFieldTag(2)));

    private MapEntryFields() {
    }
}
