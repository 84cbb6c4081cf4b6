/*
 * Kotlin two-argument function object whose behavior is picked by kind. Kinds 0 to 2 call a
 * composable helper with the captured values and with the composer that arrives as the first
 * argument. Any other kind converts one pixel of a frame from YUV to a packed RGB int. The five
 * fields are shared by all kinds, so what each one holds depends on kind, and the second
 * constructor always sets kind to 1.
 */
package app.core;

import java.util.List;

import app.core.UiComposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final int count;

    public ActionFunction(Object first, int index, Object second, int count, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.count = count;
    }

    /**
     * Builds the kind 1 form: first holds the clock, second the mode, index the mask that becomes
     * the changed argument, and count the extra flags handed to ArLayer.
     */
    public ActionFunction(Function0 clock, Mode mode, int index, int count) {
        this.kind = 1;
        this.first = clock;
        this.second = mode;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) input1;
                ((Integer) input2).intValue();
                // The captured mask gets its lowest bit set before ChangedFlags.update, and the
                // result is passed to the helper as its changed argument.
                int $changed = ChangedFlags.update(this.count | 1);
                ComposeHelpers.SelectableList((List) this.first, this.index, (Function1) this.second, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) input1;
                ((Integer) input2).intValue();
                int $changed = ChangedFlags.update(this.index | 1);
                Object stores = this.second;
                int flags = this.count;
                AppHelpers.ArLayer((Function0) this.first, (Mode) stores, composer, $changed, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) input1;
                ((Integer) input2).intValue();
                int $changed = ChangedFlags.update(this.count | 1);
                int root = this.index;
                Object stores = this.second;
                ArrayBuilders.SettingsContent((SettingsStore) this.first, root, (Function0) stores, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                // YUV to RGB: chroma is subsampled 2x2, the V plane follows the U plane at offset count
                int column = ((Integer) input1).intValue();
                int row = ((Integer) input2).intValue();
                Frame frame = (Frame) this.first;
                int Y = (frame.data[(frame.width * row) + column] & 255) - 16;
                int lastColumn = this.index - 1;
                // The chroma row stride is index, so row 5, column 9 with index 4 reads (5/2)*4 +
                // min(4, 3) = 11; the min clamps column/2 to the last chroma column.
                int uvIndex = (row / 2) * this.index + Math.min(column / 2, lastColumn);
                byte[] plane = (byte[]) this.second;
                int U = (plane[uvIndex] & 255) - 128;
                int V = (plane[this.count + uvIndex] & 255) - 128;
                int dstColorSample1 = UiHelpers.coerceInInt((int) ((1.164d * ((double) Y)) + (1.596d * ((double) V))), 0, 255) << 16;
                int dstColorSample2 = UiHelpers.coerceInInt((int) (((1.164d * ((double) Y)) - (0.392d * ((double) U))) - (0.813d * ((double) V))), 0, 255) << 8;
                int dstColorSample3 = UiHelpers.coerceInInt((int) ((2.017d * ((double) U)) + (1.164d * ((double) Y))), 0, 255);
                // Each channel is clamped to 0..255 and packed as 0xRRGGBB with no alpha; a Y byte
                // of 235 with U and V at 128 gives 1.164 * 219 = 254 for every channel, which is
                // 0xFEFEFE.
                return dstColorSample1 | dstColorSample2 | dstColorSample3;
            }
        }
    }
}
