// Stand-in for Kotlin's ByteArray.joinToString(separator = "", transform) under its renamed alias; hands on to the transform.
package app.core;

import kotlin.jvm.functions.Function1;

public final class HexUtil {
    private HexUtil() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append((CharSequence) transform.invoke(b));
        }
        return out.toString();
    }
}
