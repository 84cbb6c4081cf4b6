// Stand-in for the log-message lambdas of JSch's two Compression classes (com.jcraft.jsch.juz / .jzlib), which the
// real jar keeps private: the debug line naming the zlib in use and the warning for a failed uncompress.
package app.core;

import java.util.zip.DataFormatException;

public final class CompressionLogs {
    private CompressionLogs() {
    }

    /** lambda$init$0 of both Compression classes: "zlib using " + the class's canonical name. */
    public static String usingMessage(Object compression) {
        return "zlib using " + compression.getClass().getCanonicalName();
    }

    /** juz Compression's lambda$uncompress$1. */
    public static String uncompressFailure(DataFormatException e) {
        return "an exception during uncompress\n" + e.toString();
    }
}
