/*
 * Interface that yields a duration and a RippleAlpha spec, both read through a composer.
 */
package app.core;

import app.core.UiComposer;

public interface MeasureSpec {
    long getDuration(UiComposer composer);

    RippleAlpha createSpec(UiComposer composer);
}
