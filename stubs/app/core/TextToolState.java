// Stand-in for the Compose runtime's Saver interface (SaverKt.Saver's object: save runs the given save function with
// the SaverScope), renamed; SaveableHelpers.Saver is the class form the screens construct.
package app.core;

public interface TextToolState {
    /** save(scope, value): the value to keep in saved state. */
    Object invoke(SaverScope scope, Object value);
}
