// Stand-in for kotlinx.coroutines' Job.Key as the library's Kotlin code reads it, renamed: the key under which a kotlin.coroutines context carries the renamed Job.
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TaskKey implements CoroutineContext.Key<TaskKey.Task> {
    public static final TaskKey INSTANCE = new TaskKey();

    private TaskKey() {
    }

    /** The renamed Job seen as an element of a kotlin.coroutines context. */
    public static final class Task extends AbstractCoroutineContextElement {
        public final Job job;

        public Task(Job job) {
            super(INSTANCE);
            this.job = job;
        }

        public boolean isActive() {
            return job.isActive();
        }

        public CancellationException cancellationException() {
            return job.getCancellationException();
        }
    }
}
