// Stand-in for androidx.activity.result.ActivityResultRegistry, renamed into app.core: the request code of each
// registered key, the keys launched and waiting for a result, and onLaunch that the owning activity implements.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private int nextRequestCode = 0x10000;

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
}
