package app.core;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The translation-pack card's load effect: looks up the selected pack (the repository's current pack) among the
 * installed packs on the IO dispatcher and puts its PackInfo (id, title, line count) into packState, or null when
 * no pack is selected or the selected one is not installed.
 */
public final class PackLoadEffect extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue packState;
    int label;

    public PackLoadEffect(Context context, MutableValue packState, ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
        this.packState = packState;
    }

    /** The selected pack's card info, or null. */
    public static PackInfo findSelected(Context context) {
        String selected = AppGraph.repository().currentPack();
        if (selected == null) {
            return null;
        }
        for (Object item : (List) AppState.createPager(context).getEntries()) {
            PackEntry pack = (PackEntry) item;
            if (selected.equals(pack.id)) {
                return new PackInfo(pack.id, pack.title, pack.entries);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackLoadEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new PackLoadEffect(this.context, this.packState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Context ctx = this.context;
            result = Coroutines.withContext(Dispatchers.IO, (Function2) (scope, cont) -> findSelected(ctx), this);
            if (result == SuspendState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.packState.setValue(result);
        return Unit.INSTANCE;
    }
}
