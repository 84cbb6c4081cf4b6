package app.core;

/** Told when a whole request batch has been handled. */
public interface BatchListener {
    void onBatchDone(RequestBatch batch);
}
