package app.core;

import java.util.HashMap;

public final class Jr extends EX {
    public final HashMap<Object, BX> e = new HashMap<>();

    @Override // app.core.EX
    public final BX a(Object key) {
        return this.e.get(key);
    }

    @Override // app.core.EX
    public final Object b(Object obj) {
        Object removed = super.b(obj);
        this.e.remove(obj);
        return removed;
    }
}
