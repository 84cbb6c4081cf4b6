/*
 * A protobuf-lite message with one int field, zbe (default 1), a boolean field, and a presence
 * bitmask. A single default instance is registered in the static initializer, before newBuilder or
 * zbb can use it.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf implements zbvn {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbf;
    private int zbe = 1;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        // Registering the default instance with zbuf must happen before any builder or parse asks
        // for it.
        zbuf.zbD(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.zbq();
    }

    public static void clearField(ProtoMessage2 protoMessage2) {
        // Sets zbe back to 1 and marks bit 0 of zbd, so the field counts as present with that
        // value.
        protoMessage2.zbe = 1;
        protoMessage2.zbd |= 1;
    }

    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb picks its result by i - 1: 0 gives byte 1, 2 gives the message info, 3 a new
        // message, 4 a builder and 5 the default instance. Any other value, including 1, gives
        // null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldNames.fieldName, ""});
        }
        if (step == 3) {
            return new ProtoMessage2();
        }
        if (step == 4) {
            return new ProtoMessage2Builder(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
