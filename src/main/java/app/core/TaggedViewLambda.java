/*
 * A one-argument lambda acting on one OverlayView according to its tag. Tag 0 builds a request and
 * hands it to the view. Tag 1 stores a new popup content size and then repositions the popup. Any
 * other tag runs a Clock block on the view's handler thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TaggedViewLambda extends Lambda implements Function1 {

    public final int tag;
    public final OverlayView view;

    public TaggedViewLambda(OverlayView view, int tag) {
        super(1);
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 0: {
                final RequestContext build = ((RequestContext) value).build();
                // A null build result fails this check before the view is called.
                Intrinsics.checkNotNull(build);
                view.onRequest(build);
                return Unit.INSTANCE;
            }
            case 1: {
                // The packed value is rewrapped in a new PackedSize before being stored on the
                // view.
                final long packed = ((PackedSize) value).packed;
                final PackedSize contentSize = new PackedSize(packed);
                final OverlayView popupView = view;
                popupView.setPopupContentSize_fhxjrPA(contentSize);
                popupView.updatePosition();
                return Unit.INSTANCE;
            }
            default: {
                final Clock clock = (Clock) value;
                final View view2 = view;
                Handler handler = view2.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }
                // Runs the block at once when the caller is on the handler's looper; otherwise it
                // is posted wrapped in a CallbackRunnable. With no handler the looper is null, so
                // the block runs directly only on a thread without a looper, and is otherwise
                // dropped.
                if (looper == Looper.myLooper()) {
                    clock.invoke();
                } else {
                    Handler popup = view2.getHandler();
                    if (popup != null) {
                        popup.post(new CallbackRunnable(clock, 1));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
