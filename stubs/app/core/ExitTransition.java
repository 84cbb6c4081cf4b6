// Stand-in for Compose animation's ExitTransition (ExitTransitionImpl), renamed: how content leaves. The stand-in
// removes content at once; the parts are kept.
package app.core;

public final class ExitTransition {
    public static final ExitTransition None = new ExitTransition(new TransitionData(null, null, null, null, false, null, 63));

    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(data.plus(other.data));
    }

    @Override
    public String toString() {
        return "ExitTransition(slide=" + (data.slide != null) + ", fade=" + (data.fade != null) + ")";
    }
}
