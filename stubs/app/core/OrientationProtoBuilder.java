// Stand-in for the generated builder of ML Kit text recognition's OrientationProto (renamed protobuf-lite class).
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OrientationProtoBuilder extends zbtz implements zbvn {
    public OrientationProtoBuilder() {
        super(OrientationProto.defaultInstance());
    }
}
