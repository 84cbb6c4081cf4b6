/*
 * A Kotlin lambda of arity six, the value given to Lambda, that only carries a TaskDelegate.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.internal.Lambda;

public final class DelegatingTask extends Lambda implements Function {
    public final TaskDelegate delegate;

    public DelegatingTask(TaskDelegate delegate) {
        super(6);
        this.delegate = delegate;
    }
}
