// Stand-in for AndroidX's ProfileInstallReceiver: answers the profile-installer broadcasts. On a host without
// ART there is no baseline profile to write, so each action answers RESULT_UNSUPPORTED_ART_VERSION (3).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final String ACTION_SKIP_FILE = "androidx.profileinstaller.action.SKIP_FILE";
    public static final String ACTION_SAVE_PROFILE = "androidx.profileinstaller.action.SAVE_PROFILE";
    public static final String ACTION_BENCHMARK_OPERATION = "androidx.profileinstaller.action.BENCHMARK_OPERATION";
    static final int RESULT_UNSUPPORTED_ART_VERSION = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_INSTALL_PROFILE.equals(action) || ACTION_SKIP_FILE.equals(action)
                || ACTION_SAVE_PROFILE.equals(action) || ACTION_BENCHMARK_OPERATION.equals(action)) {
            setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
        }
    }
}
