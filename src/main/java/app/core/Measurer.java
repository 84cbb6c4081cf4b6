package app.core;

import app.core.ZB;
import app.core.iH;

public interface Measurer {
    int minWidth(iH scope);
    int minHeight(iH scope);
    int preferredWidth(iH scope, ZB direction);
    int preferredHeight(iH scope, ZB direction);
}
