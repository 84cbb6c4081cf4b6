package o;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Every memory or configuration callback clears the same cache, whatever the trim level.
 */
public final class f4 implements ComponentCallbacks2 {
  public final bW a;

  public f4(bW cache) {
    this.a = cache;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    bW cache = this.a;
    // Locks on the cache object, so clearing cannot interleave with other code synchronized on it.
    synchronized (cache) {
      cache.a.a();
    }
  }

  @Override
  public final void onLowMemory() {
    bW cache = this.a;
    synchronized (cache) {
      cache.a.a();
    }
  }

  @Override
  public final void onTrimMemory(int level) {
    bW cache = this.a;
    synchronized (cache) {
      cache.a.a();
    }
  }
}
