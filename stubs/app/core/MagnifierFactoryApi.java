// Stand-in for Compose foundation's PlatformMagnifierFactory, renamed: builds platform magnifiers.
package app.core;

import android.view.View;

public interface MagnifierFactoryApi {
    boolean canUpdateZoom();

    MagnifierApi create(View view, boolean useDefaults, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float initialZoom);
}
