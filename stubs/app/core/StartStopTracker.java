// Stand-in for a lifecycle-started flag, renamed: started is true between ON_START and ON_STOP of the
// lifecycle it observes through LifecycleAdapter (default kind).
package app.core;

public final class StartStopTracker {
    public boolean started;
}
