package app.core;

/** SecretRedactor's companion object: the same redaction, reached through an instance. */
public final class SecretRedactorCompanion {
    public String redact(String text) {
        return SecretRedactor.redact(text);
    }
}
