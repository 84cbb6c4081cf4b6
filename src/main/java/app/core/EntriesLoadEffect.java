package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The packs screen's load effect: builds the pack catalog (LoadTilesCoroutine: a CatalogEntry per installed pack,
 * from a pager that reads the pack files afresh) on the IO dispatcher and puts it into entriesState. It runs again
 * whenever the pack data's version changes.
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
            result = Coroutines.withContext(Dispatchers.IO, new LoadTilesCoroutine(this.context, null), this);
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
