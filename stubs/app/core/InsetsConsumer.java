// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl, renamed: base of the insets builders.
package app.core;

public class InsetsConsumer {
    /** Insets set per type before build; null until one is set. */
    public Insets2[] pendingInsets;
    private final Progress insets;

    public InsetsConsumer() {
        this(new Progress(null));
    }

    public InsetsConsumer(Progress insets) {
        this.insets = insets;
    }

    /** Hands the per-type insets on to the platform builder; none are kept per type here. */
    public void applyPendingInsets() {
    }

    public Progress build() {
        applyPendingInsets();
        return insets;
    }

    public void setSystemInsets(Insets2 insets) {
    }

    public void setTappableElementInsets(Insets2 insets) {
    }

    public void setSystemGestureInsets(Insets2 insets) {
    }

    public void setMandatorySystemGestureInsets(Insets2 insets) {
    }

    public void setStableInsets(Insets2 insets) {
    }
}
