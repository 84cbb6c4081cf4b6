// Stand-in for Kotlin's array helpers in the outlined forms kotlin-stdlib does not offer to Java
// (copyInto$default, joinToString with a baked-in separator); hands on to the JDK and kotlin.collections.
package app.core;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** array.asList(), as a raw list. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** bytes.joinToString("") { transform(it) }. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** src.copyInto(dest, destOffset, 0, end); mask bit 1 defaults destOffset to 0. */
    public static Object[] copyPrefix(Object[] src, int destOffset, Object[] dest, int end, int mask) {
        if ((mask & 2) != 0) destOffset = 0;
        System.arraycopy(src, 0, dest, destOffset, end);
        return dest;
    }

    /** src.copyInto(dest, destOffset, start, end). */
    public static Object[] copyRange(Object[] src, int destOffset, Object[] dest, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /** src.copyInto(dest, destOffset, start, end) with Kotlin's mask: bit 2 start = 0, bit 3 end = src.length. */
    public static byte[] copyRange(byte[] src, byte[] dest, int destOffset, int start, int end, int mask) {
        if ((mask & 4) != 0) start = 0;
        if ((mask & 8) != 0) end = src.length;
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /** OkHttp's hasIntersection: true when some element of first equals (by comparator) one of second. */
    public static boolean hasIntersection(String[] first, String[] second, java.util.Comparator comparator) {
        if (first.length == 0 || second == null || second.length == 0) {
            return false;
        }
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** src.copyInto(dest, destOffset, start, end) for int arrays, in the (destOffset, src, start, end, dest) order. */
    public static int[] copyRange(int destOffset, int[] src, int start, int end, int[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }
}
