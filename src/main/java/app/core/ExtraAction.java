package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edits one extra screen area of the extras tile and saves the list: kind 0 renames it (a String), kind 1 switches it
 * on or off (a Boolean), kind 2 moves it to a new region (a BoundingBox, from its preview).
 */
public final class ExtraAction implements Function1 {
    public final Preset preset;
    public final MutableValue areasState;
    public final SettingsStore settings;
    public final int kind;

    public ExtraAction(Preset preset, MutableValue areasState, SettingsStore settings, int kind) {
        this.preset = preset;
        this.areasState = areasState;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Function1 update;
        switch (kind) {
            case 0:
                update = area -> Preset.copy((Preset) area, (String) value, null, false, 12);
                break;
            case 1:
                update = area -> {
                    Preset p = (Preset) area;
                    return new Preset(p.key, p.label, p.region, p.urgent, p.note, (Boolean) value, p.pinned);
                };
                break;
            default:
                update = area -> Preset.copy((Preset) area, null, (BoundingBox) value, false, 10);
                break;
        }
        AppUiHelpers.updateAreaItem(areasState, settings, preset.key, update);
        return Unit.INSTANCE;
    }
}
