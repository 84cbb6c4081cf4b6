package app.core;

public final class PayloadHolder {
    public final JobQueue queue;

    public PayloadHolder(JobQueue jobQueue) {
        this.queue = jobQueue;
    }
}
