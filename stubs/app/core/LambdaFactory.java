package app.core;

// Stand-in for the Compose runtime's composable-lambda factory (rememberComposableLambda), renamed:
// remembers one ComposableReference per call site and points it at the newest block.
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableReference rememberComposableLambda(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableReference reference;
        if (remembered == DispatcherHolder.pool) {
            reference = new ComposableReference(key, block);
            composer.updateRememberedValue(reference);
        } else {
            reference = (ComposableReference) remembered;
            reference.update(block);
        }
        composer.end(false);
        return reference;
    }

    public static ComposableReference composableLambda(int key, Object block, UiComposer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** A composable lambda made outside composition. */
    public static ComposableReference composableLambdaInstance(int key, Object block) {
        return new ComposableReference(key, block);
    }
}
