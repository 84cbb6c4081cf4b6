/*
 * Measure policy that measures every child with the incoming constraints, sizes itself to the
 * largest child width and the largest child height, and answers each intrinsic query with the
 * largest child answer. The measured size is also written to the holder's clock state. Once a
 * lookahead pass has run, only lookahead passes update it, so a later main pass cannot overwrite
 * the lookahead value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class MaxSizeMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final ClockHolder clockHolder;
    /**
     * Set by the first lookahead pass, and nothing in this class clears it. After that, main
     * passes stop writing the size.
     */
    public boolean measuredOnce;

    public MaxSizeMeasurePolicy(ClockHolder clockHolder) {
        this.clockHolder = clockHolder;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Placeable tallest = null;
        int height = 0;
        // Each child gets the same constraints j unchanged, so no child is limited by the space
        // another one takes.
        ArrayList placed = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            placed.add(((LayoutChild) list.get(index)).measure(j));
        }
        Placeable widest = null;
        // Strict less-than keeps the first child among equal widths. With a single child the loop
        // is skipped and that child is the widest.
        if (!placed.isEmpty()) {
            widest = (Placeable) placed.get(0);
            int maxWidth = widest.width;
            int lastIndex = CollectionsKt.getLastIndex(placed);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Placeable candidate = (Placeable) placed.get(index);
                    int candidateWidth = candidate.width;
                    if (maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        // Width and height may come from different children: children of 100×20 and 60×50 give a
        // 100×50 layout. With no children, both stay 0.
        int width = widest != null ? widest.width : 0;
        if (!placed.isEmpty()) {
            Placeable first = (Placeable) placed.get(0);
            int maxHeight = first.height;
            int lastIndex = CollectionsKt.getLastIndex(placed);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Placeable candidate = (Placeable) placed.get(index);
                    int candidateHeight = candidate.height;
                    if (maxHeight < candidateHeight) {
                        first = candidate;
                        maxHeight = candidateHeight;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            tallest = first;
        }
        if (tallest != null) {
            height = tallest.height;
        }
        // A lookahead pass always writes the packed size and sets measuredOnce. A main pass writes
        // only while no lookahead pass has happened yet.
        if (measureScope.isLookingAhead()) {
            this.measuredOnce = true;
            this.clockHolder.clockState.setValue(new PackedSize(PackedOffset.packInts(width, height)));
        } else if (!this.measuredOnce) {
            this.clockHolder.clockState.setValue(new PackedSize(PackedOffset.packInts(width, height)));
        }
        // The placed list keeps the measuring order and is handed to PlacePlaceables with kind 2.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlacePlaceables(2, placed));
    }

    /**
     * Returns the largest minimum intrinsic height among the children for width i, or 0 for an
     * empty list. compareTo on the boxed Integers gives plain numeric order.
     */
    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost intrinsicMeasureScope, List list, int i) {
        Comparable max = null;
        if (!list.isEmpty()) {
            max = Integer.valueOf(((LayoutChild) list.get(0)).minIntrinsicHeight(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Comparable candidate = Integer.valueOf(((LayoutChild) list.get(index)).minIntrinsicHeight(i));
                    if (candidate.compareTo(max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Integer num = (Integer) max;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Works like the other intrinsic queries, here over each child's maximum intrinsic height;
     * answers of 30, 45 and 45 give 45.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHost intrinsicMeasureScope, List list, int i) {
        Comparable max = null;
        if (!list.isEmpty()) {
            max = Integer.valueOf(((LayoutChild) list.get(0)).maxIntrinsicHeight(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Comparable candidate = Integer.valueOf(((LayoutChild) list.get(index)).maxIntrinsicHeight(i));
                    if (candidate.compareTo(max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Integer num = (Integer) max;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Largest minimum intrinsic width among the children for height i; an empty list answers 0
     * rather than failing.
     */
    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost intrinsicMeasureScope, List list, int i) {
        Comparable max = null;
        if (!list.isEmpty()) {
            max = Integer.valueOf(((LayoutChild) list.get(0)).minIntrinsicWidth(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Comparable candidate = Integer.valueOf(((LayoutChild) list.get(index)).minIntrinsicWidth(i));
                    if (candidate.compareTo(max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Integer num = (Integer) max;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Largest maximum intrinsic width for height i, so the answer is at least every child's own
     * answer.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHost intrinsicMeasureScope, List list, int i) {
        Comparable max = null;
        if (!list.isEmpty()) {
            max = Integer.valueOf(((LayoutChild) list.get(0)).maxIntrinsicWidth(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Comparable candidate = Integer.valueOf(((LayoutChild) list.get(index)).maxIntrinsicWidth(i));
                    if (candidate.compareTo(max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Integer num = (Integer) max;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
