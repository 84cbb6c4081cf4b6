package app.core;

import java.io.IOException;

/**
 * One Tizen package install over sdb: the signed package is pushed into the TV's tool folder and
 * vd_appinstall run on it. wgt may be replaced (the fallback package) between attempts.
 */
public final class ShellConnection {
    public static final String APP_ID = "TaldeLorT.TaldeLor";
    public final Object connection;
    public final SdbConnection sdb;
    public volatile byte[] wgt;
    public final String toolPath;

    public ShellConnection(SdbConnection sdb, byte[] wgt, String toolPath) {
        this.sdb = sdb;
        this.connection = new ShellSession(sdb);
        this.wgt = wgt;
        this.toolPath = toolPath;
    }

    /** Pushes the current package and installs it; the TV's output (an IOException's text on failure). */
    public String readInstallOutput() {
        String path = toolPath + "/TaldeLor.wgt";
        try {
            sdb.pushFile(path, wgt);
            return ((ShellSession) connection).command("0 vd_appinstall " + APP_ID + " " + path);
        } catch (IOException e) {
            return "fail: " + e.getMessage();
        }
    }
}
