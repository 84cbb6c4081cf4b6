/*
 * IOException whose message names the source file, then the destination and a reason when they are
 * given.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public class FileOperationException extends IOException {
    public FileOperationException(File source, File dest, String str) {
        super(buildMessage(source, dest, str));
    }

    /**
     * Source "a.txt", dest "b.txt" and reason "exists" give "a.txt -> b.txt: exists"; with both
     * null the message is just "a.txt". A null source throws.
     */
    private static String buildMessage(File source, File dest, String str) {
        StringBuilder sb = new StringBuilder(source.toString());
        if (dest != null) {
            sb.append(" -> " + dest);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
