// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl as RowMeasurePolicy (the AnimatedContent measure
// policy) and the transitionSpec lambdas see it, renamed: the content alignment, the layout direction and the
// measured size of the container (a state written by each measure pass).
package app.core;

public final class MeasureState {
    public BoxAlignment contentAlignment;
    /** contentAlignment under the short name the placement lambda reads. */
    public final BoxAlignment b;
    public LayoutDirection layoutDirection;
    /** The container's size as a PackedSize, set on each (non-lookahead) measure. */
    public final MutableValue size = new SnapshotMutableState(new PackedSize(0L));
    /** The size animation's state, set by the size modifier's measure (AnimatedContentTransitionScopeImpl.animatedSize). */
    public ValueHolder5 animatedSize;

    public MeasureState(BoxAlignment contentAlignment, LayoutDirection layoutDirection) {
        this.contentAlignment = contentAlignment;
        this.b = contentAlignment;
        this.layoutDirection = layoutDirection;
    }
}
