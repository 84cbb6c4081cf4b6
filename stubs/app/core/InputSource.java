// Stand-in for a bindable input source of the renamed runtime: something a mode can be bound to; read, close and
// timeout are okio Source's (a source that says nothing else is empty, closes doing nothing and has no timeout).
package app.core;

import java.io.IOException;

public interface InputSource {
    /** Reads up to byteCount bytes into sink; -1 at the end (okio Source.read). Nothing by default. */
    default long read(Buffer2 sink, long byteCount) {
        return -1L;
    }

    /** okio Source.close. */
    default void close() throws IOException {
    }

    /** okio Source.timeout: Timeout.NONE unless the source has its own. */
    default TimeoutBase timeout() {
        return new TimeoutBase();
    }
}
