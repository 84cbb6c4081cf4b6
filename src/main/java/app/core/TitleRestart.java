/*
 * Restart lambda for a title block: it keeps the title, subtitle and overline strings with their
 * flags and defaults, and composes TitleWithSubtitles with them again on each invocation.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.TitleWithSubtitles. */
public final class TitleRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final String subtitle;
    private final String overline;
    private final int changed;
    private final int defaults;
    private final int kind;

    public TitleRestart(String title, String subtitle, String overline, int changed, int defaults, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.overline = overline;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // Setting the lowest bit of the captured flags forces the call to recompose rather than
        // skip; invoke's own flag argument is ignored.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.TitleWithSubtitles(title, subtitle, overline, c, flags, defaults);
        return Unit.INSTANCE;
    }
}
