// Stand-in for a renamed library base class of shared marker objects; it carries no members.
package app.core;

public abstract class BaseMarker {
}
