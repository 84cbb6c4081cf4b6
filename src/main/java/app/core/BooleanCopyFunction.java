package app.core;

import app.core.GA;
import app.core.mv;

public final class BooleanCopyFunction implements mv {
    public final boolean value;

    public BooleanCopyFunction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object e(Object obj) {
        Preset preset = (Preset) obj;
        GA.B(preset, "it");
        // Maps each preset to Preset.copy$default, with this.value as the only explicit field.
        return Preset.copy$default(preset, null, null, this.value, 119);
    }
}
