// Stand-in for Kotlin's ByteArray.joinToString (kotlin.collections.ArraysKt), renamed; joins the
// transformed bytes with no separator (the callers build hex digests).
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
