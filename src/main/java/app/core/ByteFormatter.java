package app.core;

import kotlin.jvm.functions.Function1;

/** Formats one byte as two lower-case hex digits (the digest joiners of sha256Hex and the translator's cache key). */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", Integer.valueOf(((Number) value).byteValue() & 0xff));
    }
}
