/*
 * Two-argument function that replays a stored drawToggle call on a composer. The constructor
 * captures the ToggleDefaults receiver and every drawToggle argument. invoke takes the composer
 * and an int, then calls drawToggle with the stored values, the composer, change flags computed
 * from width and the stored height as the final argument.
 */
package app.core;

import app.core.UiComposer;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeScopeLambda extends Lambda implements Function2 {

    public final ToggleDefaults content;

    public final boolean isEnabled;

    public final boolean isChecked;

    public final Dispatcher colors;

    public final Modifier indication;

    public final MediaConfig config;

    public final SessionFactory2 style;

    public final float elevation;

    public final float cornerRadius;

    public final int width;

    public final int height;

    public RecomposeScopeLambda(ToggleDefaults toggleDefaults, boolean enabled, boolean checked, Dispatcher colors, Modifier modifier, MediaConfig mediaConfig, SessionFactory2 factory, float elevation, float cornerRadius, int width, int height) {
        super(2);
        this.content = toggleDefaults;
        this.isEnabled = enabled;
        this.isChecked = checked;
        this.colors = colors;
        this.indication = modifier;
        this.config = mediaConfig;
        this.style = factory;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number for the cast to pass, but its value is discarded.
        // Instead, bit 0 of the stored width is set before ChangedFlags.update: a width of 6
        // becomes 7, while 7 stays 7.
        int changed = ChangedFlags.update(this.width | 1);
        content.drawToggle(this.isEnabled, this.isChecked, this.colors, this.indication, this.config, this.style, this.elevation, this.cornerRadius, composer, changed, this.height);
        return Unit.INSTANCE;
    }
}
