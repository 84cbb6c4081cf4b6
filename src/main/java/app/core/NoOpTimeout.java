/*
 * TimeoutBase whose setters ignore the value and return this, and whose cancel does nothing.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpTimeout extends TimeoutBase {
  public final TimeoutBase setTimeout(long j) {
    return this;
  }

  public final void cancel() {}

  public final TimeoutBase setTimeout(long j, TimeUnit unit) {
    Intrinsics.checkNotNullParameter(unit, "unit");
    return this;
  }
}
