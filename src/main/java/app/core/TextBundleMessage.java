/*
 * Message class that registers a single default instance with zbuf in its static initializer and
 * answers zbuf's requests through zbb. zbb dispatches on methodToInvoke. Value 1 returns the
 * memoized initialization byte, 3 returns what zbuf.zbA builds from the default instance, and 4
 * returns a fresh instance. Value 5 returns a ProtoMessageWrapper around the default and 6 returns
 * the default itself. Any other value stores 0 or 1, depending on whether arg1 is null, and
 * returns null.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBundleMessage extends zbuf implements zbvn {
    private static final TextBundleMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagField;
    private zbbe headerField;
    private zbbk listField;
    private NestedMessage nestedField;
    private byte memoizedIsInitialized = 2;

    static {
        TextBundleMessage defaultMessage = new TextBundleMessage();
        DEFAULT_INSTANCE = defaultMessage;
        zbuf.zbD(TextBundleMessage.class, defaultMessage);
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg1, Object arg2) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return new ProtoMessageWrapper(DEFAULT_INSTANCE);
                    }
                    if (i != 5) {
                        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new TextBundleMessage();
            }
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
