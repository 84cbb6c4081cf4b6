/*
 * Holds every argument of one AddressField call and, when invoked as the restart block, runs
 * TvInstallUtils.AddressField again with them and the given composer, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvInstallUtils.AddressField: composes it again with the same arguments. */
public final class AddressFieldUpdate implements Function2 {
    public final String value;
    public final Function1 onChange;
    public final String phoneAddress;
    public final String label;
    public final String placeholder;
    public final int changed;
    public final int defaults;
    public final int kind;

    public AddressFieldUpdate(String value, Function1 onChange, String phoneAddress, String label, String placeholder, int changed, int defaults, int kind) {
        this.value = value;
        this.onChange = onChange;
        this.phoneAddress = phoneAddress;
        this.label = label;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved changed flags get bit 0 set and pass through ChangedFlags.updateChangedFlags
        // before the call, while defaults is passed on as saved.
        TvInstallUtils.AddressField(value, onChange, phoneAddress, label, placeholder, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
