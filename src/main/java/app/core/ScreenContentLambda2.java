/*
 * A two-argument composable lambda that calls one of two composables again with its captured
 * arguments and the composer. Kind 0 calls CoreUtilsKt.segmentedControl, and kind 1 calls a
 * composable in androidx.compose.animation. Both constructors fill the same generic fields with
 * different types, so what each field holds depends on kind, and invoke casts the fields back to
 * match.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda2 extends Lambda implements Function2 {
    public final int kind;
    /**
     * For kind 0 this holds a Function1, and for kind 1 it holds an EnterAnim.
     */
    public final Object $content;
    public final Function1 $onAction;
    public final Modifier $modifier;
    /**
     * For kind 0 this holds a String, and for kind 1 it holds a Function2.
     */
    public final Object $options;
    /**
     * For kind 0 this holds a Boolean, and for kind 1 it holds an AnimTransition.
     */
    public final Object $tint;
    /**
     * For kind 0 this holds a BoxAlignment, and for kind 1 it holds an ExitAnim.
     */
    public final Object $trailing;
    public final ComposableReference $state;
    public final int changed;

    public ScreenContentLambda2(Boolean bool, Modifier modifier, Function1 function1, BoxAlignment brush, String str, Function1 function12, ComposableReference composableReference, int i) {
        super(2);
        this.kind = 0;
        this.$tint = bool;
        this.$modifier = modifier;
        this.$onAction = function1;
        this.$trailing = brush;
        this.$options = str;
        this.$content = function12;
        this.$state = composableReference;
        this.changed = i;
    }

    public ScreenContentLambda2(AnimTransition transition, Function1 function1, Modifier modifier, EnterAnim enterAnim, ExitAnim exitAnim, Function2 function2, ComposableReference composableReference, int i) {
        super(2);
        this.kind = 1;
        this.$tint = transition;
        this.$onAction = function1;
        this.$modifier = modifier;
        this.$content = enterAnim;
        this.$trailing = exitAnim;
        this.$options = function2;
        this.$state = composableReference;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The low bit of changed is forced on before ChangedFlags.update; for example, 6
                // becomes 7.
                int t = ChangedFlags.update(this.changed | 1);
                ComposableReference composableReference = this.$state;
                CoreUtilsKt.segmentedControl((Boolean) this.$tint, this.$modifier, this.$onAction, (BoxAlignment) this.$trailing, (String) this.$options, (Function1) this.$content, composableReference, composer, t);
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here, and the second constructor always sets kind 1.
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int t2 = ChangedFlags.update(this.changed | 1);
                ComposableReference composableReference2 = this.$state;
                androidx.compose.animation.a.a((AnimTransition) this.$tint, this.$onAction, this.$modifier, (EnterAnim) this.$content, (ExitAnim) this.$trailing, (Function2) this.$options, composableReference2, composer2, t2);
                return Unit.INSTANCE;
        }
    }
}
