// Stand-in for OkHttp's concurrent TaskQueue, renamed, as far as the task logger reads it: the queue's name.
package app.core;

public class WorkQueue {
    public final String name;

    public WorkQueue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
