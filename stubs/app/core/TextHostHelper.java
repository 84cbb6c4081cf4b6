// Stand-in for an AppCompat text helper bound to its host view, renamed: keeps the host it reads text from.
package app.core;

public final class TextHostHelper {
    public final TextHost host;

    public TextHostHelper(TextHost host) {
        this.host = host;
    }

    public CharSequence text() {
        return host.getText();
    }
}
