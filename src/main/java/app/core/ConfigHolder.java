/*
 * Wraps the launch-screen lambda in one composable reference at class load and shares it through
 * both static fields.
 */
package app.core;

public abstract class ConfigHolder {
    public static final ComposableReference REFERENCE;
    public static final ComposableReference config;

    static {
        ComposeLambda launchScreen = ComposeLambda.launchScreen;
        REFERENCE = new ComposableReference(210274945, launchScreen, false);
        config = REFERENCE;
    }
}
