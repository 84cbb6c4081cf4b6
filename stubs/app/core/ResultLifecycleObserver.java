// Stand-in for the observer ActivityResultRegistry.register(key, lifecycleOwner, contract, callback) adds to the
// owner's lifecycle: from START the key's results go to the callback (one that arrived while stopped is handed over
// then), at STOP they are kept for later, at DESTROY the key is unregistered.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLifecycleObserver implements LifecycleObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            Function1 deliver = result -> {
                callback.onActivityResult(result);
                return Unit.INSTANCE;
            };
            registry.callbacks.put(key, new Object[] {contract, deliver});
            Object[] pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.onActivityResult(pending.length == 1 ? pending[0] : contract.parseResult((Integer) pending[0], (android.content.Intent) pending[1]));
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
