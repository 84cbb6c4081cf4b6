/*
 * Holds two shared AnimationLambda constants that differ only in their last constructor argument.
 */
package app.core;

public abstract class IoDispatchers {
    public static final AnimationLambda PRIMARY = new AnimationLambda(3, null, 0);
    public static final AnimationLambda SECONDARY = new AnimationLambda(3, null, 1);
}
