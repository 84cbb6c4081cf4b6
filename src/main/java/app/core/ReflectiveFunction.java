/*
 * An abstract CallableRef subtype whose only member is a constructor that forwards its five
 * arguments.
 */
package app.core;

public abstract class ReflectiveFunction extends CallableRef {
    public ReflectiveFunction(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
