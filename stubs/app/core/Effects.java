// Stand-in for the Compose runtime's Effects.kt (LaunchedEffect, DisposableEffect, SideEffect,
// rememberCoroutineScope), renamed. Effects are remember observers stored in the composer's slots: they start
// when remembered, and are cancelled or disposed when they leave the composition or their keys change.
// Launched blocks run on the coroutine library's Main dispatcher (the Android main looper).
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    /** Runs block (a suspend Function2 of scope and continuation) while it is in the composition. */
    static final class LaunchedEffectImpl implements UiComposer.RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel();
            }
            job = Coroutines.launch(new CoroutineScopeImpl(Dispatchers.Main), CoroutineContext.EMPTY, StartMode.DEFAULT, block, 0);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel();
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** Calls effect(scope) when remembered; disposes what it returned when forgotten. */
    static final class DisposableEffectImpl implements UiComposer.RememberObserver {
        private final Function1 effect;
        private Object onDispose;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke(NodeScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object result = onDispose;
            onDispose = null;
            if (result instanceof Disposable) {
                ((Disposable) result).dispose();
            } else if (result instanceof Function0) {
                ((Function0) result).invoke();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** The remembered holder of rememberCoroutineScope: cancels the scope when it leaves the composition. */
    public static final class ScopeCanceller implements UiComposer.RememberObserver {
        public final CoroutineScopeImpl a;

        public ScopeCanceller(CoroutineScopeImpl scope) {
            this.a = scope;
        }

        public CoroutineScopeImpl getCoroutineScope() {
            return a;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            Object job = a.getCoroutineContext().get(Job.KEY);
            if (job instanceof Job) {
                ((Job) job).cancel();
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    private static void remember(UiComposer composer, boolean invalid, Function0 make) {
        Object old = composer.rememberedValue();
        if (invalid || old == DispatcherHolder.pool) {
            composer.updateRememberedValue(make.invoke());
        }
    }

    public static void launchedEffect(Object key, UiComposer composer, Function2 block) {
        boolean changed = composer.changed(key);
        remember(composer, changed, () -> new LaunchedEffectImpl(block));
    }

    /** LaunchedEffect(key) with a suspend block held under its SuspendBlock type (the block is a Function2). */
    public static void launchedEffect(Object key, UiComposer composer, SuspendBlock block) {
        launchedEffect(key, composer, (Function2) block);
    }

    public static void LaunchedEffect(Object key, UiComposer composer, Function2 block) {
        launchedEffect(key, composer, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, UiComposer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, () -> new LaunchedEffectImpl(block));
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, UiComposer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remember(composer, changed, () -> new LaunchedEffectImpl(block));
    }

    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        boolean changed = composer.changed(key);
        remember(composer, changed, () -> new DisposableEffectImpl(effect));
    }

    /** Runs effect after every composition that reaches it is applied. */
    public static void sideEffect(Function0 effect, UiComposer composer) {
        composer.recordSideEffect(effect::invoke);
    }

    /** A new scope on the Main dispatcher with its own job; callers remember it in a ScopeCanceller. */
    public static CoroutineScopeImpl createCompositionScope(UiComposer composer) {
        return new CoroutineScopeImpl(Dispatchers.Main.plus(new Job((Job) null)));
    }
}
