package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks for binding, starting, pausing, stopping, updating and releasing a component.
 */
public interface EventSink {
    void bind(Context2 context, OffsetTranslator request, AnchorContext anchor, Function1 session, FloatRect listener, FloatRect secondListener);

    void clear();

    void pause();

    void release();

    void setListener(FloatRect listener);

    void start(Context2 context, ImeOptions lifecycle, Function1 callback, Function1 handler);

    void stop();

    /**
     * Starts input for a text field (TextInputService.startInput): value, the keyboard options (a Lifecycle whose
     * value is the ImeOptions), the edit-command callback and the IME-action callback.
     */
    default void register(Context2 value, Lifecycle options, Function1 onEditCommand, Object onImeAction) {
        ImeOptions imeOptions = options != null && options.value instanceof ImeOptions ? (ImeOptions) options.value : null;
        start(value, imeOptions, onEditCommand, onImeAction instanceof Function1 ? (Function1) onImeAction : null);
    }

    void update(Context2 from, Context2 to);

    // The same calls under the names TextInputServiceAndroid overrides (startInput, stopInput, ...). The
    // no-arg startInput, showKeyboard and hideKeyboard are taken to be clear, release and pause.
    default void startInput(Context2 value, ImeOptions options, Function1 onEditCommand, Function1 onImeAction) {
        start(value, options, onEditCommand, onImeAction);
    }

    default void startInput() {
        clear();
    }

    /** startInput() under the name the platform text-input session calls it by. */
    default void start() {
        startInput();
    }

    default void stopInput() {
        stop();
    }

    default void showKeyboard() {
        release();
    }

    default void hideKeyboard() {
        pause();
    }

    default void updateValue(Context2 oldValue, Context2 newValue) {
        update(oldValue, newValue);
    }

    /** notifyFocusedRect: the focused text field's rectangle in root coordinates. */
    default void c(FloatRect rect) {
        setListener(rect);
    }

    default void updateCursorRect(FloatRect rect) {
        setListener(rect);
    }

    default void updateInputState(Context2 value, OffsetTranslator mapping, AnchorContext layout, Function1 transform, FloatRect innerBounds, FloatRect outerBounds) {
        bind(value, mapping, layout, transform, innerBounds, outerBounds);
    }
}
