// Stand-in for Compose UI's MeasureScope as LookaheadCapablePlaceable implements it, renamed: density, font scale,
// layout direction and whether the measure is the lookahead pass (isLookingAhead).
package app.core;

public interface MeasurableScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isLookahead();
}
