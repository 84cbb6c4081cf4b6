// Stand-in for AndroidX profileinstaller's delayed write step (ProfileInstallerInitializer's posted runnable), renamed:
// there are no ART profiles to write on this host, so it moves to a background thread and reports the install finished.
package app.core;

import android.content.Context;

public final class ProfileTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            Thread thread = new Thread(new ProfileTask(this.context, 1), "ProfileInstaller");
            thread.setDaemon(true);
            thread.start();
        } else {
            InstallFinisher.complete(this.context, false);
        }
    }
}
