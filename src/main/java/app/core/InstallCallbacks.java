/*
 * On each activity creation, installs a dispatcher on that activity through LifecycleCompat. Every
 * other callback keeps the adapter's behavior.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class InstallCallbacks extends ActivityCallbacksAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      int current = Version.current;
      LifecycleCompat.installDispatcher(activity);
   }
}
