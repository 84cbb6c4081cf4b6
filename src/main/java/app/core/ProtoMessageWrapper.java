/*
 * A builder for a zbuf message; it passes the message it starts from to zbtz.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageWrapper extends zbtz implements zbvn {
    public ProtoMessageWrapper(zbuf message) {
        super(message);
    }
}
