/*
 * Builds a platform OnBackInvokedCallback from four back-gesture handlers (start, progress, invoke
 * and cancel) through the shared instance. Each handler is null-checked first, so a null one
 * throws before BackCallbackImpl is created.
 */
package app.core;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BackCallbacks {
   public static final BackCallbacks instance = new BackCallbacks();

   public final OnBackInvokedCallback createBackCallback(Function1 onBackStarted, Function1 onBackProgressed, Clock onBackInvoked, Clock onBackCancelled) {
      Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
      Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
      Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
      Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
      return new BackCallbackImpl(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
   }
}
