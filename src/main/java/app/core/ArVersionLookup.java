/*
 * A coroutine body that picks one pack entry from the items AppState's pager returns for the given
 * context. invoke builds a fresh instance through create with the given continuation, then runs
 * invokeSuspend with Unit. The body never suspends and returns its choice directly.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.CoroutineScope;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
/** Returns the installed "gta-6-ar" or "gta-6-ar-clean" entry, else the first installed entry. */
public final class ArVersionLookup extends SuspendLambda implements Function2 {
    public final Context context;

    public ArVersionLookup(Context context, ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the passed continuation, so the captured
        // context is reused while coroutine state is not.
        return ((ArVersionLookup) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new ArVersionLookup(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the list is read.
        ResultKt.throwOnFailure(obj);
        AppState store = AppState.instance;
        ArrayList installed = AppState.createPager(context).getItems();
        Iterator iterator = installed.iterator();
        Object candidate = null;
        PackEntry version;
        do {
            // The loop ran out without a match, so the first item is the result. Kotlin's first
            // throws NoSuchElementException on an empty list.
            if (!iterator.hasNext()) return CollectionsKt.first(installed);
            candidate = iterator.next();
            version = (PackEntry) candidate;
        } while (!version.id.equals("gta-6-ar") && !version.id.equals("gta-6-ar-clean"));
        return (PackEntry) candidate;
    }
}
