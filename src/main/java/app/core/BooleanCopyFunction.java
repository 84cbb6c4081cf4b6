/*
 * Maps each non-null Preset to a copy made by Preset.copy$default that carries the boolean
 * captured at construction; a null input fails the not-null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BooleanCopyFunction implements Function1 {
    public final boolean value;

    public BooleanCopyFunction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Preset preset = (Preset) obj;
        Intrinsics.checkNotNullParameter(preset, "it");
        return Preset.copy$default(preset, null, null, this.value, 119);
    }
}
