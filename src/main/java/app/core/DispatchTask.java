/*
 * Deferred task whose kind selects one of three actions on its target: report an intent-sender
 * exception to a result registry, hand a serializable value to a host's registry, or apply a
 * session event to a remote session. The code field is the request code in the first two cases and
 * the expected session generation in the third.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;
import android.content.IntentSender;

import com.taldelor.mobile.remoteplay.NativeBridge;

import java.io.Serializable;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int code;

    public DispatchTask(Object target, int code, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every kind other than 0 and 1 falls through to the session branch.
        switch (this.kind) {
            case 0:
                ActivityResultRegistry resultTarget = (ActivityResultRegistry) this.target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                // Result code 0 is Android's RESULT_CANCELED, so the waiting caller sees a
                // cancelled request with the exception attached to the intent.
                resultTarget.dispatchResult(this.code, 0, intent);
                return;
            case 1:
                ActivityResultRegistry registry = ((ResultHost) this.target).registry;
                Serializable serializable = (Serializable) this.payload;
                registry.dispatch(this.code, serializable);
                return;
            default:
                RemoteSession2 session2 = (RemoteSession2) this.target;
                // Events from an older session generation, or arriving while the handle is 0, are
                // dropped without effect.
                if (session2.sessionGeneration == this.code && session2.sessionHandle != 0) {
                    SessionEvent event = (SessionEvent) this.payload;
                    if (event instanceof LoginPinRequest) {
                        Logger2.info("StreamAppSession", "PS5 giriş şifresi istedi; Ayarlar'daki şifre gönderiliyor");
                        NativeBridge.sessionSetLoginPin(session2.sessionHandle, ((LoginPinRequest) event).pin);
                        return;
                    } else if (event instanceof StopEvent) {
                        // Stop and release both finish before the disconnect state is announced to
                        // listeners.
                        session2.stop();
                        session2.releaseSession();
                        session2.notifyState(new ConnectionDisconnected(((StopEvent) event).kind, null));
                        return;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return;
        }
    }
}
