/*
 * Declares an abstract subclass of Kg that adds no members.
 */
package app.core;

public abstract class Ju extends Kg {
}
