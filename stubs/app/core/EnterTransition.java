// Stand-in for Compose animation's EnterTransition (EnterTransitionImpl), renamed: how content appears. The stand-in
// shows content at once; the parts are kept.
package app.core;

public final class EnterTransition {
    public static final EnterTransition None = new EnterTransition(new TransitionData(null, null, null, null, false, null, 63));

    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(data.plus(other.data));
    }

    @Override
    public String toString() {
        return "EnterTransition(slide=" + (data.slide != null) + ", fade=" + (data.fade != null) + ")";
    }
}
