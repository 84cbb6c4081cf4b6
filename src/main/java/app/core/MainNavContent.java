/*
 * Composable destination body for the main screen. It reads the current live status, builds twelve
 * callbacks and passes them, with an is-main flag, to AppHelpers.MainScreen. Each callback is
 * cached in its own composer group and rebuilt only when the activity or router it captures has
 * changed, or when no value was remembered yet, so recomposition hands MainScreen the same
 * instances. The is-main flag is true only when the selected entry's destination route equals
 * "main"; a null entry or destination gives false.
 */
package app.core;

import com.taldelor.mobile.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainNavContent implements Function4 {
    public final MainActivity activity;
    public final NavRouter viewModel;
    /**
     * Read once per call, and its value is passed to MainScreen as the live status.
     */
    public final MutableValue uiState;
    /**
     * Holds the selected back stack entry or null; only its destination route is read.
     */
    public final MutableValue selectedRoute;

    public MainNavContent(MainActivity mainActivity, NavRouter screenNavigator, MutableValue stateHolder2, MutableValue stateHolder22) {
        this.activity = mainActivity;
        this.viewModel = screenNavigator;
        this.uiState = stateHolder2;
        this.selectedRoute = stateHolder22;
    }

    @Override // app.core.ValueCombiner
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        ((Number) obj4).intValue();
        // Both the nav scope receiver and the entry must be non-null. Apart from this check, the
        // entry argument is not used.
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter((BackStackEntry) obj2, "it");
        LiveStatus liveStatus = (LiveStatus) this.uiState.getValue();
        UiComposer composer = (UiComposer) obj3;
        // Every group below follows the same steps: check whether the captured object changed,
        // reuse the remembered value unless it changed or the slot is still empty, store a new
        // value if needed, then close the group. Group keys and their order pair each cached value
        // with its slot across compositions, so adding or reordering groups changes that pairing.
        composer.startGroup(1893812678);
        MainActivity mainActivity = this.activity;
        boolean changed = composer.changedInstance(mainActivity);
        Object remembered = composer.rememberedValue();
        // Compared with rememberedValue to detect a slot that holds nothing yet, such as on the
        // first composition.
        EmptyMarker4 emptyMarker = DispatcherHolder.pool;
        if (changed || remembered == emptyMarker) {
            // A bound reference to the activity's no-argument startTranslation method. Below it is
            // cast to a click action and passed as the first callback.
            remembered = new MethodRef(0, mainActivity, MainActivity.class, "startTranslation", "startTranslation()V", 0, 7);
            composer.updateRememberedValue(remembered);
        }
        FunctionReferenceImpl actionRef = (FunctionReferenceImpl) remembered;
        composer.endGroup(false);
        BackStackEntry backStackEntry = (BackStackEntry) this.selectedRoute.getValue();
        ViewModelBase destination = backStackEntry != null ? backStackEntry.destination : null;
        // Example: an entry whose destination route is "main" gives true. A route such as
        // "settings", or no selected entry, gives false.
        boolean isMain = Intrinsics.areEqual(destination != null ? destination.route : null, "main");
        ClickAction2 clickAction2 = (ClickAction2) actionRef;
        composer.startGroup(1893814530);
        MainActivity mainActivity2 = this.activity;
        // The activity is compared by instance through changedInstance; the router groups below
        // use changed instead.
        boolean changed2 = composer.changedInstance(mainActivity2);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == emptyMarker) {
            remembered2 = new ActivityAction(mainActivity2, 1);
            composer.updateRememberedValue(remembered2);
        }
        ClickAction2 clickAction22 = (ClickAction2) remembered2;
        composer.endGroup(false);
        composer.startGroup(1893821635);
        // ActivityAction tags 1 and 2 select different actions over the same activity, and each
        // gets its own group and slot.
        boolean changed3 = composer.changedInstance(mainActivity2);
        Object remembered3 = composer.rememberedValue();
        if (changed3 || remembered3 == emptyMarker) {
            remembered3 = new ActivityAction(mainActivity2, 2);
            composer.updateRememberedValue(remembered3);
        }
        ClickAction2 clickAction23 = (ClickAction2) remembered3;
        composer.endGroup(false);
        composer.startGroup(1893825434);
        NavRouter navigator = this.viewModel;
        boolean changed4 = composer.changed(navigator);
        Object remembered4 = composer.rememberedValue();
        if (changed4 || remembered4 == emptyMarker) {
            remembered4 = new ScreenNavigationAction(navigator, 10);
            composer.updateRememberedValue(remembered4);
        }
        ClickAction2 clickAction24 = (ClickAction2) remembered4;
        composer.endGroup(false);
        composer.startGroup(1893817229);
        // The non-short-circuit | makes both change checks run on every call, so neither
        // comparison is skipped. The action is rebuilt when either the activity or the router
        // changed.
        boolean changed5 = composer.changedInstance(mainActivity2) | composer.changed(navigator);
        Object remembered5 = composer.rememberedValue();
        if (changed5 || remembered5 == emptyMarker) {
            remembered5 = new ActivityViewModelAction(mainActivity2, navigator, 14);
            composer.updateRememberedValue(remembered5);
        }
        ClickAction2 clickAction25 = (ClickAction2) remembered5;
        composer.endGroup(false);
        composer.startGroup(1893819404);
        boolean changed6 = composer.changedInstance(mainActivity2) | composer.changed(navigator);
        Object remembered6 = composer.rememberedValue();
        if (changed6 || remembered6 == emptyMarker) {
            remembered6 = new ActivityViewModelAction(mainActivity2, navigator, 15);
            composer.updateRememberedValue(remembered6);
        }
        ClickAction2 clickAction26 = (ClickAction2) remembered6;
        composer.endGroup(false);
        composer.startGroup(1893827979);
        boolean changed7 = composer.changedInstance(mainActivity2) | composer.changed(navigator);
        Object remembered7 = composer.rememberedValue();
        if (changed7 || remembered7 == emptyMarker) {
            remembered7 = new ActivityViewModelAction(mainActivity2, navigator, 16);
            composer.updateRememberedValue(remembered7);
        }
        ClickAction2 clickAction27 = (ClickAction2) remembered7;
        composer.endGroup(false);
        composer.startGroup(1893830009);
        // ScreenNavigationAction tags 10, 11, 12, 13 and 9 each select a different router action.
        // The order of their groups is also the order of their arguments to MainScreen.
        boolean changed8 = composer.changed(navigator);
        Object remembered8 = composer.rememberedValue();
        if (changed8 || remembered8 == emptyMarker) {
            remembered8 = new ScreenNavigationAction(navigator, 11);
            composer.updateRememberedValue(remembered8);
        }
        ClickAction2 clickAction28 = (ClickAction2) remembered8;
        composer.endGroup(false);
        composer.startGroup(1893832539);
        boolean changed9 = composer.changed(navigator);
        Object remembered9 = composer.rememberedValue();
        if (changed9 || remembered9 == emptyMarker) {
            remembered9 = new ScreenNavigationAction(navigator, 12);
            composer.updateRememberedValue(remembered9);
        }
        ClickAction2 clickAction29 = (ClickAction2) remembered9;
        composer.endGroup(false);
        composer.startGroup(1893835164);
        boolean changed10 = composer.changed(navigator);
        Object remembered10 = composer.rememberedValue();
        if (changed10 || remembered10 == emptyMarker) {
            remembered10 = new ScreenNavigationAction(navigator, 13);
            composer.updateRememberedValue(remembered10);
        }
        ClickAction2 clickAction210 = (ClickAction2) remembered10;
        composer.endGroup(false);
        composer.startGroup(1893837787);
        boolean changed11 = composer.changed(navigator);
        Object remembered11 = composer.rememberedValue();
        if (changed11 || remembered11 == emptyMarker) {
            remembered11 = new ScreenNavigationAction(navigator, 9);
            composer.updateRememberedValue(remembered11);
        }
        ClickAction2 clickAction211 = (ClickAction2) remembered11;
        composer.endGroup(false);
        composer.startGroup(1893840537);
        boolean changed12 = composer.changed(navigator);
        Object remembered12 = composer.rememberedValue();
        if (changed12 || remembered12 == emptyMarker) {
            // The last callback takes one argument, so it is passed as a Function1 rather than a
            // click action.
            remembered12 = new TvInstallHandler(navigator, 1);
            composer.updateRememberedValue(remembered12);
        }
        composer.endGroup(false);
        // Arguments follow MainScreen's positional order: status, the eleven no-argument actions,
        // the one-argument handler, then isMain, followed by the two ints 8 and 0.
        AppHelpers.MainScreen(liveStatus, clickAction2, clickAction22, clickAction23, clickAction24, clickAction25, clickAction26, clickAction27, clickAction28, clickAction29, clickAction210, clickAction211, (Function1) remembered12, isMain, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
