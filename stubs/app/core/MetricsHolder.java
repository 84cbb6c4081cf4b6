// Stand-in for the Firebase transport's GlobalMetrics, renamed: the metrics that are not per log source (storage).
package app.core;

public final class MetricsHolder {
    public final StorageUsage storageMetrics;

    public MetricsHolder(StorageUsage storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
