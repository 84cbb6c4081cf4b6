// Stand-in for Firebase encoders' ObjectEncoder, renamed: writes one value's fields into an encoder context.
package app.core;

import java.io.IOException;

public interface ScopeBase {
    void encode(Object value, Object context) throws IOException;
}
