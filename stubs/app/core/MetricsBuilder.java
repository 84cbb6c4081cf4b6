// Stand-in for the Firebase transport's ClientMetrics.Builder, renamed: collects the parts of a MetricsSnapshot.
package app.core;

import java.util.ArrayList;

public final class MetricsBuilder {
    public Object globalLogState;
    public Object groups = new ArrayList();
    public Object holder;
    public Object packageName = "";
}
