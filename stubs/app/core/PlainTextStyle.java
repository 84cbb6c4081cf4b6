// Stand-in for the shared plain (unstyled) text style object that Defaults.instance holds; it carries no spans.
package app.core;

public final class PlainTextStyle {

    @Override
    public String toString() {
        return "PlainTextStyle";
    }
}
