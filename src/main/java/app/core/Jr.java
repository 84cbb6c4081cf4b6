package app.core;

import java.util.HashMap;

public final class Jr extends SafeIterableMap {
    public final HashMap<Object, LinkedEntry> e = new HashMap<>();

    @Override // app.core.EX
    public final LinkedEntry a(Object key) {
        return this.e.get(key);
    }

    @Override // app.core.EX
    public final Object b(Object obj) {
        Object removed = super.b(obj);
        this.e.remove(obj);
        return removed;
    }

    /** Each new entry is also hashed, so a (get) finds it without walking the list. */
    @Override
    public final LinkedEntry put(Object key, Object value) {
        LinkedEntry entry = super.put(key, value);
        this.e.put(key, entry);
        return entry;
    }
}
