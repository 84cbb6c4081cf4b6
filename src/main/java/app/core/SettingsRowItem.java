package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tile content of the devices page (kind 1): picture-in-picture while a session runs in the background (the first
 * commit's "background pip" row, SettingsItemContent 16, saved as "backgroundPip"), and the notifications: a lost
 * connection ("notify.disconnect") and new packs ("notify.packs").
 */
public final class SettingsRowItem implements Function3 {
    public final SettingsStore store;
    public final MutableValue state;
    public final int kind;

    public SettingsRowItem(SettingsStore store, MutableValue state, int kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    private static MutableValue remembered(UiComposer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == DispatcherHolder.pool) {
            value = MutableValue.of(initial, KeyStore2.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(value);
        }
        return (MutableValue) value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-702861405 + this.kind);
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) this.store.prefs;
        MutableValue disconnect = remembered(composer, prefs.getBoolean("notify.disconnect", true));
        MutableValue packs = remembered(composer, prefs.getBoolean("notify.packs", true));
        new SettingsItemContent(this.store, this.state, 16).invoke(composer, 0);
        new SettingsItemContent(this.store, disconnect, 14).invoke(composer, 0);
        new SettingsItemContent(this.store, packs, 18).invoke(composer, 0);
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
