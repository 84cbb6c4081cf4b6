// Stand-in for one of ML Kit text recognition's generated protobuf-lite messages (renamed); the first commit uses it
// only as a field type or in a message's field list.
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public abstract class ProtoFieldRef extends zbuf {
}
