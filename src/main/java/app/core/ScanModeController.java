/*
 * A Clock action whose behaviour is fixed by mode. Mode 0 sets the engine to LOCAL and clears both
 * holders. Mode 1 sets them to 800 and 300 and saves both to SharedPreferences. Any other mode
 * sets the engine from misreadWaitMs's current value and stores false in partialWaitMs.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class ScanModeController implements Clock {
    public final int mode;
    public final SettingsStore store;
    public final MutableValue misreadWaitMs;
    public final MutableValue partialWaitMs;

    public ScanModeController(SettingsStore store, MutableValue misreadWaitMs, MutableValue partialWaitMs, int mode) {
        this.mode = mode;
        this.store = store;
        this.misreadWaitMs = misreadWaitMs;
        this.partialWaitMs = partialWaitMs;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.store.setEngineKey(EngineKind.LOCAL, null);
                this.misreadWaitMs.setValue(false);
                this.partialWaitMs.setValue(null);
                break;

            case 1:
                this.misreadWaitMs.setValue(800);
                this.partialWaitMs.setValue(300);
                // The values are read back from the holders, so the saved values are exactly what
                // the holders now contain.
                int misreadValue = ((Number) this.misreadWaitMs.getValue()).intValue();
                SharedPreferences prefs = (SharedPreferences) this.store.prefs;
                // Each edit is committed separately with apply, which writes asynchronously.
                prefs.edit().putInt("misreadWaitMs", misreadValue).apply();
                int partialValue = ((Number) this.partialWaitMs.getValue()).intValue();
                prefs.edit().putInt("partialWaitMs", partialValue).apply();
                break;

            default:
                // In this mode misreadWaitMs must hold an EngineKind; otherwise the cast throws
                // ClassCastException.
                this.store.setEngineKey((EngineKind) this.misreadWaitMs.getValue(), null);
                this.partialWaitMs.setValue(false);

                break;
        }
        return Unit.INSTANCE;
    }
}
