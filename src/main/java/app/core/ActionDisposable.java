/*
 * A single Disposable whose teardown is chosen by the kind code given at construction. The target
 * is cast to the type that kind expects, so a mismatched pair fails with ClassCastException. Kinds
 * 0 to 8 each undo one piece of their target's state, and any other value takes the default
 * branch.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class ActionDisposable implements Disposable {
    public final int kind;
    public final Object target;

    public ActionDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0 unregisters the launcher's key from its registry. Disposing before the
                // holder's launcher is set throws instead of doing nothing.
                ActivityLauncher launcher = ((LauncherHolder) this.target).launcher;
                Unit result;
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 1:
                ((JobHolder) this.target).job.cancel();
                return;
            case 2:
                // Kind 2 dismisses the dialog first, then releases and nulls its container's
                // releasable before requesting a layout.
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                PopupContainer popupContainer = popupDialog.container;
                Releasable releasable = popupContainer.releasable;
                if (releasable != null) {
                    releasable.release();
                }
                popupContainer.releasable = null;
                popupContainer.requestLayout();
                return;
            case 3:
                // Kind 3 releases and nulls the overlay's releasable and detaches its lifecycle
                // owner. It then removes the overlay from the window manager synchronously through
                // removeViewImmediate.
                OverlayView overlayView = (OverlayView) this.target;
                Releasable releasable2 = overlayView.releasable;
                if (releasable2 != null) {
                    releasable2.release();
                }
                overlayView.releasable = null;
                overlayView.requestLayout();
                AppUtils.setViewLifecycleOwner(overlayView, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            case 4:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancellables added or
                // removed while cancelling do not disturb the loop. Kind 6 does the same for a
                // session.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((StateObserverTask) this.target).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 5:
                ((Handler2) this.target).shutdown();
                return;
            case 6:
                for (Cancellable cancellable2 : (CopyOnWriteArrayList<Cancellable>) ((ManagedSession) this.target).cancellables) {
                    cancellable2.cancel();
                }
                return;
            case 7:
                ((AtomicBoolean) this.target).set(false);
                return;
            case 8:
                // Kind 8 resets the timed state before forcing its flag to false.
                TimedState timedState = (TimedState) this.target;
                timedState.reset();
                timedState.state.setValue(Boolean.FALSE);
                return;
            default:
                // The default branch closes the server held in the mutable value if one is set.
                // The value itself is left in place.
                LoginCallbackServer loginCallbackServer = (LoginCallbackServer) ((MutableValue) this.target).getValue();
                if (loginCallbackServer != null) {
                    loginCallbackServer.close();
                    return;
                }
                return;
        }
    }
}
