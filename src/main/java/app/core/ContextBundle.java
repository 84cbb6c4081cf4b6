/*
 * Immutable holder that pairs a Context with two ConfigProvider instances, kept as primary and
 * secondary.
 */
package app.core;

import android.content.Context;

public final class ContextBundle {
    public final Context context;
    public final ConfigProvider primary;
    public final ConfigProvider secondary;

    public ContextBundle(Context context, ConfigProvider configProvider, ConfigProvider configProvider2) {
        this.context = context;
        this.primary = configProvider;
        this.secondary = configProvider2;
    }
}
