// Stand-in for one of ML Kit text recognition's generated protobuf-lite messages (renamed); used as a field value.
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OrientationProto extends zbuf implements zbvn {
    private static final OrientationProto DEFAULT_INSTANCE = new OrientationProto();

    static {
        zbuf.zbD(OrientationProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int op, Object a, Object b) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OrientationProto();
            case 4:
                return new OrientationProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            // Other requests, such as the field info or the parser, give null here, where
            // generated protobuf-lite code returns them.
            default:
                return null;
        }
    }

    static OrientationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
