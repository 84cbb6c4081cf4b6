// Stand-in for two renamed helpers: profileinstaller's Encoding.read (exactly n bytes of a stream) and activity-compose's
// BackHandler (a back callback while enabled).
package app.core;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function0;

public final class CommonOps {
    private CommonOps() {
    }

    public static byte[] readBytes(InputStream input, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int count = input.read(bytes, read, length - read);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            read += count;
        }
        return bytes;
    }

    /** BackHandler(enabled, onBack): while enabled, back presses run onBack (defaults bit 0: enabled left out, true). */
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        BackHandlerState state;
        if (remembered instanceof BackHandlerState) {
            state = (BackHandlerState) remembered;
        } else {
            state = new BackHandlerState(
                    (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.updateRememberedValue(state);
        }
        state.setEnabled(on);
        state.onBack = onBack;
        composer.endReplaceGroup();
    }

    /**
     * The remembered state of one back handler: the current callback and whether it is on. While it is in the
     * composition it is a callback of the activity's back dispatcher (added later than the nav host's, so it
     * comes first).
     */
    public static final class BackHandlerState extends BackCallback implements UiComposer.RememberObserver {
        public Function0 onBack;
        public final android.content.Context context;

        public BackHandlerState(android.content.Context context) {
            super(false);
            this.context = context;
        }

        @Override
        public void onRemembered() {
            if (context instanceof ComposeActivity) {
                ((ComposeActivity) context).getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
        }

        @Override
        public void handleOnBackPressed() {
            handleBack();
        }

        public boolean handleBack() {
            if (enabled && onBack != null) {
                onBack.invoke();
                return true;
            }
            return false;
        }
    }
}
