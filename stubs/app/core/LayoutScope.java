// Stand-in for Compose UI's MeasureScope under the name layout modifiers and some measure policies declare it by,
// renamed: LayoutMeasureScope (layout(), isLookingAhead, density) under another name.
package app.core;

public interface LayoutScope extends LayoutMeasureScope {
}
