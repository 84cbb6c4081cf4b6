/*
 * Message class with a bit field and one nested ProtoMessage. The static block registers a single
 * default instance with zbuf.zbD, and zbb answers zbuf's numbered requests.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultMessage extends zbuf implements zbvn {
    private static final ResultMessage DEFAULT_INSTANCE;
    private int bits;
    private ProtoMessage subMessage;

    static {
        ResultMessage resultMessage = new ResultMessage();
        DEFAULT_INSTANCE = resultMessage;
        zbuf.zbD(ResultMessage.class, resultMessage);
    }

    @Override
    public final Object zbb(int mode, Object arg1, Object arg2) {
        // Mode 1 gives 1, mode 3 passes a two-entry array to zbuf.zbA, mode 4 gives a new
        // instance, mode 5 a wrapper and mode 6 the shared default. Mode 2 and any other mode give
        // null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ResultMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The message with no fields set (the default instance). */
    public static ResultMessage empty() {
        return DEFAULT_INSTANCE;
    }

    /** Wire form; a message with no field set serializes to no bytes. */
    public byte[] toByteArray() {
        // A new zero-length array comes back when no bit is set and no sub-message is held.
        if (bits == 0 && subMessage == null) {
            return new byte[0];
        }
        throw new UnsupportedOperationException("serializing a ResultMessage with fields set");
    }
}
