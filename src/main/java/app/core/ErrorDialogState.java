package app.core;

/** A failed download or update shown in the entries screen's dialog (with a dismiss button). */
public final class ErrorDialogState extends DialogState {
    public ErrorDialogState(String title, String message) {
        super(title, message);
    }
}
