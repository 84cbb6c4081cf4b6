// Stand-in for androidx.activity.result.ActivityResultRegistry, renamed into app.core: the request code of each
// registered key, the keys launched and waiting for a result, the callbacks results go to, and onLaunch that the
// owning activity implements.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private int nextRequestCode = 0x10000;

    /** The lifecycle and observers each key registered with a lifecycle owner listens through, by key. */
    public final LinkedHashMap<String, Object> lifecycleMap = new LinkedHashMap<>();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /** Gives the key a request code once (as registerKey does). */
    public int registerKey(String key) {
        Integer existing = keyToRc.get(key);
        if (existing != null) {
            return existing;
        }
        int code = nextRequestCode++;
        keyToRc.put(key, code);
        rcToKey.put(code, key);
        return code;
    }

    /** Results that arrived for a launched key, by key (ActivityResult: code and data, or a synchronous value). */
    public final LinkedHashMap<String, Object[]> pendingResults = new LinkedHashMap<>();

    /** The contract and callback of each key registered with one (register), by key. */
    public final LinkedHashMap<String, Object[]> callbacks = new LinkedHashMap<>();

    /** Registers the key with its contract and the callback its parsed result goes to; the launcher starts it. */
    public ActivityLauncher register(String key, ActivityResultContract contract, kotlin.jvm.functions.Function1 callback) {
        registerKey(key);
        callbacks.put(key, new Object[] {contract, callback});
        return new ActivityLauncher(this, key, contract, 0);
    }

    /**
     * A result that came back for a request code: to the key's callback (parsed by its contract) when it has one,
     * else kept for the key; false when no key has that code.
     */
    public boolean dispatchResult(int requestCode, int resultCode, android.content.Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Object[] callback = callbacks.get(key);
        if (callback != null) {
            ((kotlin.jvm.functions.Function1) callback[1]).invoke(((ActivityResultContract) callback[0]).parseResult(resultCode, data));
            return true;
        }
        pendingResults.put(key, new Object[] {resultCode, data});
        return true;
    }

    /** A result known at launch time (a synchronous result) for a request code. */
    public boolean dispatch(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        pendingResults.put(key, new Object[] {result});
        return true;
    }

    /** Forgets the key: its request code, a launch in progress and a result not yet taken. */
    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToRc.remove(key);
            if (code != null) {
                rcToKey.remove(code);
            }
        }
        pendingResults.remove(key);
        callbacks.remove(key);
    }
}
