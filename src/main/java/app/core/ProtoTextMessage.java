/*
 * Message type on the library's zbuf base that holds a string, an int, a boolean, a zbaiv and a
 * ProtoDetails, with one shared default instance created and registered when the class loads. zbb
 * answers numbered requests about the type.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoTextMessage extends zbuf implements zbvn {

    private String zbf = "";
    private int zbd;
    private boolean zbg;
    private zbaiv zbe;
    private ProtoDetails zbh;
    private static final ProtoTextMessage DEFAULT_INSTANCE;

    @Override
    public final Object zbb(int action, Object arg, Object arg2) {
        // Request codes 1 to 6 become cases 0 to 5. Code 1 returns byte 1, 3 whatever zbuf.zbA
        // builds from the default, 4 a new instance, 5 a ProtoMessageWrapper around the default
        // and 6 the default; 2 and unknown codes return null.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return zbuf.zbA(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new ProtoTextMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Runs once at class load, so the default exists before any zbb request returns it.
        ProtoTextMessage result = new ProtoTextMessage();
        DEFAULT_INSTANCE = result;
        zbuf.zbD(ProtoTextMessage.class, result);
    }
}
