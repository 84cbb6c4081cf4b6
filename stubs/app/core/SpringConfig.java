// Stand-in for Compose animation's SpringSpec, renamed: a spring (damping ratio, stiffness, visibility threshold).
// The stand-in jumps to target values, so the spec only records what was asked.
package app.core;

public final class SpringConfig implements FiniteSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public String toString() {
        return "SpringConfig(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")";
    }
}
