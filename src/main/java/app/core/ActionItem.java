package app.core;

/** One action card on the main screen: its title and description. */
public final class ActionItem {
    public final String title;
    public final String description;

    public ActionItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
