// Stand-in for Compose UI's measure scope of a placeable (LookaheadCapablePlaceable), renamed: what its children
// are measured and placed in; placementScope is the scope children are placed with (null: the owner's).
package app.core;

public class IntrinsicMeasureScope {
    /** The placement scope (a Painter); held as Object here. */
    public Object placementScope;
    public float density = 1f;
    public float fontScale = 1f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
