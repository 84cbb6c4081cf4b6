/*
 * Runs one batch load as a task that can be handed to an executor. The constructor captures the
 * service, candidate, pipeline, item list and count, and call() passes them to the pipeline. While
 * loading, the task holds the service's monitor.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BatchLoadTask implements Callable {
    public final TranslationService2 service;
    public final Candidate candidate;
    public final Pipeline pipeline;
    public final List items;
    public final int count;

    public BatchLoadTask(TranslationService2 translationService2, Candidate candidate, Pipeline pipeline, List list, int count) {
        this.service = translationService2;
        this.candidate = candidate;
        this.pipeline = pipeline;
        this.items = list;
        this.count = count;
    }

    @Override
    public final Object call() {
        TranslationService2 translationService2 = this.service;
        Candidate candidate = this.candidate;
        Pipeline pipeline = this.pipeline;
        List list = this.items;
        int count = this.count;
        ArrayList result;
        // Locking on the shared service makes tasks that share one service load one at a time.
        // Tasks with different services can still run in parallel.
        synchronized (translationService2) {
            // The candidate's auto flag picks the strategy: true uses loadAuto, false uses
            // loadDefault. Both get the same list, service and count.
            result = candidate.auto ? pipeline.loadAuto(list, translationService2, count) : pipeline.loadDefault(list, translationService2, count);
        }
        return result;
    }
}
