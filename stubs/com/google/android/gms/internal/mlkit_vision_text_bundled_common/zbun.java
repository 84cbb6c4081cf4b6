// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbun is ProtobufList, a repeated field.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.List;

public interface zbun<E> extends List<E> {
}
