/*
 * Measure policy whose four intrinsic queries are all derived from measure, so an implementer
 * supplies only measure. Each query wraps every child in a ModeDelegate carrying two mode codes
 * and builds constraints from the given size. It then measures inside a fresh MeasureScopeImpl
 * that uses the host's layout direction, and reads back the result's height or width. The cost of
 * an intrinsic query is therefore one full measure pass over the wrapped children.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int maxIntrinsicHeight(LayoutDirectionHost layoutDirectionHost, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Delegate codes: the first is 2 in the max queries and 1 in the min ones, and the
            // second is 2 for height queries and 1 for width queries. Here that is max and height.
            arrayList.add(new ModeDelegate((IntrinsicItem) list.get(i2), 2, 2, 0));
        }
        // For height queries the given size is the first argument, with 13. For width queries it
        // is the second argument, with 7.
        long constraints = MiscUtils.constraints(i, 0, 13);
        return measure(new MeasureScopeImpl(layoutDirectionHost, layoutDirectionHost.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    default int maxIntrinsicWidth(LayoutDirectionHost layoutDirectionHost, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new ModeDelegate((IntrinsicItem) list.get(i2), 2, 1, 0));
        }
        long constraints = MiscUtils.constraints(0, i, 7);
        return measure(new MeasureScopeImpl(layoutDirectionHost, layoutDirectionHost.getLayoutDirection()), arrayList, constraints).getWidth();
    }

    default int minIntrinsicHeight(LayoutDirectionHost layoutDirectionHost, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new ModeDelegate((IntrinsicItem) list.get(i2), 1, 2, 0));
        }
        long constraints = MiscUtils.constraints(i, 0, 13);
        return measure(new MeasureScopeImpl(layoutDirectionHost, layoutDirectionHost.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    default int minIntrinsicWidth(LayoutDirectionHost layoutDirectionHost, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new ModeDelegate((IntrinsicItem) list.get(i2), 1, 1, 0));
        }
        long constraints = MiscUtils.constraints(0, i, 7);
        return measure(new MeasureScopeImpl(layoutDirectionHost, layoutDirectionHost.getLayoutDirection()), arrayList, constraints).getWidth();
    }
}
