/*
 * A protobuf message type with three int fields, built on the zbuf runtime base class. One shared
 * default instance is created and registered with zbuf.zbD when the class loads. zbb answers the
 * runtime's numbered requests for this type.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelProto extends zbuf implements zbvn {
    private static final TextModelProto DEFAULT_INSTANCE;

    // Field names are read reflectively by the protobuf runtime.
    private int zbd;
    private int zbe;
    private int zbf;

    static {
        TextModelProto defaultInstance = new TextModelProto();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(TextModelProto.class, defaultInstance);
    }

    public TextModelProto() {
        // A new message starts with zbe at 1 and zbf at 5, while zbd stays 0.
        this.zbe = 1;
        this.zbf = 5;
    }

    @Override
    public final Object zbb(int what, Object value1, Object value2) {
        // what is shifted down by one. So what 1 returns the byte 1, 3 builds the field
        // description from info, 4 a new message, 5 a ProtoMessageWrapper around the default, and
        // 6 the default itself. A value of 2, or anything else, gives null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] info = new Object[]{"", "", ProtoFields.NAME, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", info);
            case 3:
                return new TextModelProto();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
