// Stand-in for Okio's Sink, renamed: writeTo = write(source, byteCount), getDelegate = timeout().
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public interface FlushableSink extends Closeable, Flushable {
    void writeTo(Buffer2 source, long byteCount);

    void flush();

    void close();

    TimeoutBase getDelegate();
}
