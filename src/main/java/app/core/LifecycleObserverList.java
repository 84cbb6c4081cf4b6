/*
 * Pairs a BackDispatcher, which must not be null, with an initially empty list of observers.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverList {
    public final BackDispatcher lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(BackDispatcher backDispatcher) {
        Intrinsics.checkNotNullParameter(backDispatcher, "lifecycle");
        this.lifecycle = backDispatcher;
        this.observers = new ArrayList();
    }
}
