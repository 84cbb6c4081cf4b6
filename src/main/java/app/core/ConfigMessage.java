/*
 * Message class with a bit field, a timestamp and a threshold that starts at 0.5. The static block
 * builds one default instance and registers it with zbuf.zbD, and zbb answers zbuf's numbered
 * requests.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigMessage extends zbuf implements zbvn {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bits;
    private long timestamp;
    private float threshold = 0.5f;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        zbuf.zbD(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object zbb(int mode, Object arg1, Object arg2) {
        // Modes are shifted down by one: mode 1 gives 1, mode 3 passes the default instance and a
        // three-entry array to zbuf.zbA, mode 4 gives a new instance, mode 5 a wrapper and mode 6
        // the shared default. Mode 2 and any other mode give null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
