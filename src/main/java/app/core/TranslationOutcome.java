package app.core;

/** How one translation request ended: its status and, when VALID, the translated text. */
public final class TranslationOutcome {
    public final RequestStatus status;
    public final String text;

    public TranslationOutcome(RequestStatus status, String text) {
        this.status = status;
        this.text = text;
    }
}
