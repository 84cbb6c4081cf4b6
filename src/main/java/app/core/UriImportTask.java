/*
 * A two-step coroutine body. The first entry runs LoadMediaAttachments on Dispatchers.IO over the
 * current list and the new URIs. The resumption then unpacks the returned Pair2 into the two
 * holders. Both holders are written only after loading has finished, so the screen never sees a
 * half-built list.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adds picked files (content URIs) to the report's attachments: LoadMediaAttachments reads them on
 * the IO dispatcher, then the new list goes to the attachments state and the message of the first
 * rejected file (or null) to the message state.
 */
public final class UriImportTask extends SuspendLambda implements Function2 {
    public final List current;
    public final List uris;
    public final Context context;
    public final MutableValue items;
    public final MutableValue message;
    int label;

    public UriImportTask(List current, List uris, Context context, MutableValue items, MutableValue message, ContextEmitter continuation) {
        super(2, continuation);
        this.current = current;
        this.uris = uris;
        this.context = context;
        this.items = items;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and starts it, so this instance's
        // label is not reused.
        return ((UriImportTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new UriImportTask(this.current, this.uris, this.context, this.items, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = Coroutines.withContext(Dispatchers.IO, new LoadMediaAttachments(this.current, this.uris, this.context, null), this);
            if (result == SuspendState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            // Rethrows a failure from the IO step, so neither holder changes when loading failed.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // first is the complete new list, earlier attachments included; second is the message or
        // null.
        Pair2 loaded = (Pair2) result;
        this.items.setValue(loaded.first);
        this.message.setValue(loaded.second);
        return Unit.INSTANCE;
    }
}
