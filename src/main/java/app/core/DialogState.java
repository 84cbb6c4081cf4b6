package app.core;

/** What the entries screen's dialog shows: a message (title and text); ErrorDialogState is the failure case. */
public class DialogState {
    public final String title;
    public final String message;

    public DialogState(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
