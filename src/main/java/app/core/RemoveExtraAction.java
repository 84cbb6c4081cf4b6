/*
 * Builds a new list of the stored extras without the preset's key, then writes that same list to
 * the observed state and to the settings store.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** The extras tile's remove button: drops the extra screen area with the preset's key and saves the list. */
public final class RemoveExtraAction implements Clock {
    public final MutableValue areasState;
    public final Preset preset;
    public final SettingsStore settings;

    public RemoveExtraAction(MutableValue areasState, Preset preset, SettingsStore settings) {
        this.areasState = areasState;
        this.preset = preset;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        List areas = (List) areasState.getValue();
        ArrayList kept = new ArrayList();
        // A null list is treated as empty, so an empty list is stored.
        if (areas != null) {
            for (Object area : areas) {
                // Every entry with an equal key is dropped, not just the first, and each entry is
                // cast to Preset.
                if (!preset.key.equals(((Preset) area).key)) {
                    kept.add(area);
                }
            }
        }
        areasState.setValue(kept);
        settings.setExtraAreas(kept);
        return Unit.INSTANCE;
    }
}
