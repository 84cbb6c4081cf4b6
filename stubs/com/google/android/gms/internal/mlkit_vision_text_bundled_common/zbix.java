// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbix is one of the library's generated messages; the first commit uses it only as a field type.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbix extends zbuf {
}
