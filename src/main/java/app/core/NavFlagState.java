/*
 * A BaseState with one enabled flag, which applyState reports to the visitor as a Boolean under
 * the SemanticsProps.selected key. The constructor passes every argument unchanged to BaseState.
 */
package app.core;

public final class NavFlagState extends BaseState {
    public boolean enabled;

    @Override
    public final void applyState(AccessibilityVisitor visitor) {
        boolean value = this.enabled;
        PropertyRef[] properties = SemanticsTable.properties;
        AccessibilityKey key = SemanticsProps.selected;
        PropertyRef property = SemanticsTable.properties[19];
        key.accept(visitor, Boolean.valueOf(value));
    }

    public NavFlagState(Dispatcher dispatcher, IndicationFactory indicationFactory, boolean z, String str, WidgetType mode, Clock clock) {
        super(dispatcher, indicationFactory, z, str, mode, clock);
    }
}
