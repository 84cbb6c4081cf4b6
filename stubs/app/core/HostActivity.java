// Stand-in for AndroidX activity's ComponentActivity as the edge-to-edge and draw helpers name it, renamed;
// ComposeActivity (the same activity with its lifecycle and Compose host) extends it.
package app.core;

import android.app.Activity;

public class HostActivity extends Activity {
    /** fullyDrawnReporter: made on first use; its report is the activity's reportFullyDrawn(). */
    public final kotlin.Lazy drawReporter = kotlin.LazyKt.lazy(() -> new DrawReporter(Runnable::run, this::reportFullyDrawn));
}
