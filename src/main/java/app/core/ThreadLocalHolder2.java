/*
 * Has no members; loading the class constructs one ThreadLocal.
 */
package app.core;

public final class ThreadLocalHolder2 {
    static {
        new ThreadLocal<>();
    }
}
