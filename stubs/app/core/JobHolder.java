// Stand-in for a Compose effect's job holder (renamed): the coroutine job that leaving the composition cancels.
package app.core;

public final class JobHolder {
    public Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}
