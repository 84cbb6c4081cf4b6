package app.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Xbox console screen's loading effect (as refreshLoginState in LoginStateCoroutine.kt): the list goes to
 * null while loading, the error is cleared, the consoles of the signed-in account are listed from the Xbox home
 * streaming service (GET /v6/servers/home on the account's streaming login, on the IO dispatcher), the selection
 * falls on the first usable one when none is selected; a sign-in failure sets the sign-in flag and its message,
 * any other failure its message, and the list then ends empty.
 */
public final class LoginStateCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue sessions;
    public final MutableValue error;
    public final MutableValue selectedId;
    public final MutableValue signInRequired;
    int label;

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

    /** The account's consoles as the home streaming service lists them; a failure is returned, not thrown. */
    public static Object loadConsoles() {
        try {
            JSONObject response = new XboxSession(XboxLoginState.client()).sendRequest("/v6/servers/home", "GET", null);
            JSONArray results = response == null ? null : response.optJSONArray("results");
            List list = new ArrayList();
            for (int i = 0; results != null && i < results.length(); i++) {
                JSONObject console = results.getJSONObject(i);
                list.add(new RemoteSession(console.getString("serverId"), console.optString("deviceName"), console.optString("consoleType"),
                        console.optString("powerState"), console.optBoolean("consoleStreamingEnabled", true)));
            }
            return list;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            sessions.setValue(null);
            error.setValue(null);
            label = 1;
            result = Coroutines.withContext(Dispatchers.IO, (Function2) (scope, cont) -> loadConsoles(), this);
            if (result == SuspendState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof List) {
            List list = (List) result;
            signInRequired.setValue(Boolean.FALSE);
            sessions.setValue(list);
            if (selectedId.getValue() == null) {
                for (Object item : list) {
                    if (((RemoteSession) item).active) {
                        selectedId.setValue(((RemoteSession) item).id);
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        Exception e = (Exception) result;
        if (e instanceof CodedException2) {
            CodedException2 coded = (CodedException2) e;
            signInRequired.setValue(Boolean.valueOf(coded.reason == AuthFailureReason.SIGN_IN_REQUIRED));
            error.setValue(LoginUtils.getErrorMessage(context, coded));
        } else {
            error.setValue(e.getMessage());
        }
        sessions.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
