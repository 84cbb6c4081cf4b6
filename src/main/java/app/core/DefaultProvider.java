/*
 * Supplies default values through one zero-argument lambda type whose instances differ only by an
 * integer variant fixed at construction. invoke switches on that variant. Some branches return
 * fresh random keys or UUIDs, and some return fixed values such as Unit, null, Boolean.TRUE, a tag
 * string or a default color scheme. One branch builds a frame clock context around the main
 * thread's Choreographer, and the branches named after composition locals end in an error for a
 * missing value. The public static fields hold one instance for each variant from 0 to 29, and no
 * field changes after construction.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultProvider extends Lambda implements Clock {
    /**
     * Each shared instance passes arity 0 to Lambda, so invoke takes no arguments; the second
     * constructor argument is the branch number that invoke reads.
     */
    public static final DefaultProvider randomIntKey = new DefaultProvider(0, 0);
    public static final DefaultProvider randomUuidString = new DefaultProvider(0, 1);
    public static final DefaultProvider mainLooperFlag = new DefaultProvider(0, 2);
    public static final DefaultProvider localConfigurationProvider = new DefaultProvider(0, 3);
    public static final DefaultProvider localContextProvider = new DefaultProvider(0, 4);
    public static final DefaultProvider localImageVectorCacheProvider = new DefaultProvider(0, 5);
    public static final DefaultProvider localResourceIdCacheProvider = new DefaultProvider(0, 6);
    public static final DefaultProvider localSavedStateRegistryOwnerProvider = new DefaultProvider(0, 7);
    public static final DefaultProvider localViewProvider = new DefaultProvider(0, 8);
    public static final DefaultProvider randomUuid = new DefaultProvider(0, 9);
    public static final DefaultProvider defaultTestTag = new DefaultProvider(0, 10);
    public static final DefaultProvider randomUuidDefault = new DefaultProvider(0, 11);
    public static final DefaultProvider mainFrameClockContext = new DefaultProvider(0, 12);
    public static final DefaultProvider emptyAction = new DefaultProvider(0, 13);
    public static final DefaultProvider emptyCallback = new DefaultProvider(0, 14);
    public static final DefaultProvider emptyHandler = new DefaultProvider(0, 15);
    public static final DefaultProvider nullProvider = new DefaultProvider(0, 16);
    public static final DefaultProvider defaultColors = new DefaultProvider(0, 17);
    public static final DefaultProvider trueProvider = new DefaultProvider(0, 18);
    public static final DefaultProvider nullValue = new DefaultProvider(0, 19);
    public static final DefaultProvider nullResult = new DefaultProvider(0, 20);
    public static final DefaultProvider localAutofillTreeProvider = new DefaultProvider(0, 21);
    public static final DefaultProvider localClipboardManagerProvider = new DefaultProvider(0, 22);
    public static final DefaultProvider localDensityProvider = new DefaultProvider(0, 23);
    public static final DefaultProvider localFocusManagerProvider = new DefaultProvider(0, 24);
    public static final DefaultProvider localFontFamilyResolverProvider = new DefaultProvider(0, 25);
    public static final DefaultProvider localFontLoaderProvider = new DefaultProvider(0, 26);
    public static final DefaultProvider localGraphicsContextProvider = new DefaultProvider(0, 27);
    public static final DefaultProvider localHapticFeedbackProvider = new DefaultProvider(0, 28);
    public static final DefaultProvider localInputManagerProvider = new DefaultProvider(0, 29);
    /** The main-thread frame clock context provider, under the name MainThread reads. */
    public static final DefaultProvider factory = mainFrameClockContext;
    /**
     * Branch selector for invoke: values 0 to 28 each have their own case, and every other value,
     * including 29, takes the default branch.
     */
    public final int variant;

    public DefaultProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // Random key that never falls below 0x10000
                    RandomSource.INSTANCE.getClass();
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                    // 2147483647, the top of the int range, without overflow.
                    return Integer.valueOf(RandomSource.generator.getRandom().nextInt(2147418112) + 65536);
                }
            case 1:
                // Variant 1 returns the UUID as a string, while variants 9 and 11 return the UUID
                // object itself; each call makes a new random UUID.
                return UUID.randomUUID().toString();
            case 2:
                // Picks one of two singleton markers by whether a main Looper exists at the moment
                // of the call.
                return Looper.getMainLooper() != null ? MainLooperTrue.INSTANCE : MainLooperFalse.INSTANCE;
            case 3:
                // The composition-local branches never return normally: if the reporting call
                // comes back instead of throwing, throw null raises a NullPointerException.
                AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                throw null;
            case 4:
                AndroidCompositionLocals_androidKt.b("LocalContext");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.b("LocalResourceIdCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.b("LocalSavedStateRegistryOwner");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.b("LocalView");
                throw null;
            case 9:
                return UUID.randomUUID();
            case 10:
                return "DEFAULT_TEST_TAG";
            case 11:
                return UUID.randomUUID();
            case 12:
                {
                    Object obj = ChoreographerHolder.current;
                    Choreographer choreographer;
                    // Choreographer.getInstance is bound to the calling thread's Looper, so it is
                    // used directly only when the caller already runs on the main Looper.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // Off the main thread the choreographer has to be fetched on the main dispatcher
                        CoroutineContexts coroutineContexts = DefaultContexts.defaultContext;
                        // runBlocking holds the calling thread until the lambda, run on the main
                        // dispatcher, hands back the main thread's Choreographer.
                        choreographer = (Choreographer) Coroutines.runBlocking(MainDispatchers.INSTANCE, new ChoreographerSuspendLambda(2, null));
                    }
                    // The handler is also made on the main Looper, so both pieces given to the
                    // holder belong to the main thread, whichever branch supplied the
                    // choreographer.
                    Handler handler = AppUiHelpers.createHandler(Looper.getMainLooper());
                    ChoreographerHolder choreographerHolder = new ChoreographerHolder(choreographer, handler);
                    // The result combines the holder with its own frame clock, and every call
                    // builds a new holder.
                    return ColorConstants.combine(choreographerHolder, choreographerHolder.frameClock);
                }
            // Variants 13 to 15 all yield Unit, and 16, 19 and 20 yield null, so these instances
            // return the same thing and differ only by identity.
            case 13:
            case 14:
            case 15:
                return unit;
            case 16:
                return null;
            case 17:
                {
                    Palette palette = DefaultColors.INSTANCE;
                    // Builds a new ColorScheme on each call, filling its constructor by position
                    // from the DefaultColorValues constants, so the argument order alone ties each
                    // value to its role.
                    return new ColorScheme(DefaultColorValues.primary, DefaultColorValues.onPrimary, DefaultColorValues.primaryContainer,
                            DefaultColorValues.onPrimaryContainer, DefaultColorValues.inversePrimary, DefaultColorValues.secondary,
                            DefaultColorValues.onSecondary, DefaultColorValues.secondaryContainer, DefaultColorValues.onSecondaryContainer,
                            DefaultColorValues.tertiary, DefaultColorValues.onTertiary, DefaultColorValues.tertiaryContainer,
                            DefaultColorValues.onTertiaryContainer, DefaultColorValues.background, DefaultColorValues.onBackground,
                            DefaultColorValues.surface, DefaultColorValues.onSurface, DefaultColorValues.surfaceVariant,
                            DefaultColorValues.onSurfaceVariant, DefaultColorValues.primary, DefaultColorValues.inverseSurface,
                            DefaultColorValues.inverseOnSurface, DefaultColorValues.error, DefaultColorValues.onError,
                            DefaultColorValues.errorContainer, DefaultColorValues.onErrorContainer, DefaultColorValues.outline,
                            DefaultColorValues.outlineVariant, DefaultColorValues.scrim, DefaultColorValues.surfaceBright,
                            DefaultColorValues.surfaceDim, DefaultColorValues.surfaceContainer, DefaultColorValues.surfaceContainerHigh,
                            DefaultColorValues.surfaceContainerHighest, DefaultColorValues.surfaceContainerLow,
                            DefaultColorValues.surfaceContainerLowest);
                }
            case 18:
                return Boolean.TRUE;
            case 19:
            case 20:
                return null;
            case 21:
                // Variants 21 to 28 report a missing value for their named local through
                // CompositionLocalErrors, not through the AndroidCompositionLocals helper that
                // variants 3 to 8 use.
                CompositionLocalErrors.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            case 22:
                CompositionLocalErrors.noLocalProvidedFor("LocalClipboardManager");
                throw null;
            case 23:
                CompositionLocalErrors.noLocalProvidedFor("LocalDensity");
                throw null;
            case 24:
                CompositionLocalErrors.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 25:
                CompositionLocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 26:
                CompositionLocalErrors.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 27:
                CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 28:
                CompositionLocalErrors.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            // The default branch covers variant 29 and any out-of-range value, so a mistyped
            // variant fails with the LocalInputManager message rather than a separate error.
            default:
                CompositionLocalErrors.noLocalProvidedFor("LocalInputManager");
                throw null;
        }
    }
}
