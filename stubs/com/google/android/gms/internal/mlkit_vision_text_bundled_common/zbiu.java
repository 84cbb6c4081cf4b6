// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbiu is the generated builder of message zbix.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbiu extends zbtz {
    protected zbiu(zbix defaultInstance) {
        super(defaultInstance);
    }
}
