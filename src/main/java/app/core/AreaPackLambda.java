package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The change an area-kind choice makes to an extra area (kind 0): the area keeps its key, name and
 * settings and takes the region of the chosen kind (entries[index], an ExtraType).
 */
public final class AreaPackLambda implements Function1 {
    public final EnumEntriesList entries;
    public final int index;
    public final int kind;

    public AreaPackLambda(EnumEntriesList entries, int index, int kind) {
        this.entries = entries;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Preset area = (Preset) obj;
        ExtraType type = (ExtraType) this.entries.get(this.index);
        // Bits 2 and 8 keep the label and the urgent flag; only the region is replaced.
        return Preset.copy(area, null, type.region, false, 10);
    }
}
