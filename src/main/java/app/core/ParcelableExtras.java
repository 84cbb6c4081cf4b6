package app.core;

import android.content.Intent;

/**
 * Typed Parcelable extras (API 33 and up), for the intents the package installer sends back.
 */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    /** The installer's user-confirmation intent (EXTRA_INTENT), or null. */
    public static Object getConfirmationIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
