// Stand-in for Firebase encoders' protobuf encoder context (renamed): writes one field value under its descriptor.
package app.core;

import java.io.IOException;

public interface EncoderSink {
    EncoderSink encodeString(Response field, String value, boolean inline) throws IOException;

    EncoderSink encodeInt(Response field, int value, boolean inline) throws IOException;
}
