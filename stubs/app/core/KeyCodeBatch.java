// Stand-in for Compose UI's Key constants initialiser (five key codes packed per call), renamed.
package app.core;

public final class KeyCodeBatch {
    private KeyCodeBatch() {
    }

    /** Packs five Android key codes the way Key(nativeKeyCode) does: the code in the high 32 bits. */
    public static long[] packAll(int a, int b, int c, int d, int e) {
        return new long[]{pack(a), pack(b), pack(c), pack(d), pack(e)};
    }

    private static long pack(int code) {
        return (long) code << 32;
    }
}
