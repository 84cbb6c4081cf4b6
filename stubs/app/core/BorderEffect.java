// Stand-in for the LaunchedEffect block of Compose material-ripple's Ripple.rememberUpdatedInstance, renamed:
// collects the interaction source into the ripple instance (press -> addRipple, release or cancel -> removeRipple,
// anything else -> updateStateLayer) until its job is cancelled.
package app.core;

import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderEffect implements Function2 {
    private final Dispatcher source;
    private final CrossfadePainter painter;

    public BorderEffect(Dispatcher source, CrossfadePainter painter, Object continuation) {
        this.source = source;
        this.painter = painter;
    }

    /** (scope, continuation): scope is the effect's Job; like collect, the block never returns on its own. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Job job = scope instanceof Job ? (Job) scope : null;
        source.observe(interaction -> {
            if (job != null && !job.isActive()) {
                return Unit.INSTANCE;
            }
            if (interaction instanceof PressInteraction.Press) {
                painter.addRipple(interaction);
            } else if (interaction instanceof PressInteraction.Release) {
                painter.removeRipple(((PressInteraction.Release) interaction).getPress());
            } else if (interaction instanceof PressInteraction.Cancel) {
                painter.removeRipple(((PressInteraction.Cancel) interaction).getPress());
            } else {
                painter.updateStateLayer(interaction);
            }
            return Unit.INSTANCE;
        });
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
