// Stand-in for AndroidX OnBackPressedCallback, renamed; a back handler that can be switched on and off.
package app.core;

import android.window.BackEvent;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public Function0 enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Function0 callback = enabledChangedCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Unregisters this callback from every dispatcher it was added to. */
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

    /** Runs on back; subclasses override this or onDispose (the name some callbacks use for it). */
    public void handleOnBackPressed() {
        onDispose();
    }

    public void onDispose() {
    }

    public void handleOnBackStarted(BackEvent backEvent) {
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
    }

    public void handleOnBackCancelled() {
    }

    public final void onBackStarted(BackEvent backEvent) {
        handleOnBackStarted(backEvent);
    }

    public final void onBackProgressed(BackEvent backEvent) {
        handleOnBackProgressed(backEvent);
    }

    public final void onBackCancelled() {
        handleOnBackCancelled();
    }
}
