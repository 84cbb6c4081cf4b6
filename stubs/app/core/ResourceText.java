// Stand-in for Compose UI's StringResources_androidKt (stringResource) under another renamed name; hands on to
// TextComposable.
package app.core;

public final class ResourceText {
    private ResourceText() {
    }

    public static String string(int id, UiComposer composer) {
        return TextComposable.stringResource(id, composer);
    }

    public static String string(int id, Object[] formatArgs, UiComposer composer) {
        return TextComposable.stringResourceWithArgs(id, formatArgs, composer);
    }
}
