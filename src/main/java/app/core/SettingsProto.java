/*
 * Settings message with one boolean and an int bit field; its single default instance is created
 * at class load and passed with the class to zbuf.zbD.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsProto extends zbuf implements zbvn {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: 1 gives byte 1, 3 the zbuf.zbA result for the
        // default instance, 4 a new instance, 5 a wrapper around the default, 6 the default
        // itself, anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        zbuf.zbD(SettingsProto.class, settingsProto);
    }
}
