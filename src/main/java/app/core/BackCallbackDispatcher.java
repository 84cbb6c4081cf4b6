/*
 * Handles back-gesture events for a BackCallbackRegistry, with the mode field choosing the
 * behaviour. Mode 0 handles a gesture start and picks a callback; any other mode handles progress.
 * Both search the registry's callbacks deque from its end for the last enabled entry, so the most
 * recently added enabled callback wins. The start path stores its choice in the registry's current
 * field, and the progress path reuses it.
 */
package app.core;

import android.window.BackEvent;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArrayDeque;
public final class BackCallbackDispatcher extends Lambda implements Function1 {
    /**
     * 0 runs the gesture-start branch; every other value runs the progress branch.
     */
    public final int mode;
    public final BackCallbackRegistry dispatcher;

    public BackCallbackDispatcher(BackCallbackRegistry callbackStack, int i) {
        super(1);
        this.mode = i;
        this.dispatcher = callbackStack;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                BackEvent backEvent = (BackEvent) obj;
                BackCallbackRegistry callbackStack = this.dispatcher;
                ArrayDeque arrayDeque = callbackStack.callbacks;
                // Starting the iterator at the size and walking backwards finds the last enabled
                // callback first; if none is enabled, found ends as null.
                ListIterator listIterator = arrayDeque.listIterator(arrayDeque.getSize());
                Object found;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                    if (((BackCallback) found).enabled) {
                        break;
                    }
                }
                BackCallback onBackCallback = (BackCallback) found;
                // A gesture still in flight is cancelled before current is replaced, so two
                // callbacks never see overlapping gestures.
                if (callbackStack.current != null) {
                    callbackStack.onBackCancelled();
                }
                // Assigned even when no enabled callback exists, which clears current.
                callbackStack.current = onBackCallback;
                if (onBackCallback != null) {
                    onBackCallback.onBackStarted(backEvent);
                }
                return Unit.INSTANCE;
            }
            default: {
                BackEvent backEvent2 = (BackEvent) obj;
                BackCallbackRegistry callbackStack2 = this.dispatcher;
                BackCallback onBackCallback2 = callbackStack2.current;
                // With no gesture start recorded, progress falls back to the same backward search
                // for the last enabled callback.
                if (onBackCallback2 == null) {
                    ArrayDeque arrayDeque2 = callbackStack2.callbacks;
                    ListIterator listIterator2 = arrayDeque2.listIterator(arrayDeque2.getSize());
                    Object previous;
                    while (true) {
                        if (listIterator2.hasPrevious()) {
                            previous = listIterator2.previous();
                            if (((BackCallback) previous).enabled) {
                                break;
                            }
                        } else {
                            previous = null;
                            break;
                        }
                    }
                    onBackCallback2 = (BackCallback) previous;
                }
                if (onBackCallback2 != null) {
                    onBackCallback2.onBackProgressed(backEvent2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
