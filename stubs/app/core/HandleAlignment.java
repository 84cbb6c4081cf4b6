// Stand-in for Compose foundation's HandleReferencePoint, renamed: which point of a selection handle's popup sits on the handle's position.
package app.core;

public enum HandleAlignment {
    /** The popup's top-left corner is at the position (an end handle in left-to-right text). */
    TopLeft,
    /** The popup's top-right corner is at the position (a start handle in left-to-right text). */
    TopRight,
    /** The popup's top edge is centred on the position (the cursor handle). */
    TopMiddle
}
