/*
 * Composable content lambda taking a composer and a flags int. It either skips its group or draws
 * one toggle from the visibility, enabled flag, click dispatcher, colors and shape captured at
 * construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ButtonContent extends Lambda implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final Dispatcher onClick;
    public final MediaConfig colors;
    public final SessionFactory2 shape;

    public ButtonContent(boolean z, boolean z2, Dispatcher dispatcher, MediaConfig mediaConfig, SessionFactory2 sessionFactory2) {
        super(2);
        this.visible = z;
        this.enabled = z2;
        this.onClick = dispatcher;
        this.colors = mediaConfig;
        this.shape = sessionFactory2;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping.
        // Flags 2 give 2 & 3 = 2 and skip; flags 3 or 0 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToggleDefaults.INSTANCE.drawToggle(this.visible, this.enabled, this.onClick, null, this.colors, this.shape, 0.0f, 0.0f, composer, 100663296, 200);
        }
        return Unit.INSTANCE;
    }
}
