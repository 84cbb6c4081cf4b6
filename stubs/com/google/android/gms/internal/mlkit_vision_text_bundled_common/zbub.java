// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbub is GeneratedMessageLite.ExtendableMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbub extends zbuf {
}
