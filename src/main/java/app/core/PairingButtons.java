package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The labels of the TV pairing dialog's buttons: primary approves, outlined rejects. */
public final class PairingButtons {
    public static final Function3 primary = new Label(R.string.tv_pair_approve);
    public static final Function3 outlined = new Label(R.string.tv_pair_reject);

    private PairingButtons() {
    }

    /** Button content (a RowScope receiver, the composer, the changed flags) showing one string. */
    static final class Label implements Function3 {
        final int textRes;

        Label(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public Object invoke(Object scope, Object composerObj, Object flags) {
            UiComposer composer = (UiComposer) composerObj;
            if ((((Number) flags).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposable.Text(TextComposable.stringResource(textRes, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
