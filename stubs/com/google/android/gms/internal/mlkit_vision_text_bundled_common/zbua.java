// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbua is GeneratedMessageLite.ExtendableBuilder.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbua extends zbtz {
    protected zbua(zbub defaultInstance) {
        super(defaultInstance);
    }
}
