/*
 * Finds the Activity behind a Context and offers navigation calls around it. The constructor walks
 * the sequence seeded with the context and advanced by ContextSteps.baseContext, and keeps the
 * first Activity it meets, or null if none. createDestination returns ActivityDestination objects
 * bound to this navigator, navigate rejects every destination, and finishActivity finishes the
 * stored Activity when there is one.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

@NavigatorKey("activity")
public class ActivityNavigator extends BaseNavigator {
    public final Activity activity;

    public ActivityNavigator(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        // The loop stops at the first Activity, so the nearest one in this chain wins over any
        // later in it.
        Iterator iterator = SequenceUtilsKt.seedSequence(context, ContextSteps.baseContext).iterator();

        Object selectedActivity = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof Activity) {
                selectedActivity = element;
                break;
            }
        }

        // Stays null when no element is an Activity; finishActivity then returns false.
        this.activity = (Activity) selectedActivity;
    }

    @Override
    public final ViewModelBase createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final ViewModelBase navigate(ViewModelBase destination) {

        ActivityDestination activityNavigatorDestination = (ActivityDestination) destination;

        Object routeName = activityNavigatorDestination.route;

        StringBuilder errorMessage = new StringBuilder();

        errorMessage.append("Destination ");
        errorMessage.append(routeName);
        errorMessage.append(" does not have an Intent set.");

        // Every call ends here, with the destination's route in the message and no navigation
        // done.
        throw new IllegalStateException(errorMessage.toString());
    }
    @Override
    public final boolean finishActivity() {
        Activity activity = this.activity;
        if(activity != null) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}
