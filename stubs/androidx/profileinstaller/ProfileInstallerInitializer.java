// Stand-in for AndroidX's ProfileInstallerInitializer: the startup hook whose delayed profile write the app
// schedules itself (TaskRunner); it carries no state of its own.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {
    }
}
