/*
 * Disposable that unregisters a listener from a settings store; each of the three kind branches
 * makes the same removeListener call with the stored listener.
 */
package app.core;

public final class ObserverDisposable implements Disposable {
    public final int kind;
    public final SettingsStore prefs;
    public final PrefsListener listener;

    public ObserverDisposable(SettingsStore prefs, PrefsListener listener, int i) {
        this.kind = i;
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.prefs.removeListener(this.listener);
                return;
            case 1:
                this.prefs.removeListener(this.listener);
                return;
            default:    this.prefs.removeListener(this.listener);
                return;
        }
    }
}
