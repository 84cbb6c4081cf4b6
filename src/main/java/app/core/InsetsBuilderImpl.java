/*
 * Builds a Progress insets value on top of a platform WindowInsets.Builder. Each setter converts
 * an Insets2 to platform insets and passes it to the builder through Notifier. build then turns
 * the builder into a Progress and attaches the pending insets to it as overrides.
 */
package app.core;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsConsumer {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderImpl() {
        this.platformBuilder = Notifier.newBuilder();
    }

    public InsetsBuilderImpl(Progress insets) {
        super(insets);
        WindowInsets generateImpl = insets.toWindowInsets();
        // A source with no platform WindowInsets starts from an empty builder instead of a copy.
        this.platformBuilder = generateImpl != null ? Notifier.newBuilderFrom(generateImpl) : Notifier.newBuilder();
    }

    @Override
    public Progress build() {
        // Runs before the platform builder is built, so whatever it applies is part of the result.
        applyPendingInsets();
        Progress build = Progress.fromInsets(null, this.platformBuilder.build());
        build.impl.setOverriddenInsets(this.pendingInsets);
        return build;
    }

    @Override
    public void setSystemInsets(Insets2 insets) {
        Notifier.setSystemInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets2 insets) {
        Notifier.setTappableElementInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets2 insets) {
        Notifier.setSystemGestureInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 insets) {
        Notifier.setMandatorySystemGestureInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        Notifier.setStableInsets(this.platformBuilder, insets.toPlatformInsets());
    }
}
