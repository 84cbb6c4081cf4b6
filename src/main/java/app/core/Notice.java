package app.core;

/** A notice the app shows above a setup screen's content (a hint or a service message); its text is what shows. */
public final class Notice {
    public final String text;

    public Notice(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
