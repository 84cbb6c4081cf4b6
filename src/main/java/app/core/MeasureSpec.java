package app.core;

import app.core.ki;

public interface MeasureSpec {
    long getDuration(ki composer);

    SpecValue createSpec(ki composer);
}
