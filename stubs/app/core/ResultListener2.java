// Stand-in for a renamed result listener: told the outcome of an operation.
package app.core;

public interface ResultListener2 {
    void onResult(Object result);
}
