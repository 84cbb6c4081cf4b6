// Stand-in for Compose foundation's BringIntoViewParent, renamed: a node that can scroll a child's rect into view
// (suspending; returns the suspension marker or Unit).
package app.core;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewParent {
    /** boundsProvider gives the rect (a FloatRect in the child's coordinates) or null. */
    Object bringChildIntoView(Element childCoordinates, Function0 boundsProvider, ContextEmitter completion);
}
