package app.core;

/**
 * Compose text's text-field state as the input session sees it (renamed): whether the field takes input, the
 * edit processor and the value-change callback its edit commands go to (callbackTarget, callbackData), the IME
 * action handler (registrationMode) and the session it has open (activeOffer).
 */
public final class RegistrationSpec {
    public boolean enabled;
    public Object callbackTarget;
    public Object callbackData;
    public Object registrationMode;
    public ChannelOffer activeOffer;

    public RegistrationSpec(boolean enabled, Object callbackTarget, Object callbackData, Object registrationMode) {
        this.enabled = enabled;
        this.callbackTarget = callbackTarget;
        this.callbackData = callbackData;
        this.registrationMode = registrationMode;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
