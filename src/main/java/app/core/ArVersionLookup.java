package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.Ek;
import app.core.Kj;
import app.core.O70;
import app.core.ne0;
import app.core.pv;
import app.core.wT;

/** Returns the installed "gta-6-ar" or "gta-6-ar-clean" entry, else the first installed entry. */
public final class ArVersionLookup extends O70 implements pv {
    public final Context context;

    public ArVersionLookup(Context context, Kj continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((ArVersionLookup) i((Ek) obj, (Kj) obj2)).l(ne0.a);
    }

    @Override
    public final Kj i(Object obj, Kj continuation) {
        return new ArVersionLookup(context, continuation);
    }

    @Override
    public final Object l(Object obj) {
        wT.C(obj);
        SettingsStore store = SettingsStore.instance;
        ArrayList installed = SettingsStore.createPager(context).getItems();
        Iterator iterator = installed.iterator();
        Object candidate = null;
        PackEntry version;
        do {
            // When no id matches, the result is the first entry of installed, so the order from
            // getItems decides.
            if (!iterator.hasNext()) return ListUtils.first(installed);
            candidate = iterator.next();
            version = (PackEntry) candidate;
        } while (!version.id.equals("gta-6-ar") && !version.id.equals("gta-6-ar-clean"));
        return (PackEntry) candidate;
    }
}
