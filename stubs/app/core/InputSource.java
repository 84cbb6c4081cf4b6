// Stand-in for a bindable input source of the renamed runtime: something a mode can be bound to.
package app.core;

public interface InputSource {
    /** Reads up to byteCount bytes into sink; -1 at the end (okio Source.read). Nothing by default. */
    default long read(Buffer2 sink, long byteCount) {
        return -1L;
    }
}
