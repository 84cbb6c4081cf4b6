// Stand-in for Crashlytics NDK's crash-files manager (NdkCrashFilesManager over its FileStore), renamed: where native
// crash files of a session would be. This host has no native crash handler, so no session has any.
package app.core;

import java.io.File;

public final class NdkFileProvider {
    /** The native-crash directory of a session, or null when it has none. */
    public File getSessionFileDirectory(String sessionId) {
        return null;
    }

    /** Whether a session left native crash files. */
    public boolean hasCrashFiles(String sessionId) {
        return false;
    }
}
