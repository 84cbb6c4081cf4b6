/*
 * Bridges an editor's text state to the Android input method for one view. Start, stop, show and
 * hide requests are queued as commands and drained later by an executor built on the calling
 * thread's Choreographer. Value and cursor changes go straight to the InputMethodManager reached
 * through inputManager. Weakly held connection handles in connections mirror the latest value.
 * inputState keeps layout data under its own lock until updateValue clears it or updateInputState
 * replaces it. startInput stores the caller's edit and IME-action callbacks before queueing, and
 * stopInput swaps in other callbacks before queueing StopInput.
 */
package app.core;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AndroidTextInputService implements EventSink {
    /**
     * Each element is a WeakReference to a ConnectionHandle; cleared references are skipped here
     * rather than removed, so the list can hold dead entries.
     */
    public final ArrayList connections;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public final Executor executor;
    public final InputStateHolder inputState;
    public final LineIndex inputManager;
    public boolean inputStarted;
    public final Object lock;
    public final MutableNodeVector requestQueue;
    /**
     * Non-null once a dispatch runnable has been posted, so enqueueRequest posts no second
     * runnable until something clears this field.
     */
    public DispatchRunnable scheduledUpdate;
    /**
     * Cursor bounds rounded to whole pixels; stopInput sets it back to null.
     */
    public Rect cursorRect;
    public final View view;
    /**
     * Starts as empty text with a zero range selection until startInput or updateValue replaces
     * it.
     */
    public Context2 value = new Context2("", TextRange2.ZERO_RANGE, 4);
    public ImeOptions imeOptions = ImeOptions.DEFAULT;

    public AndroidTextInputService(View view, DebugSettings debugSettings) {
        LineIndex lineIndex = new LineIndex(view);
        Choreographer choreographer = Choreographer.getInstance();
        // Queued requests run through this executor on the calling thread's Choreographer instead
        // of inline on the caller's stack.
        ChoreographerExecutor choreographerExecutor = new ChoreographerExecutor(choreographer);
        this.view = view;
        this.inputManager = lineIndex;
        this.executor = choreographerExecutor;
        this.onEditCommand = IndexedAction.Action14;
        this.onImeAction = IndexedAction.Action15;
        this.connections = new ArrayList();
        this.lock = ColorConverter.lazy(LazyMode.NONE, new ScrollState2(this, 12));
        this.inputState = new InputStateHolder(debugSettings, lineIndex);
        // Pending commands are appended here; the array of 16 is only the initial backing storage.
        this.requestQueue = new MutableNodeVector(new InputConnectionCommand[16]);
    }

    @Override
    public final void startInput(Context2 newValue, ImeOptions options, Function1 editCallback, Function1 imeActionHandler) {
        // State is stored before StartInput is queued, so the later dispatch sees the new value,
        // options and callbacks.
        this.inputStarted = true;
        this.value = newValue;
        this.imeOptions = options;
        this.onEditCommand = editCallback;
        this.onImeAction = imeActionHandler;
        enqueueRequest(InputConnectionCommand.StartInput);
    }

    @Override
    public final void startInput() {
        // Re-queues StartInput with whatever value, options and callbacks are already stored.
        enqueueRequest(InputConnectionCommand.StartInput);
    }

    public final void enqueueRequest(InputConnectionCommand inputConnectionCommand) {
        // The command is always queued, so a burst of calls before the posted runnable runs shares
        // that one runnable.
        this.requestQueue.add(inputConnectionCommand);
        if (this.scheduledUpdate == null) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 29);
            this.executor.execute(dispatchRunnable);
            this.scheduledUpdate = dispatchRunnable;
        }
    }

    @Override
    public final void updateCursorRect(FloatRect bounds) {
        // Each float edge is rounded to an int pixel coordinate.
        this.cursorRect = new Rect(AppUiHelpers.roundFloatToInt(bounds.left), AppUiHelpers.roundFloatToInt(bounds.top), AppUiHelpers.roundFloatToInt(bounds.right), AppUiHelpers.roundFloatToInt(bounds.bottom));
        // With no registered connection handles, the view itself is asked to bring the cursor
        // rectangle on screen, and it gets a copy rather than the stored cursorRect.
        if (this.connections.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                Rect rectCopy = new Rect(rect);
                this.view.requestRectangleOnScreen(rectCopy);
            }
        }
    }

    @Override
    public final void updateValue(Context2 oldValue, Context2 newValue) {
        // Compared against the value stored before this call, which is overwritten just below;
        // these two flags drive the selection-only path.
        boolean sameSelection = TextRange2.isSameRange(this.value.selection, newValue.selection);
        boolean sameComposition = Intrinsics.areEqual(this.value.composition, newValue.composition);
        this.value = newValue;
        int size = this.connections.size();
        for (int i = 0; i < size; i++) {
            // Every live handle gets the new value even when the input method is restarted later
            // in this method.
            ConnectionHandle connectionHandle = (ConnectionHandle) ((WeakReference) this.connections.get(i)).get();
            if (connectionHandle != null) {
                connectionHandle.value = newValue;
            }
        }
        InputStateHolder inputStateHolder = this.inputState;
        // Layout data stored by updateInputState is dropped under the holder's lock, so the holder
        // keeps nothing tied to the old text until updateInputState supplies fresh data.
        synchronized (inputStateHolder.lock) {
            inputStateHolder.value = null;
            inputStateHolder.request = null;
            inputStateHolder.anchor = null;
            inputStateHolder.session = NoOpLambdas.EMPTY_SESSION;
            inputStateHolder.cursorListener = null;
            inputStateHolder.layoutListener = null;
        }
        // When old and new values are equal, selection and composition are reported only if they
        // differ from the previously stored value; otherwise the input method hears nothing.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (!sameSelection || !sameComposition) {
                LineIndex lineIndex = this.inputManager;
                TextRange2 composition = (TextRange2) this.value.composition;
                // A missing composition is sent as -1 for both ends; minOffset and maxOffset order
                // the bounds, so a selection running from 5 back to 3 is reported as 3 and 5.
                int compositionStart = composition != null ? TextRange2.minOffset(composition.packedRange) : -1;
                int compositionEnd = composition != null ? TextRange2.maxOffset(composition.packedRange) : -1;
                ((InputMethodManager) ((LazyHolder) lineIndex.inputMethodManagerHolder).getValue()).updateSelection((View) lineIndex.view, TextRange2.minOffset(newValue.selection), TextRange2.maxOffset(newValue.selection), compositionStart, compositionEnd);
                return;
            }
            return;
        }
        // The input method is restarted when the text changed, or when the selection stayed put
        // but the composition changed; a null oldValue never takes this branch.
        if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text) || (TextRange2.isSameRange(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition)))) {
            LineIndex lineIndex2 = this.inputManager;
            ((InputMethodManager) ((LazyHolder) lineIndex2.inputMethodManagerHolder).getValue()).restartInput((View) lineIndex2.view);
            return;
        }
        // Otherwise, with no oldValue, or with unchanged text where the selection moved or the
        // composition stayed the same, each active handle is refreshed in place without a restart.
        int size2 = this.connections.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ConnectionHandle connectionHandle2 = (ConnectionHandle) ((WeakReference) this.connections.get(i2)).get();
            if (connectionHandle2 != null) {
                Context2 state = this.value;
                LineIndex inputMethodManager = this.inputManager;
                // Inactive handles keep the value set above but send no updates to the input
                // method.
                if (connectionHandle2.active) {
                    connectionHandle2.value = state;
                    // Extracted text goes only to handles that asked for it, tagged with that
                    // handle's own token.
                    if (connectionHandle2.extractedTextRequested) {
                        int token = connectionHandle2.token;
                        ExtractedText extractedText = CoroutineScopeKt.toExtractedText(state);
                        ((InputMethodManager) ((LazyHolder) inputMethodManager.inputMethodManagerHolder).getValue()).updateExtractedText((View) inputMethodManager.view, token, extractedText);
                    }
                    TextRange2 composition = (TextRange2) state.composition;
                    int compositionStart = composition != null ? TextRange2.minOffset(composition.packedRange) : -1;
                    int compositionEnd = composition != null ? TextRange2.maxOffset(composition.packedRange) : -1;
                    ((InputMethodManager) ((LazyHolder) inputMethodManager.inputMethodManagerHolder).getValue()).updateSelection((View) inputMethodManager.view, TextRange2.minOffset(state.selection), TextRange2.maxOffset(state.selection), compositionStart, compositionEnd);
                }
            }
        }
    }

    @Override
    public final void showKeyboard() {
        enqueueRequest(InputConnectionCommand.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        enqueueRequest(InputConnectionCommand.HideKeyboard);
    }

    @Override
    public final void updateInputState(Context2 textValue, OffsetTranslator request, AnchorContext anchor, Function1 session, FloatRect cursorBounds, FloatRect layoutBounds) {
        InputStateHolder inputStateHolder = this.inputState;
        // All six fields are replaced together under the holder's lock, and a pending value or
        // restart is flushed while that lock is still held.
        synchronized (inputStateHolder.lock) {
            inputStateHolder.value = textValue;
            inputStateHolder.request = request;
            inputStateHolder.anchor = anchor;
            inputStateHolder.session = session;
            inputStateHolder.cursorListener = cursorBounds;
            inputStateHolder.layoutListener = layoutBounds;
            if (inputStateHolder.pendingValue || inputStateHolder.pendingRestart) {
                inputStateHolder.flush();
            }
        }
    }

    @Override
    public final void stopInput() {
        // The started flag, callbacks and cursor rectangle are reset before StopInput is queued,
        // so the dispatch sees the stopped state.
        this.inputStarted = false;
        this.onEditCommand = IndexedAction.Action16;
        this.onImeAction = IndexedAction.Action17;
        this.cursorRect = null;
        enqueueRequest(InputConnectionCommand.StopInput);
    }

    // EventSink's names for the same calls.
    @Override
    public final void start(Context2 newValue, ImeOptions options, Function1 editCallback, Function1 imeActionHandler) {
        startInput(newValue, options, editCallback, imeActionHandler);
    }

    @Override
    public final void stop() {
        stopInput();
    }

    @Override
    public final void update(Context2 oldValue, Context2 newValue) {
        updateValue(oldValue, newValue);
    }

    @Override
    public final void setListener(FloatRect bounds) {
        updateCursorRect(bounds);
    }

    @Override
    public final void bind(Context2 textValue, OffsetTranslator request, AnchorContext anchor, Function1 session, FloatRect cursorBounds, FloatRect layoutBounds) {
        updateInputState(textValue, request, anchor, session, cursorBounds, layoutBounds);
    }

    @Override
    public final void clear() {
        // Re-queues StartInput without changing the stored value or callbacks.
        startInput();
    }

    @Override
    public final void pause() {
        hideKeyboard();
    }

    @Override
    public final void release() {
        showKeyboard();
    }
}
