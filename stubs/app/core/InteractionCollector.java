// Stand-in for the LaunchedEffect block of Compose foundation's collectIsFocusedAsState, renamed: collects the
// interactions of a source and keeps state true between a focus and its unfocus.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteractionCollector implements Function2 {
    private final Dispatcher source;
    private final MutableValue state;

    public InteractionCollector(Dispatcher source, MutableValue state, Object continuation) {
        this.source = source;
        this.state = state;
    }

    /** Starts collecting (scope, continuation): later Focus / Unfocus interactions set the state. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        source.observe(interaction -> {
            String name = interaction == null ? "" : interaction.getClass().getSimpleName();
            if (name.contains("Unfocus")) {
                state.setValue(Boolean.FALSE);
            } else if (name.contains("Focus")) {
                state.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
