// Stand-in for Firebase encoders' ObjectEncoderContext, renamed: where an object encoder writes its fields.
package app.core;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
