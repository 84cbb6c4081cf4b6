package app.core;

import app.core.B7;
import kotlin.jvm.internal.Intrinsics;
import app.core.Id0;
import app.core.Jd0;
import app.core.V6;
import app.core.X6;
import app.core.XT;
import app.core.bH;
import app.core.DispatcherHolder;
import app.core.MutableValue;
import app.core.UiComposer;
import app.core.l50;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.EmptyMarker4;
import kotlin.jvm.functions.Function2;
import app.core.r3;
import app.core.tc;
import app.core.KeyStore2;
import app.core.y50;
import app.core.ye;
import app.core.zg0;

public abstract class StateHelper {
    public static final l50 defaultSpec = Jd0.P(0.0F, null, 7);

    static {
        Object threshold = zg0.a;
        XT.a(0.5F, 0.5F);
        bH.w(0.5F, 0.5F);
    }

    /**
     * Remembered values are matched by position in the composer. The order of these H/c0 reads
     * must stay the same on every call, or slots will mismatch.
     */
    public static final y50 rememberAnimateState(Object obj, Input input, B7 valueMapper, Float f, String str, Function1 finishedListener, UiComposer composer, int i, int i2) {
        B7 valueMapper2 = valueMapper;
        EmptyMarker4 emptyMarker = DispatcherHolder.pool;
        Float threshold;
        // When bit 8 of i2 is set, the threshold counts as omitted and f is ignored.
        if ((i2 & 8) != 0) {
            threshold = null;
        } else {
            threshold = f;
        }
        Object obj2 = composer.rememberedValue();
        if (obj2 == emptyMarker) {
            obj2 = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(obj2);
        }
        y50 valueHolder = (MutableValue) obj2;
        Object obj4 = composer.rememberedValue();
        if (obj4 == emptyMarker) {
            obj4 = new V6(obj, input, threshold);
            composer.updateRememberedValue(obj4);
        }
        V6 animateState = (V6) obj4;
        MutableValue listenerState = SnapshotMutableState.rememberUpdatedState(finishedListener, composer);
        // A spec of type l50 whose third field differs from the threshold is rebuilt with the
        // threshold. Other spec types are used unchanged.
        if (threshold != null && valueMapper instanceof l50) {
            l50 springSpec = (l50) valueMapper;
            if (!Intrinsics.areEqual(springSpec.c, threshold)) {
                valueMapper2 = new l50(springSpec.a, springSpec.b, threshold);
            }
        }
        MutableValue specState = SnapshotMutableState.rememberUpdatedState(valueMapper2, composer);
        Object obj5 = composer.rememberedValue();
        if (obj5 == emptyMarker) {
            obj5 = tc.b(-1, 6, null);
            composer.updateRememberedValue(obj5);
        }
        ye channel = (ye) obj5;
        // The effect is rebuilt when the channel changes or when obj counts as changed under the
        // low bits of i.
        boolean changed = composer.i(channel) | ((i & 0xe ^ 6) > 4 && composer.changedInstance(obj) || (i & 6) == 4);
        Object obj6 = composer.rememberedValue();
        if (changed || obj6 == emptyMarker) {
            obj6 = new r3(3, channel, obj);
            composer.updateRememberedValue(obj6);
        }
        Effects.sideEffect((Function0) obj6, composer);
        boolean changed2 = composer.i(channel) | composer.i(animateState) | composer.changed(specState) | composer.changed(listenerState);
        Object obj7 = composer.rememberedValue();
        if (changed2 || obj7 == emptyMarker) {
            obj7 = new X6(channel, animateState, specState, listenerState, null);
            composer.updateRememberedValue(obj7);
        }
        Effects.launchedEffect(channel, composer, (Function2) obj7);
        y50 value = (y50) valueHolder.getValue();
        // Until valueHolder holds a value, the state's own c value is returned.
        return value == null ? animateState.c : value;
    }
}
