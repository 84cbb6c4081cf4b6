/*
 * Implements ContentScope.encode with kind choosing the behaviour. Kind 1 writes a Map.Entry as a
 * KEY field followed by a VALUE field into the encoder context, and every other kind throws
 * EncoderException naming the value's class.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ContentScope {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                EncoderContext context = (EncoderContext) obj2;
                // getCanonicalName returns null for anonymous and local classes, so the message
                // then ends in null.
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                EncoderContext context2 = (EncoderContext) obj2;
                context2.add(MapEntryFields.KEY, entry.getKey());
                context2.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                EncoderContext context3 = (EncoderContext) obj2;
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
