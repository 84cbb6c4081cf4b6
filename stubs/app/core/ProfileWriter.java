// Stand-in for AndroidX profileinstaller's DeviceProfileWriter, renamed: holds the state of one profile install
// (the profile format the SDK wants, the read profiles, the transcoded bytes, the target file).
package app.core;

import android.content.res.AssetManager;
import android.os.Build;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ProfileWriter {
    public final AssetManager assets;
    public final Executor executor;
    public final InstallReporter reporter;
    public final String apkName;
    public final File targetFile;
    /** The profile version this SDK reads, or null where profiles are not supported. */
    public final byte[] desiredVersion;
    public boolean deviceSupported;
    public DexProfile[] profiles;
    public byte[] transcoded;

    public ProfileWriter(AssetManager assets, Executor executor, InstallReporter reporter, String apkName, File targetFile) {
        this.assets = assets;
        this.executor = executor;
        this.reporter = reporter;
        this.apkName = apkName;
        this.targetFile = targetFile;
        this.desiredVersion = versionFor(Build.VERSION.SDK_INT);
    }

    private static byte[] versionFor(int sdk) {
        if (sdk < 24 || sdk > 34) {
            return null;
        }
        if (sdk >= 31) {
            return new byte[] {'0', '1', '5', 0};
        }
        if (sdk >= 28) {
            return new byte[] {'0', '1', '0', 0};
        }
        if (sdk == 27) {
            return new byte[] {'0', '0', '9', 0};
        }
        if (sdk == 26) {
            return new byte[] {'0', '0', '5', 0};
        }
        return new byte[] {'0', '0', '1', 0};
    }

    /** Reports a result on the executor. */
    public void report(int code, Object data) {
        executor.execute(() -> reporter.report(code, data));
    }

    /** Opens a packaged asset as a file stream (null where the asset is compressed and has no descriptor). */
    public FileInputStream openAsset(AssetManager assets, String name) throws IOException {
        try {
            return assets.openFd(name).createInputStream();
        } catch (IOException e) {
            if (e instanceof java.io.FileNotFoundException) {
                throw e;
            }
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                return null;
            }
            throw e;
        }
    }
}
