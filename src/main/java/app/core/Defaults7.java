/*
 * Holds one shared default spec, checked against arity three once when the class loads.
 */
package app.core;

public abstract class Defaults7 {

    public static final DefaultSpec defaultSpec;

    static {
        DefaultSpec spec = DefaultSpec.DEFAULT;
        ColorConstants.checkFunctionArity(3, spec);
        defaultSpec = spec;
    }
}
