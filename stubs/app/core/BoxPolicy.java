// Stand-in for Compose foundation's Box measure policy, renamed. It has no measure of its own: the layout node
// then measures the children with loose constraints, one after another (the stand-in draws no pixels).
package app.core;

public final class BoxPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
