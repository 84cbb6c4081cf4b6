/*
 * A no-argument click action bound to one PhoneSubtitleActivity. caseId 0 flips the activity's
 * requested orientation. Any other caseId closes the activity. Both branches return Unit.
 */
package app.core;

import android.app.Activity;

import com.taldelor.mobile.ui.PhoneSubtitleActivity;

import kotlin.Unit;

public final class ActivityActionRunner implements ClickAction2 {
    public final int caseId;
    public final PhoneSubtitleActivity activity;

    public ActivityActionRunner(PhoneSubtitleActivity phoneSubtitleActivity, int i) {
        this.caseId = i;
        this.activity = phoneSubtitleActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        // Only 0 is special. Values such as 1, 2 or -1 all take the default branch and finish the
        // activity.
        switch (this.caseId) {
            case 0:
                int i = PhoneSubtitleActivity.classInit;
                // Dikey ve yatay sensör yönü arasında geçiş yapar
                activity.setRequestedOrientation(activity.getRequestedOrientation() == 7 ? 6 : 7);
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
