// Stand-in for the renamed Compose text font-family kind that one lookup keeps (the others map to null).
package app.core;

public abstract class DerivedElement extends BaseElement {
}
