/*
 * Restart lambda that holds every argument of AppHelpers.DirectionalToggle and calls it again with
 * the composer it receives. This lets a composition re-run the toggle with the same state, colors,
 * flags and modifier.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ParamsContent extends Lambda implements Function2 {
    public final ResolvedDirection colors;
    public final boolean enabled;
    public final boolean hasContent;
    public final long loading;
    public final Modifier modifier;
    public final int settingsFlow;
    public final SelectionHost state;

    public ParamsContent(SelectionHost toggleState, boolean z, ResolvedDirection colors, boolean z2, long j, Modifier modifier, int i) {
        super(2);
        this.state = toggleState;
        this.enabled = z;
        this.colors = colors;
        this.hasContent = z2;
        this.loading = j;
        this.modifier = modifier;
        this.settingsFlow = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SelectionHost toggleState = this.state;
        boolean z = this.enabled;
        ResolvedDirection colors = this.colors;
        boolean z2 = this.hasContent;
        // The lowest bit is set on the stored flags before updateChangedFlags; for example, 4
        // becomes 5.
        AppHelpers.DirectionalToggle(toggleState, z, colors, z2, this.loading, this.modifier, (UiComposer) obj, ChangedFlags.updateChangedFlags(this.settingsFlow | 1));
        return Unit.INSTANCE;
    }
}
