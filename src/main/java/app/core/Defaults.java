package app.core;

public abstract class Defaults {

    /** The default coroutine dispatcher (Dispatchers.Default). */
    public static final DispatcherBase DISPATCHER = Dispatchers.Default;

    /**
     * There is one shared instance, and every reader gets the same object.
     */
    public static final PlainTextStyle instance = new PlainTextStyle();
}
