// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbbb is the generated builder of message zbbe.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbbb extends zbtz {
    protected zbbb(zbbe defaultInstance) {
        super(defaultInstance);
    }
}
