package app.core;

import app.core.ki;
import app.core.ne0;
import app.core.pI;
import app.core.pv;

/**
 * Captures every drawToggle argument so the call can be replayed with whatever composer d
 * receives.
 */
public final class RecomposeScopeLambda extends AbstractFunction implements pv {

    public final ToggleDefaults content;

    public final boolean isEnabled;

    public final boolean isChecked;

    public final Dispatcher colors;

    public final pI indication;

    public final MediaConfig config;

    public final SessionFactory2 style;

    public final float elevation;

    public final float cornerRadius;

    public final int width;

    public final int height;

    public RecomposeScopeLambda(ToggleDefaults toggleDefaults, boolean enabled, boolean checked, Dispatcher colors, pI modifier, MediaConfig mediaConfig, SessionFactory2 factory, float elevation, float cornerRadius, int width, int height) {
        // Arity 2 matches the two parameters of d.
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
    public final Object d(Object obj, Object obj2) {
        // The second argument must be a Number. Its value is unboxed and otherwise ignored.
        ki composer = (ki) obj;
        ((Number) obj2).intValue();
        // ORing with 1 always sets the lowest bit, so a stored 6 becomes 7 before
        // ChangedFlags.update.
        int changed = ChangedFlags.update(this.width | 1);
        content.drawToggle(this.isEnabled, this.isChecked, this.colors, this.indication, this.config, this.style, this.elevation, this.cornerRadius, composer, changed, this.height);
        return ne0.a;
    }
}
