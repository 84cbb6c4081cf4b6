/*
 * Encodes a TextBundle as two fields for a field-by-field encoder: its text as "logSource" with
 * proto tag 1 and its items as "logEventDropped" with tag 2. Both field descriptors are built once
 * when the class loads, each carrying an immutable map from the ProtoField class to its tag, and a
 * single shared instance is exposed. encode casts its arguments, so any other value or context
 * type throws ClassCastException.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ContentScope {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceField;
    public static final FieldDescriptor logEventDroppedField;

    static {
        ProtoFieldTag logSourceTag = new ProtoFieldTag(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(ProtoField.class, logSourceTag);
        logSourceField = new FieldDescriptor("logSource", StringUtils2.immutableCopy(logSourceProperties));
        ProtoFieldTag logEventDroppedTag = new ProtoFieldTag(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(ProtoField.class, logEventDroppedTag);
        logEventDroppedField = new FieldDescriptor("logEventDropped", StringUtils2.immutableCopy(logEventDroppedProperties));
    }

    @Override  // app.core.ContentScope
    public final void encode(Object value, Object context) throws IOException {
        TextBundle textBundle = (TextBundle)value;
        EncoderContext eventWriter = (EncoderContext)context;
        String text = textBundle.text;
        eventWriter.add(logSourceField, text);
        eventWriter.add(logEventDroppedField, textBundle.items);
    }
}
