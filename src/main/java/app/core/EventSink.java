package app.core;

/**
 * Callbacks for binding, starting, pausing, stopping, updating and releasing a component.
 */
public interface EventSink {
    void bind(Context2 context, Request2 request, AnchorContext anchor, Session3 session, Listener2 listener, Listener2 secondListener);

    void clear();

    void pause();

    void release();

    void setListener(Listener2 listener);

    void start(Context2 context, Lifecycle lifecycle, Callback callback, Handler3 handler);

    void stop();

    void update(Context2 from, Context2 to);
}
