package app.core;

import java.util.Objects;

// Stand-in for the Compose runtime's snapshot mutable state (mutableStateOf), renamed.
// Reads are recorded by the composition that is composing; a write of a different value schedules
// every composition that read it to recompose on the main looper.
public final class SnapshotMutableState implements MutableValue, CollectedState, SnapshotState {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    public SnapshotMutableState(Object value, Object policy) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        UiComposer.recordWrite(this);
    }

    public Object component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    // ---- the snapshot-state functions the callers use (SnapshotStateKt), renamed ----

    /** rememberUpdatedState: one remembered state per call site, set to the newest value on every composition. */
    public static SnapshotMutableState rememberUpdatedState(Object value, UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (!(cached instanceof SnapshotMutableState)) {
            cached = new SnapshotMutableState(value);
            composer.updateRememberedValue(cached);
        }
        SnapshotMutableState state = (SnapshotMutableState) cached;
        state.setValue(value);
        return state;
    }

    /** collectAsState: a state that follows a state flow while the call site is in the composition. */
    public static SnapshotMutableState collectAsState(Object flow, UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (!(cached instanceof FlowCollection) || ((FlowCollection) cached).flow != flow) {
            cached = new FlowCollection(flow);
            composer.updateRememberedValue(cached);
        }
        return ((FlowCollection) cached).state;
    }

    /** Collects a flow (a Resolver) on the Main dispatcher into a state; cancelled when forgotten. */
    static final class FlowCollection implements UiComposer.RememberObserver {
        final Object flow;
        final SnapshotMutableState state;
        private Job job;
        private AutoCloseable kotlinxCollection;

        FlowCollection(Object flow) {
            this.flow = flow;
            this.state = new SnapshotMutableState(currentValue(flow));
        }

        private static Object currentValue(Object flow) {
            if (flow instanceof ValueHolder5) {
                return ((ValueHolder5) flow).getValue();
            }
            if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
                return ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
            }
            try {
                return flow.getClass().getMethod("getValue").invoke(flow);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        @Override
        public void onRemembered() {
            if (flow instanceof kotlinx.coroutines.flow.Flow) {
                kotlinxCollection = KotlinxFlows.collectOnMain((kotlinx.coroutines.flow.Flow<?>) flow, value -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            if (!(flow instanceof Resolver)) {
                return;
            }
            AbortOwner collector = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> block =
                    (scope, continuation) -> ((Resolver) flow).resolve(collector, (ContextEmitter) continuation);
            job = Coroutines.launch(new CoroutineScopeImpl(Dispatchers.Main), CoroutineContext.EMPTY, StartMode.DEFAULT, block, 0);
        }

        @Override
        public void onForgotten() {
            if (kotlinxCollection != null) {
                try {
                    kotlinxCollection.close();
                } catch (Exception ignored) {
                }
                kotlinxCollection = null;
            }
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
}
