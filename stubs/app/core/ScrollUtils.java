// Stand-in for Compose foundation's ScrollKt (rememberScrollState, Modifier.verticalScroll), renamed. The scroll
// state lives in the composer's slot; verticalScroll chains the scroll semantics and layout elements.
package app.core;

import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.foundation.ScrollingLayoutElement;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** rememberScrollState(initial = 0). */
    public static ScrollState rememberScrollState(UiComposer composer) {
        composer.startReplaceGroup(-1464256199);
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (ScrollState) remembered;
    }

    /** Modifier.verticalScroll(state): scrollable, not reversed, default fling. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier.then(ScrollModifiers.DEFAULT)
                .then(new ScrollSemanticsElement(state, false, null, true))
                .then(new ScrollingLayoutElement(state, false));
    }
}
