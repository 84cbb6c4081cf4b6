package app.core;

/** Nothing was sent: the backend asked to wait (or the 5.2 s pause after an upload runs). */
public final class RateLimited implements ConsentState {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }

    @Override
    public String toString() {
        return "RateLimited";
    }
}
