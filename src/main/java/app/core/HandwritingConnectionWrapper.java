/*
 * Forwards stylus handwriting gestures and their previews to the InputConnectionDelegate held by
 * HandwritingConnectionBase. Both calls read the delegate field at the moment they run, so a null
 * delegate turns them into no-ops rather than failures.
 */
package app.core;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingConnectionWrapper extends HandwritingConnectionBase {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnectionDelegate inputConnectionDelegate = this.delegate;
        // With no delegate the gesture is dropped, and the consumer is not called from here.
        if (inputConnectionDelegate != null) {
            inputConnectionDelegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnectionDelegate inputConnectionDelegate = this.delegate;
        if (inputConnectionDelegate != null) {
            return inputConnectionDelegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // Without a delegate no preview can be shown, so the answer is false.
        return false;
    }

    public HandwritingConnectionWrapper(InputConnectionDelegate inputConnectionDelegate, Invalidator invalidator) {
        super(inputConnectionDelegate, invalidator);
    }
}
