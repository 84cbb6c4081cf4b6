// Stand-in for the element action a scatter-set forEach hands each element to, renamed.
package app.core;

public interface ObjectConsumer {
    void accept(Object element);
}
