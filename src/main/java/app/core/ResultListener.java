/*
 * Declares a single-method callback that receives one result object.
 */
package app.core;

public interface ResultListener {
    void onResult(Object result);
}
