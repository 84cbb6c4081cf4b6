package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redeems a code with the account backend (launched in SubsAccess.scope from the redeem screen) and hands the
 * RedeemResult to the screen's callback on the main thread: what the backend answered, or the "network" failure
 * when the account client is not set up or nothing answered.
 */
public final class RedeemCodeTask extends SuspendLambda implements Function2 {
    public final String code;
    public final Function1 onResult;

    public RedeemCodeTask(String code, Function1 onResult, ContextEmitter completion) {
        super(2, completion);
        this.code = code;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RedeemCodeTask) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter completion) {
        return new RedeemCodeTask(this.code, this.onResult, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AuthSessionManager client = SubsAccess.client;
        RedeemResult reply = client != null ? client.redeem(code) : new RedeemFailure("network");
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(reply));
        return Unit.INSTANCE;
    }
}
