package app.core;

import android.os.Handler;
import android.os.Looper;

import com.targamgi.app.R;
import com.taldelor.mobile.ui.MainActivity;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

/**
 * The "pair" setup step, of which the first commit keeps the body (PairScreenContent) and the registration
 * (PairingTask): the consoles found on the local network (a search through the native bridge when the step
 * opens; a tile puts its address in the field), the address field once the search ended, the PIN tile (the code
 * the console shows under Remote Play's "Pair device") and Next, which registers the signed-in account with the
 * console at the address. Registered, the console is stored (SettingsStore.saveConsoleWithVault) and the app goes
 * on where the setup stands (MainActivity.routeToCurrentScreen); a refusal shows pair_failed with its reason.
 */
public final class PairStep {
    /** A console address: an IPv4 address or a host name. */
    private static final Pattern ADDRESS = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?");
    /** The registration's end runs on the main looper, where the screen's state and the navigation live. */
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private PairStep() {
    }

    public static void compose(MainActivity activity, NavRouter navRouter, SettingsStore settings, Function0 onBack, Function0 onClose,
            UiComposer composer) {
        composer.startReplaceGroup(-1409260140);
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new MutableValue[]{new SnapshotMutableState(null), new SnapshotMutableState(""), new SnapshotMutableState(Boolean.FALSE),
                    new SnapshotMutableState(Boolean.FALSE), new SnapshotMutableState(""), new SnapshotMutableState(null),
                    new SnapshotMutableState(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
            search((MutableValue[]) remembered);
        }
        MutableValue[] state = (MutableValue[]) remembered;
        MutableValue consoles = state[0];
        MutableValue address = state[1];
        MutableValue addressShown = state[2];
        MutableValue addressInvalid = state[3];
        MutableValue pin = state[4];
        MutableValue failure = state[5];
        MutableValue working = state[6];
        Clock onPair = () -> {
            String digits = digits(pin);
            String host = ((String) address.getValue()).trim();
            if (!ADDRESS.matcher(host).matches()) {
                addressInvalid.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            failure.setValue(null);
            working.setValue(Boolean.TRUE);
            Clock onDone = () -> {
                MainActivity.routeToCurrentScreen(navRouter);
                return Unit.INSTANCE;
            };
            PairingTask task = new PairingTask(settings, onDone, String::valueOf, host, settings.getAccountId(), Integer.valueOf(digits), failure,
                    working);
            BuildersKt.launch(GlobalScope.INSTANCE, ExecutorsKt.from(MAIN), CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> task.run((Continuation) continuation));
            return Unit.INSTANCE;
        };
        ComposableReference body = LambdaFactory.rememberComposableLambda(-1409260141, (Function3) (s, c, f) -> {
            UiComposer inner = (UiComposer) c;
            boolean ready = digits(pin).length() == 8 && !Boolean.TRUE.equals(working.getValue());
            new PairScreenContent(consoles, address, addressShown, addressInvalid, pin, failure, working).invoke(s, inner, 0);
            ThemeComponentsKt.primaryButton(StringResources.stringResource(R.string.next, inner), null, ready, onPair, inner, 0, 2);
            return Unit.INSTANCE;
        }, composer);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260142, new SectionContent(onBack, onClose, 6), composer), null,
                false, body, composer, 3078, 2);
        composer.end(false);
    }

    /** Looks for consoles on the local network; when the search ends, the found ones and the address field show. */
    private static void search(MutableValue[] state) {
        Thread thread = new Thread(() -> {
            List found = AppUtils3.discoverHosts(2000, null);
            MAIN.execute(() -> {
                state[0].setValue(found);
                state[2].setValue(Boolean.TRUE);
            });
        }, "pair-search");
        thread.setDaemon(true);
        thread.start();
    }

    /** The PIN's digits (the PIN tile shows only those). */
    private static String digits(MutableValue pin) {
        return ((String) pin.getValue()).replaceAll("[^0-9]", "");
    }
}
