/*
 * Builder subclass over zbua that fills three fields of the TextRecognizerProto held in zba.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class TextRecognizerBuilder extends zbua {
    public TextRecognizerBuilder(zbub data) {
        super(data);
    }

    public final void setOrientation(OrientationProtoBuilder data) {
        // Each setter first calls zbn(), then casts zba to TextRecognizerProto and stores the
        // message returned by the argument's zbk(), cast to the type that field takes; all three
        // setters keep this order.
        this.zbn();
        TextRecognizerProto.setOrientation((TextRecognizerProto)this.zba, ((OrientationProto)data.zbk()));
    }

    public final void setPoint(zbiu data) {
        this.zbn();
        TextRecognizerProto.setPoint((TextRecognizerProto)this.zba, ((zbix)data.zbk()));
    }

    public final void setRect(zbbb data) {
        this.zbn();
        TextRecognizerProto.setRect((TextRecognizerProto)this.zba, ((zbbe)data.zbk()));
    }
}
