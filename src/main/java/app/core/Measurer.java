/*
 * Contract for reporting a layout's minimum and preferred width and height; the preferred sizes
 * also depend on layout direction.
 */
package app.core;

import app.core.LayoutDirection;
import app.core.LayoutMeasureScope;

public interface Measurer {
    int minWidth(LayoutMeasureScope scope);
    int minHeight(LayoutMeasureScope scope);
    int preferredWidth(LayoutMeasureScope scope, LayoutDirection direction);
    int preferredHeight(LayoutMeasureScope scope, LayoutDirection direction);
}
