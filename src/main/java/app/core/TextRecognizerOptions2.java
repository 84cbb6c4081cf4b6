/*
 * Message class whose single shared default instance is registered with zbuf when the class loads.
 * zbb answers numbered requests: op 1 returns the byte 1, op 3 returns zbuf.zbA applied to the
 * default instance and an object array, op 4 returns a new empty instance, op 5 returns a
 * ProtoMessageWrapper around the default, op 6 returns the default itself, and any other op
 * returns null.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions2 extends zbuf implements zbvn {
    private static final TextRecognizerOptions2 DEFAULT_INSTANCE = new TextRecognizerOptions2();
    private int bitField;
    private int version;
    private zbdg fieldList;
    private OptionsMessage nestedOptions;

    static {
        zbuf.zbD(TextRecognizerOptions2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int op, Object a, Object b) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ValueVerifier.DEFAULT, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognizerOptions2();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
