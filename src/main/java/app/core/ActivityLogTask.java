package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;

/**
 * Sends the queued usage events, one batch after another, while batches go through, waiting out
 * the uploader's rate limit between them. Runs on
 * ActivityLog.scope (IO); the uploader itself checks the consent.
 */
public final class ActivityLogTask extends SuspendLambda implements Function2 {
    public ActivityLogTask(int arity, ContextEmitter completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityLogTask) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ActivityLogTask(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EventUploader uploader = ActivityLog.tracker;
        if (uploader == null) {
            return Unit.INSTANCE;
        }
        uploader.eventQueue.sync();
        try {
            while (true) {
                Object outcome = uploader.uploadPending();
                if (outcome instanceof RateLimited) {
                    // the uploader lets the next batch go once its wait after the last answer is over
                    Thread.sleep(Math.max(0L, uploader.nextAllowedUploadMillis - ((Number) uploader.clock.now()).longValue()));
                } else if (!(outcome instanceof Uploaded) || ((Uploaded) outcome).remaining <= 0) {
                    break;
                }
            }
        } catch (JSONException e) {
            // an event that can't be written as JSON stays queued
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
