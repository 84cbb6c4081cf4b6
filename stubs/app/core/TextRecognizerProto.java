// Stand-in for ML Kit text recognition's generated recognizer-options message (renamed protobuf-lite class),
// an extendable message whose builder (the first commit's TextRecognizerBuilder) sets its orientation, point and
// rect fields. Its builder is not made from here (op 5 gives none).
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerProto extends zbub implements zbvn {
    private static final TextRecognizerProto DEFAULT_INSTANCE = new TextRecognizerProto();
    private int bitField;
    private OrientationProto orientation;
    private zbix point;
    private zbbe rect;

    static {
        zbD(TextRecognizerProto.class, DEFAULT_INSTANCE);
    }

    public static void setOrientation(TextRecognizerProto message, OrientationProto value) {
        message.orientation = value;
        message.bitField |= 1;
    }

    public static void setPoint(TextRecognizerProto message, zbix value) {
        message.point = value;
        message.bitField |= 2;
    }

    public static void setRect(TextRecognizerProto message, zbbe value) {
        message.rect = value;
        message.bitField |= 4;
    }

    @Override
    public final Object zbb(int op, Object a, Object b) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TextRecognizerProto();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
