/*
 * Handles settings-screen events as one Function1, with kind selecting the handler and every
 * handler working on the same SettingsStore and MutableValue. Most kinds take the new value from
 * the UI, put it into the holder first so the screen shows it, then write it to the store's
 * SharedPreferences under a fixed key, sometimes clamped or converted. Kinds 0, 2 and 4 are
 * DisposableEffect bodies that register a preference listener and return the object the effect
 * disposes. Kinds 7 and 18 also push the change to TranslationService's active server when one
 * exists.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

import android.content.SharedPreferences;

import com.taldelor.mobile.service.TranslationService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceWriter3 implements Function1 {
    public final int kind;
    /**
     * Owns the SharedPreferences that every handler writes to; state is the observed value each
     * handler updates.
     */
    public final SettingsStore settings;
    public final MutableValue state;

    public PreferenceWriter3(SettingsStore settingsStore, MutableValue mutableValue, int i) {
        this.kind = i;
        this.settings = settingsStore;
        this.state = mutableValue;
    }

    /**
     * Fixes kind 27, the engine chooser, and takes its two arguments in the other order.
     */
    public PreferenceWriter3(MutableValue mutableValue, SettingsStore settingsStore) {
        this.kind = 27;
        this.state = mutableValue;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SettingsStore store = this.settings;
        MutableValue holder = this.state;
        switch (i) {
            case 0:
                NodeScope scope = (NodeScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Registration goes through the store here, while kinds 2 and 4 register on
                // SharedPreferences directly; each uses a PrefsCallback of its own kind with this
                // holder.
                PrefsListener listener = store.registerPrefListener(new PrefsCallback(store, holder, 0));
                return new ObserverDisposable(store, listener, 1);
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked));
                // Boolean toggles all follow this order: holder first, then HashUtils.putBoolean
                // under the key. Renaming a key string leaves earlier saved values under the old
                // key.
                HashUtils.putBoolean((SharedPreferences) store.prefs, "keepAreaCentered", checked);
                return Unit.INSTANCE;
            case 2:
                NodeScope scope2 = (NodeScope) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$DisposableEffect");
                // The holder is seeded with the current device scope before listening, so it holds
                // the stored value before any change arrives.
                holder.setValue(store.getDeviceScope());
                PrefsCallback callback = new PrefsCallback(store, holder, 1);
                PrefsListener listener2 = new PrefsListener(callback, 0);
                ((SharedPreferences) store.prefs).registerOnSharedPreferenceChangeListener(listener2);
                return new ObserverDisposable(store, listener2, 0);
            case 3:
                boolean checked2 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked2));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "packsEnabled", checked2);
                return Unit.INSTANCE;
            case 4:
                NodeScope scope3 = (NodeScope) obj;
                Intrinsics.checkNotNullParameter(scope3, "$this$DisposableEffect");
                holder.setValue(store.getDeviceScope());
                PrefsCallback callback2 = new PrefsCallback(store, holder, 2);
                PrefsListener listener3 = new PrefsListener(callback2, 0);
                ((SharedPreferences) store.prefs).registerOnSharedPreferenceChangeListener(listener3);
                return new ObserverDisposable(store, listener3, 1);
            case 5:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "value");
                // The holder keeps the text as capped by truncate at 1000, surrounding spaces
                // included; only the saved copy is trimmed, so typed leading or trailing spaces
                // stay on screen but never reach storage.
                holder.setValue(StringUtils.truncate(1000, text));
                String instruction = (String) holder.getValue();
                Intrinsics.checkNotNullParameter(instruction, "value");
                ((SharedPreferences) store.prefs).edit().putString("aiInstruction", StringsKt.trim(instruction).toString()).apply();
                return Unit.INSTANCE;
            case 6:
                boolean checked3 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked3));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "gameAreaPresets", checked3);
                return Unit.INSTANCE;
            case 7:
                boolean checked4 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked4));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "setTextApart", checked4);
                SecondScreenManager recentLines = TranslationService.recentLines;
                EventStreamServer server = TranslationService.activeServer;
                // A null server means none is running, and only the preference changes; otherwise
                // its accepting flag and its state are updated at once, using the current TV
                // style.
                if (server != null) {
                    server.accepting = checked4;
                    server.updateState(AppState.getSettings().getTvStyle());
                }
                return Unit.INSTANCE;
            case 8:
                boolean checked5 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked5));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "fastSubtitleDetection", checked5);
                return Unit.INSTANCE;
            case 9:
                boolean checked6 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked6));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "autoReadGamePhone", checked6);
                return Unit.INSTANCE;
            case 10:
                boolean checked7 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked7));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "watchSubtitleBackground", checked7);
                return Unit.INSTANCE;
            case 11:
                int intValue = ((Integer) obj).intValue();
                holder.setValue(Integer.valueOf(intValue));
                ((SharedPreferences) store.prefs).edit().putInt("misreadWaitMs", intValue).apply();
                return Unit.INSTANCE;
            case 12:
                int intValue2 = ((Integer) obj).intValue();
                holder.setValue(Integer.valueOf(intValue2));
                ((SharedPreferences) store.prefs).edit().putInt("partialWaitMs", intValue2).apply();
                return Unit.INSTANCE;
            case 13:
                boolean checked8 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked8));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "notify.disconnect", checked8);
                return Unit.INSTANCE;
            case 14:
                boolean checked9 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked9));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "backgroundPip", checked9);
                return Unit.INSTANCE;
            case 15:
                boolean checked10 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked10));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "notify.packs", checked10);
                return Unit.INSTANCE;
            case 16:
                boolean checked11 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked11));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "askGame", checked11);
                return Unit.INSTANCE;
            case 17:
                boolean checked12 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked12));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "showSpeakerNames", checked12);
                return Unit.INSTANCE;
            case 18:
                boolean checked13 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked13));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "speakerColors", checked13);
                SecondScreenManager recentLines2 = TranslationService.recentLines;
                EventStreamServer server2 = TranslationService.activeServer;
                if (server2 != null) {
                    // A running server gets the new value in its started flag; with no server only
                    // the preference is written.
                    server2.started = checked13;
                }
                return Unit.INSTANCE;
            case 19:
                Mode style = (Mode) obj;
                Intrinsics.checkNotNullParameter(style, "it");
                holder.setValue(style);
                ((SharedPreferences) store.prefs).edit().putString("translationStyle", style.id).apply();
                return Unit.INSTANCE;
            case 20:
                Float background = (Float) obj;
                float backgroundValue = background.floatValue();
                holder.setValue(background);
                ((SharedPreferences) store.prefs).edit().putInt("tvBackground", RangesKt.coerceIn((int) backgroundValue, 0, 100)).apply();
                return Unit.INSTANCE;
            case 21:
                // Index 1 selects BAND and any other index FIT; the constant's name is stored, so
                // stored strings follow the enum names.
                BackgroundShape backgroundShape = ((Integer) obj).intValue() == 1 ? BackgroundShape.BAND : BackgroundShape.FIT;
                holder.setValue(backgroundShape);
                BackgroundShape shape = (BackgroundShape) holder.getValue();
                Intrinsics.checkNotNullParameter(shape, "value");
                ((SharedPreferences) store.prefs).edit().putString("tvBackgroundShape", shape.name()).apply();
                return Unit.INSTANCE;
            case 22:
                Float bottom = (Float) obj;
                float bottomValue = bottom.floatValue();
                holder.setValue(bottom);
                ((SharedPreferences) store.prefs).edit().putInt("tvBottomPercent", RangesKt.coerceIn((int) bottomValue, 0, 85)).apply();
                return Unit.INSTANCE;
            case 23:
                // Index 1 selects OVERLAY and any other index IN_APP; it is stored by constant
                // name, like the background shape.
                DisplayMode displayMode = ((Integer) obj).intValue() == 1 ? DisplayMode.OVERLAY : DisplayMode.IN_APP;
                holder.setValue(displayMode);
                DisplayMode mode = (DisplayMode) holder.getValue();
                Intrinsics.checkNotNullParameter(mode, "value");
                ((SharedPreferences) store.prefs).edit().putString("tvDisplayMode", mode.name()).apply();
                return Unit.INSTANCE;
            case 24:
                boolean checked14 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked14));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "keepScreenOn", checked14);
                return Unit.INSTANCE;
            case 25:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "value");
                StringBuilder digits = new StringBuilder();
                int length = text2.length();
                for (int index = 0; index < length; index++) {
                    char ch = text2.charAt(index);
                    // keep only the digits 0-9
                    if ('0' <= ch && ch < ':') {
                        digits.append(ch);
                    }
                }
                // Only digits survive, so "a1-2 3" gives "123", which is then capped with truncate
                // at 4; setLoginPasscode receives the holder's value, not the raw input.
                holder.setValue(StringUtils.truncate(4, digits.toString()));
                store.setLoginPasscode((String) holder.getValue());
                return Unit.INSTANCE;
            case 26:
                boolean checked15 = ((Boolean) obj).booleanValue();
                holder.setValue(Boolean.valueOf(checked15));
                HashUtils.putBoolean((SharedPreferences) store.prefs, "xboxAudioOnDevice", checked15);
                return Unit.INSTANCE;
            case 27:
                int it = ((Integer) obj).intValue();
                // Index 0 picks SERVER, 1 FREE and 2 GEMINI. Any other index keeps the current
                // engine if it is DEEPL, OPENAI, CLAUDE or LOCAL and otherwise falls back to
                // DEEPL, so choosing that option returns to the last such engine. The result goes
                // to ArithmeticChecks.setEngine together with the store and holder.
                EngineKind engine = it != 0 ? it != 1 ? it != 2 ? (EngineKind) holder.getValue() == EngineKind.DEEPL || (EngineKind) holder.getValue() == EngineKind.OPENAI || ((EngineKind) holder.getValue() == EngineKind.CLAUDE || (EngineKind) holder.getValue() == EngineKind.LOCAL) ? (EngineKind) holder.getValue() : EngineKind.DEEPL : EngineKind.GEMINI : EngineKind.FREE : EngineKind.SERVER;
                ArithmeticChecks.setEngine(store, holder, engine);
                return Unit.INSTANCE;
            case 28:
                int choice = ((Integer) obj).intValue();
                // Index 1 picks OPENAI, 2 CLAUDE and 3 LOCAL; 0 or any other index picks DEEPL.
                EngineKind engineType = choice != 1 ? choice != 2 ? choice != 3 ? EngineKind.DEEPL : EngineKind.LOCAL : EngineKind.CLAUDE : EngineKind.OPENAI;
                ArithmeticChecks.setEngine(store, holder, engineType);
                return Unit.INSTANCE;
            default:
                Float scale = (Float) obj;
                float scaleValue = scale.floatValue();
                holder.setValue(scale);
                // Rounded to the nearest int, then clamped to 40..160: 172.4 gives 160 and 39.5
                // rounds to 40; the holder keeps the unrounded Float.
                int rounded = Math.round(scaleValue);
                ((SharedPreferences) store.prefs).edit().putInt("subtitleScale", RangesKt.coerceIn(rounded, 40, 160)).apply();
                return Unit.INSTANCE;
        }
    }
}
