/*
 * Draws the TV pairing dialog's title from the tv_pair_title string resource, held in one shared
 * static instance.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The fixed composable pieces of the TV pairing dialog: its title. */
public final class PairingComposableSingletons {
    public static final Function2 title = new Title();

    private PairingComposableSingletons() {
    }

    static final class Title implements Function2 {
        @Override
        public Object invoke(Object composerObj, Object flags) {
            UiComposer composer = (UiComposer) composerObj;
            // The draw is skipped only when the low two bits of flags are exactly 2 and the
            // composer allows skipping. For example, flags 2 skips, while flags 3 (3 & 3 = 3) or 0
            // draws the text again.
            if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposable.Text(TextComposable.stringResource(R.string.tv_pair_title, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
