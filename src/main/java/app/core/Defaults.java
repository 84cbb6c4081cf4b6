package app.core;

public abstract class Defaults {

    /**
     * There is one shared instance, and every reader gets the same object.
     */
    public static final PlainTextStyle instance = new PlainTextStyle();
}
