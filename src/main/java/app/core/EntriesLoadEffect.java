package app.core;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The entries screen's load effect: reads the installed translation packs (the pack files the app ships and the
 * ones downloaded or imported, as DataSetCache lists them: PackEntry id, title, entry count) on the IO dispatcher
 * and puts the list into entriesState. It runs again whenever the pack data's version changes.
 */
public final class EntriesLoadEffect extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue entriesState;
    int label;

    public EntriesLoadEffect(Context context, MutableValue entriesState, ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
        this.entriesState = entriesState;
    }

    /**
     * The installed packs: those of the pack set in use (AppState.current) when one is loaded, else of a pager
     * built for context. A fresh read (fresh set) always builds a new pager and makes it the one in use.
     */
    public static List loadEntries(Context context, boolean fresh) {
        DataSetCache pager = fresh ? null : (DataSetCache) AppState.current.getValue();
        if (pager == null) {
            pager = AppState.createPager(context);
            pager.loadFiles();
            AppState.current.setValue(pager);
            AppState.ready.setValue(Boolean.TRUE);
        }
        return pager.summarize();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EntriesLoadEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new EntriesLoadEffect(this.context, this.entriesState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Context ctx = this.context;
            result = Coroutines.withContext(Dispatchers.IO, (Function2) (scope, cont) -> loadEntries(ctx, false), this);
            if (result == SuspendState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.entriesState.setValue(result);
        return Unit.INSTANCE;
    }
}
