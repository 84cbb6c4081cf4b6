// Stand-in for the Compose runtime's OperationArgContainer, renamed: the int and object arguments one change-list
// operation is executed with.
package app.core;

public interface Painter5 {
    int getInt(int parameter);

    Object get(int parameter);

    /** get under the name some operations read their object arguments by. */
    default Object argument(int parameter) {
        return get(parameter);
    }
}
