// Stand-in for Compose UI's AndroidCompositionLocals (LocalConfiguration, LocalContext, LocalView ...), with the
// renamed field letters callers use. ComposeHost provides them for its composition.
package androidx.compose.ui.platform;

import app.core.CompositionLocalErrors;
import app.core.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration: an android.content.res.Configuration. */
    public static final ProvidableLocal a = new ProvidableLocal(() -> b("LocalConfiguration"));
    /** LocalContext: the android.content.Context. */
    public static final ProvidableLocal b = new ProvidableLocal(() -> b("LocalContext"));
    /** LocalImageVectorCache. */
    public static final ProvidableLocal c = new ProvidableLocal(() -> null);
    /** LocalResourceIdCache. */
    public static final ProvidableLocal d = new ProvidableLocal(() -> null);
    /** LocalSavedStateRegistryOwner. */
    public static final ProvidableLocal e = new ProvidableLocal(() -> b("LocalSavedStateRegistryOwner"));
    /** LocalView: the host android.view.View. */
    public static final ProvidableLocal f = new ProvidableLocal(() -> b("LocalView"));
    public static final ProvidableLocal LocalConfiguration = a;
    public static final ProvidableLocal LocalContext = b;
    public static final ProvidableLocal LocalView = f;
    /** LocalLifecycleOwner (lifecycle-runtime-compose): the host puts its Activity here when it is a LifecycleOwner. */
    public static final ProvidableLocal LocalLifecycleOwner = new ProvidableLocal(() -> b("LocalLifecycleOwner"));

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableLocal getLocalContext() {
        return b;
    }

    public static ProvidableLocal getLocalConfiguration() {
        return a;
    }

    public static ProvidableLocal getLocalView() {
        return f;
    }

    /** Throws: the named local was read outside a host that provides it. */
    public static Void b(String name) {
        return CompositionLocalErrors.noLocalProvidedFor(name);
    }
}
