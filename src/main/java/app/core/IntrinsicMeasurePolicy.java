/*
 * Measure policy whose intrinsic sizes come from running its own measure on wrapped inputs. Each
 * default wraps the coordinator in an IntrinsicScopeAdapter carrying its layout direction and
 * wraps the measurables in a ModeDelegate. It builds constraints from the given size with
 * MiscUtils.makeConstraints, then reads the height or width of the MeasureResult. Height queries
 * put the size in the first makeConstraints argument, width queries in the second.
 */
package app.core;

import app.core.MeasurableScope;
import app.core.MeasureResult;
import app.core.LayoutMeasureScope;

public interface IntrinsicMeasurePolicy extends LazyValue2 {
    MeasureResult measure(LayoutMeasureScope scope, MeasureScope measurable, long constraints);

    /**
     * The four defaults differ only in their ModeDelegate flags: min variants pass 2 first and max
     * variants 1, while the second flag is 2 for heights and 1 for widths.
     */
    public default int minIntrinsicHeight(MeasurableScope innerNodeCoordinator, MeasureScope list, int i) {
        return measure(new IntrinsicScopeAdapter(innerNodeCoordinator, innerNodeCoordinator.getLayoutDirection()), new ModeDelegate(list, 2, 2, 1), MiscUtils.makeConstraints(i, 0, 13)).getHeight();
    }

    public default int minIntrinsicWidth(MeasurableScope innerNodeCoordinator, MeasureScope list, int i) {
        return measure(new IntrinsicScopeAdapter(innerNodeCoordinator, innerNodeCoordinator.getLayoutDirection()), new ModeDelegate(list, 2, 1, 1), MiscUtils.makeConstraints(0, i, 7)).getWidth();
    }

    public default int maxIntrinsicHeight(MeasurableScope innerNodeCoordinator, MeasureScope list, int i) {
        return measure(new IntrinsicScopeAdapter(innerNodeCoordinator, innerNodeCoordinator.getLayoutDirection()), new ModeDelegate(list, 1, 2, 1), MiscUtils.makeConstraints(i, 0, 13)).getHeight();
    }

    public default int maxIntrinsicWidth(MeasurableScope innerNodeCoordinator, MeasureScope list, int i) {
        return measure(new IntrinsicScopeAdapter(innerNodeCoordinator, innerNodeCoordinator.getLayoutDirection()), new ModeDelegate(list, 1, 1, 1), MiscUtils.makeConstraints(0, i, 7)).getWidth();
    }
}
