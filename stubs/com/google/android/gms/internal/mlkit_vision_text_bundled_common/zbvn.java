// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbvn is MessageLiteOrBuilder, the marker every generated message and builder implements.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface zbvn {
}
