// Stand-in for Okio's Source, renamed: a stream of bytes that can be closed.
package app.core;

public interface ByteSource extends java.io.Closeable {
}
