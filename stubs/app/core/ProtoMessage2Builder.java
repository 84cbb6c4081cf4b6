// Stand-in for the generated builder of ML Kit text recognition's ProtoMessage2 (renamed protobuf-lite class).
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2Builder extends zbtz implements zbvn {
    public ProtoMessage2Builder(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
