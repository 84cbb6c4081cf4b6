/*
 * A PlayerBase that can also be told to stop.
 */
package app.core;

public interface Stoppable extends PlayerBase {
    void stop();
}
