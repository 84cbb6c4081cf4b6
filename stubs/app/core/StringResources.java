// Stand-in for Compose UI's StringResources_androidKt (stringResource), renamed: reads a string of the app's
// resources through LocalContext (and LocalConfiguration, so a configuration change recomposes).
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, UiComposer composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static String get(int id, UiComposer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id) inside a replace group of the given key (how the compiler emits a conditional call). */
    public static String groupString(UiComposer composer, int key, int id, UiComposer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String s = stringResource(id, composer2);
        composer.endReplaceGroup();
        return s;
    }

    private static Context context(UiComposer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
    }
}
