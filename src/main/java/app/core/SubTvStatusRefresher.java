/*
 * Coroutine body that refreshes the account status through the SubsAccess client and pushes the
 * outcome into SubsAccess's shared state. verifiedFlow is true while the body runs. The finally
 * block sets it back to false and calls updateTokenFlow on every exit, including a thrown
 * exception. On success the config, the verification time and the raw JSON are recorded and TRUE
 * is returned. On failure the error is logged and FALSE is returned.
 */
package app.core;

import java.time.format.DateTimeFormatter;

import app.core.MutableState;
import app.core.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class SubTvStatusRefresher extends SuspendLambda implements Function2 {
    public Object scope;

    public SubTvStatusRefresher(int i, ContextEmitter continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubTvStatusRefresher) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        // create stores the scope on a new instance of arity 2, and invoke runs that instance's
        // body once with Unit, returning its Boolean.
        SubTvStatusRefresher subTvStatusRefresher = new SubTvStatusRefresher(2, continuation);
        subTvStatusRefresher.scope = obj;
        return subTvStatusRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableState verifiedFlow = SubsAccess.verifiedFlow;
        Boolean bool = Boolean.TRUE;
        verifiedFlow.getClass();
        verifiedFlow.updateState(null, bool);
        // Wall-clock time is used here, while lastVerifiedMs below comes from the monotonic clock.
        SubsAccess.lastAccessEndedMs = System.currentTimeMillis();
        try {
            AuthSessionManager authSessionManager = SubsAccess.client;
            // client is a late-initialised property: reaching this before it is set throws an
            // uninitialised-property exception, and the finally block still runs.
            if (authSessionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
            AccountStatusResult result = authSessionManager.fetchAccountStatus();
            if (result instanceof AccountStatusSuccess) {
                SubsAccess instance = SubsAccess.INSTANCE;
                // The same monotonic reading is kept in lastVerifiedMs and later saved as a
                // decimal string, e.g. 12345 becomes "12345".
                long clockMs = SubsAccess.lastVerifiedMs = SubsAccess.getMonotonicClockMs();
                MutableState entitlementFlow = SubsAccess.entitlementFlow;
                ConfigModel configModel = ((AccountStatusSuccess) result).config;
                entitlementFlow.getClass();
                entitlementFlow.updateState(null, configModel);
                SubsAccess.accessFlow.setValue(null);
                // The JSON is persisted only when it has non-whitespace content, and each key is
                // skipped if storage is null. A failure while saving is caught, so the refresh
                // still returns TRUE.
                if (!StringsKt.isBlank(((AccountStatusSuccess) result).json)) {
                    try {
                        SecretStore secretStore = SubsAccess.storage;
                        if (secretStore != null) {
                            secretStore.putSecret("subtv_status_json", ((AccountStatusSuccess) result).json);
                        }
                        SecretStore secretStore2 = SubsAccess.storage;
                        if (secretStore2 != null) {
                            secretStore2.putSecret("subtv_status_verified_ms", String.valueOf(clockMs));
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Boolean.TRUE;
            }
            // Any result that is neither a success nor a failure throws
            // NoWhenBranchMatchedException.
            if (!(result instanceof AccountStatusFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            DateTimeFormatter formatter = Logger2.formatter;
            Object error = ((AccountStatusFailure) result).error;
            if (error == null) {
                error = "no connection";
            }
            Logger2.e("SubTvAccount", "account-status failed (" + error + ")");
            return Boolean.FALSE;
        } finally {
            SubsAccess instance2 = SubsAccess.INSTANCE;
            SubsAccess.updateTokenFlow();
            MutableState verifiedFlow2 = SubsAccess.verifiedFlow;
            Boolean bool2 = Boolean.FALSE;
            verifiedFlow2.getClass();
            verifiedFlow2.updateState(null, bool2);
        }
    }
}
