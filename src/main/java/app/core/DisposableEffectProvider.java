/*
 * Acts as a DisposableEffect body for a SettingsStore and a CounterState. When invoked with the
 * effect scope, it registers a preference listener on the store that feeds the counter state. It
 * returns an ObserverDisposable built from the store and the result of that registration.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectProvider implements Function1 {
    public final int kind;
    public final CounterState effectContext;
    public final SettingsStore owner;

    public DisposableEffectProvider(SettingsStore settingsStore, CounterState counterState, int i) {
        this.kind = i;
        this.owner = settingsStore;
        this.effectContext = counterState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SettingsStore settingsStore = this.owner;
        CounterState counterState = this.effectContext;
        NodeScope nodeScope = (NodeScope) obj;
        // Kind 0 pairs listener mode 1 with disposable mode 0. Any other kind pairs listener mode
        // 0 with disposable mode 2.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(nodeScope, "$this$DisposableEffect");
                return new ObserverDisposable(settingsStore, settingsStore.registerPrefListener(new CounterListener(counterState, 1)), 0);
            default:
                Intrinsics.checkNotNullParameter(nodeScope, "$this$DisposableEffect");
                return new ObserverDisposable(settingsStore, settingsStore.registerPrefListener(new CounterListener(counterState, 0)), 2);
        }
    }
}
