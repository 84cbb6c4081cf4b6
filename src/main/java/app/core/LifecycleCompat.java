/*
 * Android helpers that hook lifecycle reporting into a platform Activity and forward lifecycle
 * events to its registry.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleCompat {

    public static void installDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // From API 29 the activity's lifecycle callbacks are registered directly, and the report
        // fragment below is added on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            Version.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new Version.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // The fixed tag makes installation idempotent: a second call finds the fragment and adds
        // nothing.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            Fragment reportFragment = new Version(0);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Running pending transactions at once attaches the fragment now, so a repeated call
            // sees it through findFragmentByTag.
            manager.executePendingTransactions();
        }
    }

    public static void dispatchEvent(Activity activity, LifecycleEvent event) {
        BackDispatcher lifecycle;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are dropped silently unless the activity is a LifecycleOwner whose lifecycle is a
        // LifecycleRegistry.
        if (activity instanceof LifecycleOwner && (lifecycle = ((LifecycleOwner) activity).getLifecycle()) instanceof LifecycleRegistry) {
            LifecycleRegistry tracker = (LifecycleRegistry) lifecycle;
            tracker.dispatch(event);
        }
    }
}
