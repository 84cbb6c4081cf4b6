// Stand-in for Compose UI's Popup (renamed). The stand-in has no second window: the popup's content is composed in
// place, inside a group of its own, so the text host lists it with the screen.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelHost {
    private PanelHost() {
    }

    /** Popup(positionProvider, onDismissRequest, properties, content); defaults bit 1 leaves onDismissRequest out. */
    public static void show(PanelTransform position, Function0 onDismissRequest, PanelOptions properties, Function2 content, UiComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-830247068);
        content.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
