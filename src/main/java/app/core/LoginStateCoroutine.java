package app.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * The Xbox console screen's loading effect (as refreshLoginState in LoginStateCoroutine.kt): the list goes to
 * null while loading, the error is cleared, the consoles known to the app are listed (the console stored in
 * settings), the selection falls on the first one when none is selected; a sign-in failure sets the sign-in flag
 * and its message, any other failure its message, and the list then ends empty.
 */
public final class LoginStateCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue sessions;
    public final MutableValue error;
    public final MutableValue selectedId;
    public final MutableValue signInRequired;

    public LoginStateCoroutine(Context context, MutableValue sessions, MutableValue error, MutableValue selectedId, MutableValue signInRequired,
            ContextEmitter completion) {
        super(2, completion);
        this.context = context;
        this.sessions = sessions;
        this.error = error;
        this.selectedId = selectedId;
        this.signInRequired = signInRequired;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginStateCoroutine) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter completion) {
        return new LoginStateCoroutine(context, sessions, error, selectedId, signInRequired, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        sessions.setValue(null);
        error.setValue(null);
        try {
            List list = new ArrayList();
            RemoteSession stored = AppState.getSettings().getRemoteSession();
            if (stored != null) {
                list.add(stored);
            }
            sessions.setValue(list);
            if (selectedId.getValue() == null && !list.isEmpty()) {
                selectedId.setValue(((RemoteSession) list.get(0)).id);
            }
        } catch (Exception e) {
            if (e instanceof CodedException2) {
                CodedException2 coded = (CodedException2) e;
                signInRequired.setValue(Boolean.valueOf(coded.reason == AuthFailureReason.SIGN_IN_REQUIRED));
                error.setValue(LoginUtils.getErrorMessage(context, coded));
            } else {
                error.setValue(e.getMessage());
            }
            sessions.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
