/*
 * Declares a readable byte channel that can also read a string in a charset, a single byte, a
 * given count of bytes as a ByteString, or into an ItemList.
 */
package app.core;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public abstract interface BufferedSource extends ByteSource, ReadableByteChannel {
    abstract int read(ItemList itemList) throws EOFException;

    abstract String readString(Charset charset);

    int readByte() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;
}
