package app.core;

import java.util.Arrays;

/** The console asked for the login PIN; pin is the four ASCII digits to send back. */
public final class LoginPinRequest extends EventBase {
    public final byte[] pin;

    public LoginPinRequest(byte[] pin) {
        this.pin = pin;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoginPinRequest && Arrays.equals(this.pin, ((LoginPinRequest) other).pin));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.pin);
    }

    @Override
    public String toString() {
        return "LoginPin(pin=****)";
    }
}
