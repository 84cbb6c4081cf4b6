// Stand-in for a renamed library base class that StateHolder3 extends; it carries no state of its own.
package app.core;

public abstract class StateBase {
}
