// Stand-in for Firebase encoders' ValueEncoderContext interface (renamed): takes the one value a field encodes to.
package app.core;

import java.io.IOException;

public interface SingleValueContext {
    SingleValueContext add(String value) throws IOException;

    SingleValueContext add(boolean value) throws IOException;
}
