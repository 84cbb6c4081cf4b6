// Stand-in for the Firebase transport's ClientMetrics, renamed: one client-health report (time window, dropped
// events per log source, storage, app namespace).
package app.core;

import java.util.List;

public final class MetricsSnapshot {
    public final GlobalLogState window;
    public final List logSourceMetrics;
    public final MetricsHolder globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(GlobalLogState window, List logSourceMetrics, MetricsHolder globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
