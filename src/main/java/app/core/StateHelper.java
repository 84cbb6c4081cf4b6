/*
 * Remembers animation state in a composition and drives it towards the latest target value. Each
 * rememberedValue/updateRememberedValue pair creates its object on first composition only and
 * reuses it afterwards: a value holder, an Animatable, a channel, and the latest listener and spec
 * wrapped as updated states. On each composition a side effect sends the target into the channel,
 * and a launched effect keyed on the channel runs AnimateToTargetTask over the remembered pieces.
 * The result is the holder's value when set, otherwise the Animatable's c.
 */
package app.core;

import app.core.AnimSpec;
import kotlin.jvm.internal.Intrinsics;
import app.core.VisibilityThresholds;
import app.core.SpringAnimationSpec;
import app.core.Animatable;
import app.core.AnimateToTargetTask;
import app.core.PackedOffset;
import app.core.ValueHolder5;
import app.core.DispatcherHolder;
import app.core.MutableValue;
import app.core.UiComposer;
import app.core.SnapshotMutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.EmptyMarker4;
import kotlin.jvm.functions.Function2;
import app.core.TargetSendAction;
import app.core.ScopeHelpers;
import app.core.KeyStore2;
import app.core.Effects;
import app.core.SendChannel;
import app.core.Input;

public abstract class StateHelper {
    public static final SpringAnimationSpec defaultSpec = new SpringAnimationSpec(null);

    static {
        Object threshold = VisibilityThresholds.thresholds;
        PackedOffset.packFloats(0.5F, 0.5F);
        PackedOffset.packFloats(0.5F, 0.5F);
    }

    public static final ValueHolder5 rememberAnimateState(Object obj, Input input, AnimSpec valueMapper, Float f, String str, Function1 finishedListener, UiComposer composer, int i, int i2) {
        AnimSpec valueMapper2 = valueMapper;
        EmptyMarker4 emptyMarker = DispatcherHolder.pool;
        Float threshold;
        // Bit 8 in i2 means the threshold argument was not supplied, so f is ignored and null is
        // used.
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
        MutableValue valueHolder = (MutableValue) obj2;
        Object obj4 = composer.rememberedValue();
        if (obj4 == emptyMarker) {
            obj4 = new Animatable(obj, input, threshold);
            composer.updateRememberedValue(obj4);
        }
        Animatable animateState = (Animatable) obj4;
        MutableValue listenerState = SnapshotMutableState.rememberUpdatedState(finishedListener, composer);
        // A spring spec whose visibility threshold differs is rebuilt with the same damping and
        // stiffness but the requested threshold. Other spec types are used unchanged.
        if (threshold != null && valueMapper instanceof SpringAnimationSpec) {
            SpringAnimationSpec springSpec = (SpringAnimationSpec) valueMapper;
            if (!Intrinsics.areEqual(springSpec.visibilityThreshold, threshold)) {
                valueMapper2 = new SpringAnimationSpec(springSpec.dampingRatio, springSpec.stiffness, threshold);
            }
        }
        MutableValue specState = SnapshotMutableState.rememberUpdatedState(valueMapper2, composer);
        Object obj5 = composer.rememberedValue();
        if (obj5 == emptyMarker) {
            obj5 = ScopeHelpers.createChannel(-1, 6, null);
            composer.updateRememberedValue(obj5);
        }
        SendChannel channel = (SendChannel) obj5;
        // The target counts as changed when bits 1–3 of i hold 4. When (i & 0xe) ^ 6 exceeds 4,
        // changedInstance decides. Example: i = 0 gives 6 > 4, so changedInstance is asked. i = 2
        // gives 4, so the value is treated as unchanged. The result is combined with
        // composer.i(channel).
        boolean changed = composer.i(channel) | ((i & 0xe ^ 6) > 4 && composer.changedInstance(obj) || (i & 6) == 4);
        Object obj6 = composer.rememberedValue();
        if (changed || obj6 == emptyMarker) {
            obj6 = new TargetSendAction(3, channel, obj);
            composer.updateRememberedValue(obj6);
        }
        Effects.sideEffect((Function0) obj6, composer);
        boolean changed2 = composer.i(channel) | composer.i(animateState) | composer.changed(specState) | composer.changed(listenerState);
        Object obj7 = composer.rememberedValue();
        // The animation task is rebuilt whenever the channel, the Animatable, the spec state or
        // the listener state is reported changed.
        if (changed2 || obj7 == emptyMarker) {
            obj7 = new AnimateToTargetTask(channel, animateState, specState, listenerState, null);
            composer.updateRememberedValue(obj7);
        }
        Effects.launchedEffect(channel, composer, (Function2) obj7);
        ValueHolder5 value = (ValueHolder5) valueHolder.getValue();
        // The holder starts at null and is not written here, so this returns animateState.c unless
        // other code has set it.
        return value == null ? animateState.c : value;
    }
}
