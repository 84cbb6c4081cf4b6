package app.core;

import com.taldelor.mobile.service.TranslationService;

import kotlin.jvm.functions.Function1;

/**
 * A change of the live status about an error; kind picks it. Kind 16 shows the translation
 * engine's failure (the service's message for it), or clears the error when there is none.
 */
public final class StatusLambda implements Function1 {
    public final int kind;
    public final Throwable error;
    public final TranslationService service;

    public StatusLambda(int kind, Throwable error, TranslationService service) {
        this.kind = kind;
        this.error = error;
        this.service = service;
    }

    @Override
    public Object invoke(Object object) {
        LiveStatus status = (LiveStatus) object;
        switch (kind) {
            default: {
                String message = error == null ? null : service.errorMessage(error);
                // Every field but error (bit 17) is kept.
                return LiveStatus.copy$default(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, message, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131073, 1);
            }
        }
    }
}
