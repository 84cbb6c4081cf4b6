/*
 * Passes the given Class object straight to the ClassRef superclass constructor and adds nothing
 * else.
 */
package app.core;

public final class ClassHolder extends ClassRef {

    public ClassHolder(final Class aClass) {
        super(aClass);
    }
}
