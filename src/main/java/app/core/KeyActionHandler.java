package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

/**
 * The settings engine tile's "save key" action. The typed key is checked against the chosen engine off the main
 * thread (SubtitleTranslator: a short request with that key); a key the engine refuses shows "rejected", any other
 * answer stores the key (SettingsStore.setAndVerifyEngineKey, in the secret store) and the tile switches to its
 * "remove key" state, or shows "not stored" when the store did not keep it. "checking" is set while this runs.
 */
public final class KeyActionHandler implements Clock {
    public final CoroutineScopeImpl scope;
    public final MutableValue engineState;
    public final MutableValue apiKey;
    public final MutableValue checking;
    public final MutableValue rejected;
    public final MutableValue notStored;
    public final Context context;
    public final SettingsStore settings;
    public final MutableValue stored;

    public KeyActionHandler(CoroutineScopeImpl scope, MutableValue engineState, MutableValue apiKey, MutableValue checking,
            MutableValue rejected, MutableValue notStored, Context context, SettingsStore settings, MutableValue stored) {
        this.scope = scope;
        this.engineState = engineState;
        this.apiKey = apiKey;
        this.checking = checking;
        this.rejected = rejected;
        this.notStored = notStored;
        this.context = context;
        this.settings = settings;
        this.stored = stored;
    }

    @Override
    public Object invoke() {
        final EngineKind engine = (EngineKind) engineState.getValue();
        final String key = ((String) apiKey.getValue()).trim();
        checking.setValue(true);
        rejected.setValue(false);
        notStored.setValue(false);
        Coroutines.launch(scope, Dispatchers.IO, StartMode.DEFAULT, (receiver, continuation) -> {
            RequestStatus status;
            try {
                status = (RequestStatus) Coroutines.runBlocking(null,
                        new SubtitleTranslator(engine, key, context, settings, null));
            } catch (RuntimeException e) {
                Logger2.log('W', "TaldeLorSettings", "key check", e);
                status = RequestStatus.UNREACHABLE;
            }
            final boolean refused = status == RequestStatus.INVALID || status == RequestStatus.KEY_NOT_STORED;
            final boolean kept = !refused && settings.setAndVerifyEngineKey(engine, key);
            new Handler(Looper.getMainLooper()).post(() -> {
                checking.setValue(false);
                if (refused) {
                    rejected.setValue(true);
                } else if (kept) {
                    apiKey.setValue("");
                    stored.setValue(true);
                } else {
                    notStored.setValue(true);
                }
            });
            return Unit.INSTANCE;
        }, 0);
        return Unit.INSTANCE;
    }
}
