/*
 * One two-argument function object whose behaviour depends on kind. Kind 0 composes a column for a
 * List, and kind 1 composes one history entry; in both, stride supplies the changed flags. Any
 * other kind treats data as a ByteBuffer plane and returns the unsigned byte at a column and row.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.taldelor.mobile.service.TranslationService;

import java.nio.ByteBuffer;
import java.util.List;

public final class BufferByteReader implements Function2 {
    public final int kind;
    public final Object data;
    /**
     * Used as the row length in bytes when reading the buffer, and as the changed flags when
     * composing.
     */
    public final int stride;

    public BufferByteReader(Object data, int stride, int kind) {
        this.kind = kind;
        this.data = data;
        this.stride = stride;
    }

    /** The byte at (column, row) of the plane, 0..255 (the default kind). */
    public final Object read(int column, int row) {
        return invoke(Integer.valueOf(column), Integer.valueOf(row));
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        int stride = this.stride;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // stride | 1 sets bit 0 before the flags are updated; for example, stride 4
                // becomes 5.
                ComposeHelpers.ColumnOfItems((List) data, composer, ChangedFlags.updateChangedFlags(stride | 1));
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                MiscUtils.HistoryItem((HistoryEntry) data, composer, ChangedFlags.updateChangedFlags(stride | 1));
                return unit;
            }
            default: {
                int column = ((Integer) obj).intValue();
                int row = ((Integer) obj2).intValue();
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                // The index is row * stride + column, and & 255 makes it unsigned. With stride
                // 640, column 3 and row 2, the index is 1283, and a stored byte of -1 comes back
                // as 255.
                return Integer.valueOf(((ByteBuffer) data).get((row * stride) + column) & 255);
            }
        }
    }
}
