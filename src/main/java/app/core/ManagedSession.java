/*
 * Links predictive-back callbacks to one TransactionScope at a time. A back start cancels any
 * running scope and, when the callback is enabled, opens a new one. Progress events are sent into
 * the scope's channel. A press closes that channel, creating a scope first if none exists. Press
 * and cancel both mark the scope inactive, and a later press or start cancels an inactive scope
 * before it makes a new one.
 */
package app.core;

import android.window.BackEvent;
import app.core.SendChannel;
import app.core.TransactionScope;
import app.core.CoroutineScopeImpl;
import app.core.BackCallback;
import kotlin.jvm.functions.Function2;

public final class ManagedSession extends BackCallback {
    public Function2 listener;
    public CoroutineScopeImpl request;
    /**
     * Current back scope, or null. It is replaced on every enabled back start.
     */
    public TransactionScope task;

    /**
     * Cancels the running scope and marks it inactive. The field still points to it, so the next
     * press or start clears it out.
     */
    @Override
    public final void handleOnBackCancelled() {
        TransactionScope task = this.task;
        if (task != null) {
            task.cancelOnBack();
        }
        TransactionScope task2 = this.task;
        if (task2 != null) {
            task2.active = false;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        TransactionScope task = this.task;
        // An inactive leftover from an earlier gesture is cancelled and dropped, so a press never
        // reuses a finished scope.
        if (task != null && !task.active) {
            task.cancelOnBack();
            this.task = null;
        }
        // A press with no start, such as a plain back key, gets a scope created here with false as
        // its second argument. A back start uses true.
        if (this.task == null) {
            this.task = new TransactionScope(this.request, false, this.listener, this);
        }
        TransactionScope task2 = this.task;
        if (task2 != null) {
            ((SendChannel) task2.scope).close(null);
        }
        // After the channel is closed, the scope is marked inactive so the next gesture replaces
        // it.
        TransactionScope task3 = this.task;
        if (task3 != null) {
            task3.active = false;
        }
    }

    @Override
    public final void handleOnBackProgressed(BackEvent event) {
        super.handleOnBackProgressed(event);
        // Events before any start, or after the scope is dropped, are not sent.
        TransactionScope task = this.task;
        if (task != null) {
            ((SendChannel) task.scope).trySend(event);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEvent event) {
        super.handleOnBackStarted(event);
        // Any earlier scope is cancelled before a new gesture begins, even when the callback is
        // disabled and no new scope is made.
        TransactionScope task = this.task;
        if (task != null) {
            task.cancelOnBack();
        }
        if (enabled) {
            this.task = new TransactionScope(this.request, true, this.listener, this);
        }
    }

    /**
     * The flag passed here sets the enabled state that handleOnBackStarted checks.
     */
    public ManagedSession(boolean enabled) {
        super(enabled);
    }
}
