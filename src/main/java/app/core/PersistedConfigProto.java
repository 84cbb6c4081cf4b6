/*
 * A message class with two list fields and two int fields. When the class loads, one shared
 * default instance is created and registered with zbuf. zbb answers requests by operation number:
 * it subtracts one, then returns byte 1, a value from zbuf.zbA, a new instance, a
 * ProtoMessageWrapper around the default, or the default itself, and null for any other number.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class PersistedConfigProto extends zbuf implements zbvn {
    private static final PersistedConfigProto DEFAULT_INSTANCE;
    private zbun entries = zbuf.zby();
    private zbun items = zbuf.zby();
    private int state;
    private int version;

    static {
        // The default instance must exist before zbD registers it, so the order of these two lines
        // matters.
        DEFAULT_INSTANCE = new PersistedConfigProto();
        zbuf.zbD(PersistedConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(final int operation, final Object firstArg, final Object secondArg) {
        // Worked mapping: operation 1 gives op 0 and returns byte 1; operation 4 gives op 3 and
        // returns a fresh instance; operation 6 gives op 5 and returns DEFAULT_INSTANCE; operation
        // 2 gives op 1 and, like any unmatched value, returns null.
        final int op = operation - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            return null;
                        }
                        return PersistedConfigProto.DEFAULT_INSTANCE;
                    }
                    else {
                        return new ProtoMessageWrapper(PersistedConfigProto.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new PersistedConfigProto();
                }
            }
            else {
                // Descriptor array handed to zbA together with the default instance; its element
                // order is kept as written.
                final Object[] array = { "", "", zbix.class, "", "" };
                return zbuf.zbA(PersistedConfigProto.DEFAULT_INSTANCE, "", array);
            }
        }
        else {
            return (byte)1;
        }
    }
}
