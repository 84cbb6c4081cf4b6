/*
 * Packs five unrelated callbacks into one Function1. The $arity value set at construction picks
 * the branch that invoke runs, and the four Object slots hold that branch's captured values, each
 * cast to the type the branch needs. Branch 0 advances an animation and stops it on a changed
 * value, 1 registers an event sink, 2 feeds fling deltas to a consumer, 3 drives a group of child
 * animations on each frame, and any other value navigates to a back-stack entry.
 */
package app.core;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class CompositeLambda extends Lambda implements Function1 {
    public final int $arity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the navigation branch: arity 4 falls to the default case, with the router, view model
     * and bundle in the first three slots and the flag in fourth.
     */
    public CompositeLambda(Ref.BooleanRef booleanBox, NavRouter destinationNavigator, ViewModelBase viewModelBase, Bundle bundle) {
        super(1);
        this.$arity = 4;
        this.fourth = booleanBox;
        this.first = destinationNavigator;
        this.second = viewModelBase;
        this.third = bundle;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0: {
                // Branch 0 compares the value returned by Animatable.a with the run's current
                // value after syncing the two.
                AnimationRun animationRun = (AnimationRun) obj;
                Animatable animatable = (Animatable) this.first;
                AppUtils.syncAnimationState(animationRun, animatable.c);
                ObservableValue valueState = animationRun.valueState;
                Object clamped = Animatable.a(animatable, valueState.getValue());
                boolean unchanged = Intrinsics.areEqual(clamped, valueState.getValue());
                Function1 function1 = (Function1) this.third;
                // On a differing value it writes it to both holders, calls the callback, stops the
                // run by clearing running and resolving onCancel, and sets the flag in fourth to
                // true.
                if (!unchanged) {
                    animatable.c.currentValue.setValue(clamped);
                    ((AnimationStateHolder) this.second).currentValue.setValue(clamped);
                    if (function1 != null) {
                        function1.invoke(animatable);
                    }
                    animationRun.runningState.setValue(Boolean.FALSE);
                    ((Clock) animationRun.onCancel).resolve();
                    ((Ref.BooleanRef) this.fourth).element = true;
                } else if (function1 != null) {
                    function1.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 registers only when the spec is enabled and returns a DisposeHandle
                // either way.
                EffectScope effectScope = (EffectScope) obj;
                RegistrationSpec spec = (RegistrationSpec) this.first;
                if (spec.isEnabled()) {
                    // The callback receives the box before the offer exists, and its value is
                    // filled only after registration.
                    ObjectBox objectBox = new ObjectBox();
                    Callback callback = new Callback(spec.callbackTarget, spec.callbackData, objectBox, 18);
                    ChannelPair channelPair = (ChannelPair) this.second;
                    EventSink sink = channelPair.sink;
                    sink.register((Context2) this.third, (Lifecycle) this.fourth, callback, spec.registrationMode);
                    ChannelOffer channelOffer = new ChannelOffer(channelPair, sink);
                    // The same ChannelOffer is stored in the pair's current slot, in the box and
                    // in the spec.
                    channelPair.current.set(channelOffer);
                    objectBox.value = channelOffer;
                    spec.activeOffer = channelOffer;
                }
                return new DisposeHandle(3);
            }
            case 2: {
                AnimationRun animationRun2 = (AnimationRun) obj;
                // Branch 2: f is the change since the last seen value, e.g. value 10 after 4 gives
                // 6; if the consumer takes 5, the leftover 1 exceeds 0.5 and the run is stopped.
                float floatValue2 = ((Number) animationRun2.valueState.getValue()).floatValue();
                FloatBox floatBox = (FloatBox) this.first;
                float f = floatValue2 - floatBox.value;
                float consumed = ((DeltaConsumer) this.second).consume(f);
                // The last seen value and the velocity are stored before the check, so the next
                // call measures from here.
                floatBox.value = ((Number) animationRun2.valueState.getValue()).floatValue();
                float velocity = ((Number) animationRun2.converter.fromVector.invoke(animationRun2.velocityVector)).floatValue();
                ((FloatBox) this.third).value = velocity;
                if (Math.abs(f - consumed) > 0.5f) {
                    animationRun2.runningState.setValue(Boolean.FALSE);
                    ((Clock) animationRun2.onCancel).resolve();
                }
                ((FlingHandler) this.fourth).getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 receives a frame time in nanoseconds, and a value held in first, when
                // present, replaces it for the play-time calculation.
                long longValue = ((Number) obj).longValue();
                ValueHolder5 value = (ValueHolder5) ((MutableValue) this.first).getValue();
                long longValue2 = value != null ? ((Number) value.getValue()).longValue() : longValue;
                AnimationGroup group = (AnimationGroup) this.second;
                long startTime = group.startTimeNanos;
                MutableNodeVector mutableNodeVector = group.animations;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                int i = 0;
                FloatBox scaleBox = (FloatBox) this.third;
                // restart timing when first run or when the animation scale changed
                if (startTime == Long.MIN_VALUE || scaleBox.value != AppUtils.getAnimationScale(coroutineScope.b())) {
                    // Long.MIN_VALUE marks a group not yet started, and every child is flagged so
                    // its own offset is re-based on its next step.
                    group.startTimeNanos = longValue;
                    int size = mutableNodeVector.size;
                    if (size > 0) {
                        Object[] items = mutableNodeVector.items;
                        int i2 = 0;
                        do {
                            ((ChildAnimation) items[i2]).resetPending = true;
                        } while (++i2 < size);
                    }
                    scaleBox.value = AppUtils.getAnimationScale(coroutineScope.b());
                }
                float scale = scaleBox.value;
                // A zero scale snaps each child to its target value and leaves it flagged, and
                // running is not updated in this case.
                if (scale == 0.0f) {
                    int size = mutableNodeVector.size;
                    if (size > 0) {
                        Object[] items = mutableNodeVector.items;
                        do {
                            ChildAnimation child = (ChildAnimation) items[i];
                            Object target = child.animation.targetValue;
                            child.valueState.setValue(target);
                            child.resetPending = true;
                        } while (++i < size);
                    }
                } else {
                    // Play time is elapsed time divided by scale, e.g. 200 ms elapsed at scale 2
                    // gives 100 ms.
                    long playTime = (long) ((longValue2 - group.startTimeNanos) / scale);
                    int size = mutableNodeVector.size;
                    boolean allFinished;
                    if (size > 0) {
                        Object[] items = mutableNodeVector.items;
                        allFinished = true;
                        int i2 = 0;
                        do {
                            ChildAnimation child = (ChildAnimation) items[i2];
                            if (!child.finished) {
                                AnimationGroup parent = child.group;
                                parent.refreshNeeded.setValue(Boolean.FALSE);
                                // A flagged child starts at the current play time, so its elapsed
                                // time counts from zero.
                                if (child.resetPending) {
                                    child.resetPending = false;
                                    child.startOffset = playTime;
                                }
                                long elapsed = playTime - child.startOffset;
                                Object current = child.animation.valueAt(elapsed);
                                child.valueState.setValue(current);
                                child.finished = child.animation.isFinishedAt(elapsed);
                            }
                            if (!child.finished) {
                                allFinished = false;
                            }
                        } while (++i2 < size);
                    } else {
                        allFinished = true;
                    }
                    // Running stays true while any child is unfinished; an empty group counts as
                    // all finished.
                    Boolean running = !allFinished;
                    group.running.setValue(running);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch covers arity 4 from the first constructor; it sets the flag
                // in fourth, then navigates with an empty list.
                BackStackEntry entry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ((Ref.BooleanRef) this.fourth).element = true;
                EmptyList emptyList = EmptyList.INSTANCE;
                ViewModelBase viewModelBase = (ViewModelBase) this.second;
                Bundle bundle = (Bundle) this.third;
                ((NavRouter) this.first).navigate(viewModelBase, bundle, entry, emptyList);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: i selects the invoke branch, and the four objects fill the slots that
     * the branch casts.
     */
    public CompositeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.$arity = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
