/*
 * A two-argument callback that takes a string key and value, rejects nulls, and appends them as
 * one entry through MiscUtils.appendEntry with its key codec, value codec and store. Both mode
 * branches do the same work.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PreferenceWriter implements Function2 {
    public final CounterHolder keyCodec;
    public final int mode;
    public final PaintWrapper store;
    public final ObjectBox valueCodec;

    public PreferenceWriter(PaintWrapper paintWrapper, CounterHolder counterHolder, ObjectBox objectBox, int i) {
        this.mode = i;
        this.store = paintWrapper;
        this.keyCodec = counterHolder;
        this.valueCodec = objectBox;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // The casts throw if either argument is not a String, and checkNotNullParameter
                // throws on a null before anything is appended.
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(str2, "value");
                MiscUtils.appendEntry(this.keyCodec, this.valueCodec, this.store, str, str2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "key");
                Intrinsics.checkNotNullParameter(str4, "value");
                MiscUtils.appendEntry(this.keyCodec, this.valueCodec, this.store, str3, str4);
                return Unit.INSTANCE;
        }
    }
}
