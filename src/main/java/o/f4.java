/*
 * Drops every cached resource-id entry whenever the configuration changes, memory runs low or a
 * trim is requested at any level. Each clear runs under the cache's own lock, so it cannot
 * interleave with other code synchronized on the cache.
 */
package o;

import app.core.ResourceIdCache;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class f4 implements ComponentCallbacks2 {
  public final ResourceIdCache a;

  public f4(ResourceIdCache cache) {
    this.a = cache;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    ResourceIdCache cache = this.a;
    synchronized (cache) {
      cache.resIdPathMap.clear();
    }
  }

  @Override
  public final void onLowMemory() {
    ResourceIdCache cache = this.a;
    synchronized (cache) {
      cache.resIdPathMap.clear();
    }
  }

  @Override
  public final void onTrimMemory(int level) {
    ResourceIdCache cache = this.a;
    synchronized (cache) {
      cache.resIdPathMap.clear();
    }
  }
}
