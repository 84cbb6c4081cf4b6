/*
 * Captures the arguments of one ThemeComponentsKt.sectionHeader call, including its changed and
 * defaults masks, and makes that call again on whatever composer is passed to invoke. The second
 * invoke argument, changedArg, is not read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.sectionHeader with the same arguments. */
public final class HeaderRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final String subtitle;
    private final Clock onClick;
    private final ContentBlock trailing;
    private final int changed;
    private final int defaults;

    public HeaderRestart(String title, String subtitle, Clock onClick, ContentBlock trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Only changed is adjusted, by setting bit 1 and passing it through
        // ChangedFlags.updateChangedFlags. The defaults mask goes through exactly as it was
        // captured.
        ThemeComponentsKt.sectionHeader(title, subtitle, onClick, trailing, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
